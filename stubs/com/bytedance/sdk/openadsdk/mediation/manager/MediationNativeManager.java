package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for the GroMore manager of a native/draw ad. The stand-in's ads are rendered by the
 * SDK (express).
 */
public class MediationNativeManager extends MediationBaseManager {
    public MediationNativeManager(String slotId) {
        super(slotId);
    }

    public boolean isExpress() {
        return true;
    }
}
