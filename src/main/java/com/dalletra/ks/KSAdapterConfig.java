/*
 * Plugs KsAdSDK into the mediation host as a custom network: it reports the SDK's version and,
 * when the loader is not yet initialized, starts KsAdSDK on a background thread before reporting
 * success.
 */
package com.dalletra.ks;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

import java.util.Map;

/**
 * 穿山甲接入快手初始化类
 */
public class KSAdapterConfig extends MediationCustomInitLoader {
    /**
    返回快手sdk的版本号
     */
    @Override
    public String getNetworkSdkVersion() {
        return KsAdSDK.getSDKVersion();
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig adConfig, Map<String, Object> extraObject) {
        if (!isInit()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // 初始化快手sdk
                    KsAdSDK.init(context,
                            new SdkConfig.Builder().appId(adConfig.getAppId()).showNotification(false).debug(false).build());
                    // Success is reported from the worker thread only after KsAdSDK.init returns,
                    // using the app id that the host supplies in adConfig.
                    callInitSuccess();
                }
            }).start();
        }

    }
}
