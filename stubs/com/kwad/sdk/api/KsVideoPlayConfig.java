package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK's video play settings.
 */
public class KsVideoPlayConfig {
    /**
     * Never read in this stub.
     */
    private boolean showLandscape;
    private boolean videoSoundEnable = true;

    private KsVideoPlayConfig() {
    }

    public static class Builder {
        private final KsVideoPlayConfig config = new KsVideoPlayConfig();

        public Builder showLandscape(boolean showLandscape) {
            config.showLandscape = showLandscape;
            return this;
        }

        public Builder videoSoundEnable(boolean videoSoundEnable) {
            config.videoSoundEnable = videoSoundEnable;
            return this;
        }

        public KsVideoPlayConfig build() {
            return config;
        }
    }
}
