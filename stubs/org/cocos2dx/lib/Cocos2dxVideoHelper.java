/*
 * Stand-in for the cocos2d-x engine's video helper: it only provides the main-thread handler that
 * the game view sends its messages to. No video is played.
 */
package org.cocos2dx.lib;

import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class Cocos2dxVideoHelper {

    public static Handler mVideoHandler;

    public Cocos2dxVideoHelper(Cocos2dxActivity activity, FrameLayout layout) {
        mVideoHandler = new Handler(Looper.getMainLooper());
    }
}
