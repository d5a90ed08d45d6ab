package com.xwuad.sdk.client;

/**
 * Stand-in for the xwuad SDK's init settings.
 */
public class PijConfig {
    private String token;
    private String appName;
    private boolean debug;
    private boolean safeMode;
    private PhoneStateProvider phoneStateProvider;

    private PijConfig() {
    }

    public static class Builder {
        private final PijConfig config = new PijConfig();

        public Builder setToken(String token) {
            config.token = token;
            return this;
        }

        public Builder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setSafeMode(boolean safeMode) {
            config.safeMode = safeMode;
            return this;
        }

        public Builder setPhoneStateProvider(PhoneStateProvider phoneStateProvider) {
            config.phoneStateProvider = phoneStateProvider;
            return this;
        }

        public PijConfig build() {
            return config;
        }
    }
}
