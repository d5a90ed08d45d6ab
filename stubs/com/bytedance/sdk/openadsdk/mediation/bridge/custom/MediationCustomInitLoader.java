package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

/**
 * Stand-in for GroMore's base of a custom network's init class. callInitSuccess() marks it
 * initialised and runs the stand-in SDK's init listener.
 */
public abstract class MediationCustomInitLoader {
    private volatile boolean init;
    private volatile Runnable initListener;

    public abstract String getNetworkSdkVersion();

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> extra);

    /** Stand-in only: the stand-in SDK's listener for callInitSuccess(). */
    public void setInitListener(Runnable initListener) {
        this.initListener = initListener;
    }

    public boolean isInit() {
        return init;
    }

    public void callInitSuccess() {
        init = true;
        Runnable listener = initListener;
        if (listener != null) {
            listener.run();
        }
    }
}
