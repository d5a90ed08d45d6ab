package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for GroMore's info on a shown ad: network name, network slot id, ecpm and bidding type.
 * The stand-in has no network and no price: the name is "pangle", the ecpm "0", bidding type 0.
 */
public class MediationAdEcpmInfo {
    private final String slotId;

    MediationAdEcpmInfo(String slotId) {
        this.slotId = slotId;
    }

    public String getSdkName() {
        return "pangle";
    }

    public String getSlotId() {
        return slotId;
    }

    public String getEcpm() {
        return "0";
    }

    public int getReqBiddingType() {
        return 0;
    }
}
