/*
 * Initializes the Octopus SDK as a custom network for the mediation SDK and reports its SDK
 * version. initializeADN logs its inputs and then works on the UI thread. There it passes the
 * configured app id to Octopus.init and turns off direct downloads, and only then calls
 * callInitSuccess, so the mediation SDK hears of success after init has returned.
 */
package com.dalletra.octopus;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.alratec.ad.Octopus;
import com.xianfeng.bb.LogUtil;

import java.util.Map;

import m.LogReporter;

import app.utils.ThreadUtils;

public class OCAdapterConfig extends MediationCustomInitLoader {

    private static final String TAG = LogUtil.log("",
            "") + OCAdapterConfig.class.getSimpleName();

    /**
     * The version string is read from Octopus on every call.
     */
    @Override
    public String getNetworkSdkVersion() {
        new StringBuilder()
                .append(LogUtil.log("",
                "")).append(Octopus.getSdkVersion());
        return Octopus.getSdkVersion();
    }

    @Override
    public void initializeADN(
            final Context context, MediationCustomInitConfig mediationCustomInitConfig,
            Map<String, Object> map) {
        LogReporter.report(TAG,
                LogUtil.log("",
                "") + context
                +LogUtil.log("",
                "") + mediationCustomInitConfig
                +LogUtil.log("",
                "") + map
                + LogUtil.log("",
                ""));
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Octopus.init(context, mediationCustomInitConfig.getAppId());
                Octopus.setIsDownloadDirect(false);
                // callInitSuccess runs in the same UI-thread runnable, after both SDK settings
                // have been applied.
                callInitSuccess();
            }
        });
    }

}
