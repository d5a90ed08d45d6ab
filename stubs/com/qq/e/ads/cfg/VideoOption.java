package com.qq.e.ads.cfg;

/**
 * Stand-in for the GDT (Tencent Youlianghui) SDK's video options of an ad request. There is no
 * GDT network here, so nothing reads them.
 */
public class VideoOption {
    private VideoOption() {
    }

    public static class Builder {
        /**
         * Every setter here drops its argument.
         */
        public Builder setAutoPlayMuted(boolean autoPlayMuted) {
            return this;
        }

        public Builder setAutoPlayPolicy(int autoPlayPolicy) {
            return this;
        }

        public Builder setDetailPageMuted(boolean detailPageMuted) {
            return this;
        }

        public Builder setEnableDetailPage(boolean enableDetailPage) {
            return this;
        }

        public Builder setEnableUserControl(boolean enableUserControl) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
