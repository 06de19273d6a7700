/* Part of the analytics service stand-in: one tracking number to record. */
package com.xiaomi.gamecenter.sdk.statistics;

public class OneTrackNumBean {
    final int num;

    OneTrackNumBean(int num) {
        this.num = num;
    }

    public static class Builder {
        private int num;

        public Builder num(int num) {
            this.num = num;
            return this;
        }

        public OneTrackNumBean build() {
            return new OneTrackNumBean(num);
        }
    }
}
