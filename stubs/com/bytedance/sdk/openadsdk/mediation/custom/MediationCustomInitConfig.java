package com.bytedance.sdk.openadsdk.mediation.custom;

/**
 * Stand-in for GroMore's init settings of a custom network: the network's app id.
 */
public class MediationCustomInitConfig {
    /**
     * Only appId here; GroMore's also gives getAppKey().
     */
    private final String appId;

    public MediationCustomInitConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    @Override
    public String toString() {
        return "MediationCustomInitConfig{" + appId + "}";
    }
}
