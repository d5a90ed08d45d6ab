package com.bytedance.sdk.openadsdk.mediation.custom;

/**
 * Stand-in for GroMore's server-side settings of a custom network slot: the network's own slot id.
 */
public class MediationCustomServiceConfig {
    private final String adnNetworkSlotId;

    public MediationCustomServiceConfig(String adnNetworkSlotId) {
        this.adnNetworkSlotId = adnNetworkSlotId;
    }

    public String getADNNetworkSlotId() {
        return adnNetworkSlotId;
    }

    @Override
    public String toString() {
        return "MediationCustomServiceConfig{" + adnNetworkSlotId + "}";
    }
}
