/*
 * Holds a GDT NativeExpressADView for the mediation native-ad base class. render and
 * getExpressView pass through to it. onDestroy destroys the view and drops it, so later renders do
 * nothing and getExpressView returns null.
 */
package com.dalletra.mj;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * 优量汇（GDT）模板广告：渲染结果、展示、点击和关闭由 MJNative 的监听转发
 */
public class MJNativeExpressAd extends MediationCustomNativeAd {

    private NativeExpressADView mExpressView;

    public MJNativeExpressAd(NativeExpressADView expressView) {
        mExpressView = expressView;
    }

    @Override
    public void render() {
        if (mExpressView != null) {
            mExpressView.render();
        }
    }

    @Override
    public NativeExpressADView getExpressView() {
        return mExpressView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mExpressView != null) {
            mExpressView.destroy();
            mExpressView = null;
        }
    }
}
