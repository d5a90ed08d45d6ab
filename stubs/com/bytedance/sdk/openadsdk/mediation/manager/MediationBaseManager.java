package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for the GroMore mediation manager of one ad: the shown ad's ecpm info (there once the
 * ad is shown) and destroy.
 */
public class MediationBaseManager {
    private final String slotId;
    private MediationAdEcpmInfo showEcpm;

    public MediationBaseManager(String slotId) {
        this.slotId = slotId;
    }

    /** Called by the stand-in's ads when they are shown. */
    public void onShown() {
        showEcpm = new MediationAdEcpmInfo(slotId);
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public void destroy() {
        showEcpm = null;
    }
}
