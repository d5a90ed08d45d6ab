package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomListener;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

/**
 * Stand-in for GroMore's base of a custom network's reward video loader; the call* methods report
 * to the stand-in SDK's listener.
 */
public abstract class MediationCustomRewardVideoLoader extends MediationCustomBaseLoader {
    public abstract void showAd(Activity activity);

    /**
     * No callRewardVideoAdShow() here, unlike GroMore's reward loader, so this class has no call
     * for reporting the show.
     */
    public void callRewardVideoAdClick() {
        callEvent(MediationCustomListener.CLICK, null);
    }

    public void callRewardVideoAdClosed() {
        callEvent(MediationCustomListener.CLOSE, null);
    }

    public void callRewardVideoSkippedVideo() {
        callEvent(MediationCustomListener.SKIP, null);
    }

    public void callRewardVideoComplete() {
        callEvent(MediationCustomListener.COMPLETE, null);
    }

    public void callRewardVideoError() {
        callEvent(MediationCustomListener.ERROR, null);
    }

    public void callRewardVideoRewardVerify(MediationRewardItem item) {
        callEvent(MediationCustomListener.REWARD, item);
    }
}
