package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomListener;

/**
 * Stand-in for GroMore's base of a custom network's splash loader; the call* methods report to
 * the stand-in SDK's listener.
 */
public abstract class MediationCustomSplashLoader extends MediationCustomBaseLoader {
    public abstract void showAd(ViewGroup container);

    public void callSplashAdShow() {
        callEvent(MediationCustomListener.SHOW, null);
    }

    public void callSplashAdClicked() {
        callEvent(MediationCustomListener.CLICK, null);
    }

    public void callSplashAdDismiss() {
        callEvent(MediationCustomListener.CLOSE, null);
    }

    public void callSplashAdSkip() {
        callEvent(MediationCustomListener.SKIP, null);
    }
}
