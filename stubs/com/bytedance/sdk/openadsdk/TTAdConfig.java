package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle SDK's start configuration (app id).
 */
public class TTAdConfig {
    /**
     * Stored only: unlike the Pangle SDK's config, this stub has no getAppId().
     */
    private final String appId;

    private TTAdConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId);
        }
    }
}
