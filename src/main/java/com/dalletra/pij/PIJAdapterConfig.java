/*
 * Initializes PijSDK when the mediation SDK sets up this custom network. initializeADN first
 * reports its three arguments through LogReporter. It then builds a PijConfig with the app name
 * from resources, debug on, safe mode off and a PhoneStateProvider, and calls callInitSuccess as
 * soon as PijSDK.init returns. getNetworkSdkVersion reports the SDK version code as a decimal
 * string.
 */
package com.dalletra.pij;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.xianfeng.bb.R;
import com.xianfeng.bb.LogUtil;
import com.xwuad.sdk.client.PhoneStateProvider;
import com.xwuad.sdk.client.PijConfig;
import com.xwuad.sdk.client.PijSDK;

import java.util.Map;

import m.LogReporter;

import vk.w.b.key.DeviceUtils;

public class PIJAdapterConfig extends MediationCustomInitLoader {

    private static final String TAG = LogUtil.format("", "")
            + PIJAdapterConfig.class.getSimpleName();


    @Override
    public String getNetworkSdkVersion() {
        return String.valueOf(PijSDK.getSDKVersionCode());
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig mediationCustomInitConfig, Map<String, Object> map) {
        LogReporter.report(TAG, LogUtil.format("", "") + context + LogUtil.format("", "") + mediationCustomInitConfig + LogUtil.format("", "") + map + LogUtil.format("", ""));
        PijSDK.init(context, new PijConfig.Builder()
                .setToken(LogUtil.format("", ""))
                .setAppName(context.getString(R.string.app_name))
                .setDebug(true)
                .setSafeMode(false)
                .setPhoneStateProvider(new PhoneStateProvider() {
                    @Override
                    public boolean canReadLocation() {
                        return super.canReadLocation();
                    }

                    @Override
                    public boolean canReadPhoneState() {
                        return super.canReadPhoneState();
                    }

                    @Override
                    public String getAndroidId() {
                        return DeviceUtils.getAndroidId(context);
                    }

                    @Override
                    public String getImei() {
                        return DeviceUtils.getPhoneImei(context);
                    }

                    @Override
                    public String getImsi() {
                        return super.getImsi();
                    }

                    @Override
                    public String getMacAddress() {
                        return super.getMacAddress();
                    }

                    @Override
                    public String getOaid() {
                        return DeviceUtils.getOaId();
                    }
                })
                .build()
        );
        // Success is signalled right after PijSDK.init returns, with no check of its outcome. Only
        // an exception thrown from init would skip this call.
        callInitSuccess();
    }
}
