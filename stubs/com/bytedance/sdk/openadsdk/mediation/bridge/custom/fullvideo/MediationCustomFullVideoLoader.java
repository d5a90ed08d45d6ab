package com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomListener;

/**
 * Stand-in for GroMore's base of a custom network's full-screen video loader; the call* methods
 * report to the stand-in SDK's listener.
 */
public abstract class MediationCustomFullVideoLoader extends MediationCustomBaseLoader {
    public abstract void showAd(Activity activity);

    public void callFullVideoAdShow() {
        callEvent(MediationCustomListener.SHOW, null);
    }

    public void callFullVideoAdClick() {
        callEvent(MediationCustomListener.CLICK, null);
    }

    public void callFullVideoAdClosed() {
        callEvent(MediationCustomListener.CLOSE, null);
    }

    public void callFullVideoComplete() {
        callEvent(MediationCustomListener.COMPLETE, null);
    }

    public void callFullVideoError() {
        callEvent(MediationCustomListener.ERROR, null);
    }
}
