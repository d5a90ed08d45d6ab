package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomListener;

import java.util.List;

/**
 * Stand-in for GroMore's base of a custom network's native loader. Whether the slot is
 * self-rendered or express (template) comes from the stand-in SDK's slot configuration; the loaded
 * ads report to the same listener.
 */
public abstract class MediationCustomNativeLoader extends MediationCustomBaseLoader {
    private volatile boolean expressRender;

    /** Stand-in only: the slot's render type from the stand-in SDK's configuration. */
    public void setExpressRender(boolean expressRender) {
        this.expressRender = expressRender;
    }

    public boolean isNativeAd() {
        return !expressRender;
    }

    public boolean isExpressRender() {
        return expressRender;
    }

    public void callLoadSuccess(List<MediationCustomNativeAd> ads) {
        MediationCustomListener listener = getListener();
        for (MediationCustomNativeAd ad : ads) {
            ad.attach(listener);
        }
        double price = getBiddingType() == 1 && !ads.isEmpty() ? ads.get(0).getBiddingPrice() : -1;
        if (listener != null) {
            listener.onLoadSuccess(price, ads);
        }
    }
}
