/*
 * Adapts a Baidu express response to the mediation native-ad base class. render attaches an
 * interaction listener and only then asks the response to render. Render, show and click results
 * therefore arrive through that listener and are passed on to callRenderSuccess, callRenderFail,
 * callAdShow and callAdClick. Once onDestroy drops the response, getExpressView returns null and
 * isReadyCondition reports not ready.
 */
package com.dalletra.bd;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

/**
 * 百度模板（express）信息流广告：渲染后交给穿山甲展示，并转发展示、点击和渲染结果
 */
public class BdExpressAd extends MediationCustomNativeAd {

    private ExpressResponse mExpressResponse;

    public BdExpressAd(Context context, ExpressResponse expressResponse) {
        mExpressResponse = expressResponse;
    }

    @Override
    public void render() {
        // Without a response there is nothing to render, and no render result is reported.
        if (mExpressResponse == null) {
            return;
        }
        mExpressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdClick() {
                callAdClick();
            }

            @Override
            public void onAdExposed() {
                callAdShow();
            }

            @Override
            public void onAdRenderFail(View adView, String reason, int code) {
                // The listener receives reason before code; the base call takes code before
                // reason.
                callRenderFail(adView, code, reason);
            }

            @Override
            public void onAdRenderSuccess(View adView, float width, float height) {
                callRenderSuccess(width, height);
            }

            // Union clicks are not forwarded.
            @Override
            public void onAdUnionClick() {
            }
        });
        mExpressResponse.render();
    }

    @Override
    public View getExpressView() {
        return mExpressResponse == null ? null : mExpressResponse.getExpressAdView();
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (mExpressResponse != null && mExpressResponse.isAdAvailable()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mExpressResponse = null;
    }
}
