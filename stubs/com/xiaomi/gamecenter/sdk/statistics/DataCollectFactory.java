/*
 * Stand-in for the analytics service (not rebuilt): tracked numbers are written to the log and
 * uploaded nowhere.
 */
package com.xiaomi.gamecenter.sdk.statistics;

import android.util.Log;

public class DataCollectFactory {

    private static final DataCollectFactory INSTANCE = new DataCollectFactory();

    public static DataCollectFactory getInstance() {
        return INSTANCE;
    }

    public void trackNum(OneTrackNumBean bean) {
        Log.i("DataCollect", "track " + bean.num);
    }
}
