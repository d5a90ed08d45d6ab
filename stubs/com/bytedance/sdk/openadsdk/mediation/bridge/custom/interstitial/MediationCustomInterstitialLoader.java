package com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomListener;

/**
 * Stand-in for GroMore's base of a custom network's interstitial loader; the call* methods report
 * to the stand-in SDK's listener.
 */
public abstract class MediationCustomInterstitialLoader extends MediationCustomBaseLoader {
    public abstract void showAd(Activity activity);

    public void callInterstitialShow() {
        callEvent(MediationCustomListener.SHOW, null);
    }

    public void callInterstitialAdClick() {
        callEvent(MediationCustomListener.CLICK, null);
    }

    public void callInterstitialClosed() {
        callEvent(MediationCustomListener.CLOSE, null);
    }
}
