/*
 * Loads and shows a KsAdSDK interstitial ad for the mediation host. load requests the ad off the
 * calling thread, stores the first returned ad in a volatile field, and wires a listener that
 * forwards show, click and close to the host. It then reports success with an optional ECPM price.
 * When the host reports a winning bid, the price is passed back to the stored ad, and showAd
 * displays that same ad with sound off.
 */
package com.dalletra.ks;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.xianfeng.bb.LogUtil;

import java.util.List;
import java.util.Map;

import app.utils.ThreadUtils;

/**
 * 快手插屏广告
 */
public class KSInterstitialAdapter extends MediationCustomInterstitialLoader {

    public static final String TAG  = LogUtil.getLogTag("", "") + KSInterstitialAdapter.class.getSimpleName();
    /**
     * Shared by the SDK load callback, receiveBidResult and showAd; volatile keeps the latest
     * stored ad visible across their threads, and each successful load overwrites it.
     */
    private volatile KsInterstitialAd mKsInterstitialAd;

    /**
     * Of the SDK events, only show, click and page dismissal reach the host; video start, end,
     * error and skip do not change host state.
     */
    private void setInterstitialListener(KsInterstitialAd ad) {
        ad.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                LogUtil.getLogTag("", "");
                // 通知穿山甲sdk广告被点击
                callInterstitialAdClick();
            }

            @Override
            public void onPageDismiss() {
                LogUtil.getLogTag("", "");
                // 通知穿山甲sdk广告被关闭
                callInterstitialClosed();
            }

            @Override
            public void onVideoPlayError(int i, int i1) {
                LogUtil.getLogTag("", "");
            }

            @Override
            public void onVideoPlayEnd() {
                LogUtil.getLogTag("", "");
            }

            @Override
            public void onVideoPlayStart() {
                LogUtil.getLogTag("", "");
            }

            @Override
            public void onSkippedAd() {
                LogUtil.getLogTag("", "");
            }

            // Show is reported from this SDK callback, so showAd itself makes no host call.
            @Override
            public void onAdShow() {
                LogUtil.getLogTag("", "");
                // 通知穿山甲sdk广告已展现
                callInterstitialShow();
            }

            @Override
            public void onAdClosed() {
                LogUtil.getLogTag("", "");
                // 关闭后还会回调 onPageDismiss，在那里通知穿山甲sdk广告被关闭
            }
        });

    }


    /**
     * Bidding type 1 means the ECPM price travels with callLoadSuccess; other types report success
     * without a price.
     */
    public boolean isClientBidding(){
        LogUtil.getLogTag("", "");
        return getBiddingType() == 1;
    }

    /**
     * Readiness is left entirely to the base loader; the stored ad is not consulted.
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return super.isReadyCondition();
    }

    /**
     * The request runs inside ThreadUtils.execute; a slot id that is not a decimal long makes
     * Long.parseLong throw NumberFormatException before loadInterstitialAd is called.
     */
    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        ThreadUtils.execute(() -> {
            // 用穿山甲下发的ADNNetworkSlotId作为快手的广告位id
            KsScene mScene = new KsScene.Builder(Long.parseLong(mediationCustomServiceConfig.getADNNetworkSlotId())).setBackUrl(LogUtil.getLogTag("","")).build();
            KsAdSDK.getLoadManager().loadInterstitialAd(mScene, new KsLoadManager.InterstitialAdListener() {
                @Override
                public void onError(int i, String s) {
                    new StringBuilder().append(LogUtil.getLogTag("", "")).append(i).append(s);
                    // 通知穿山甲sdk广告加载失败
                    callLoadFail(i, s);
                }

                @Override
                public void onRequestResult(int i) {
                    LogUtil.getLogTag("", "");
                }

                @Override
                public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                    LogUtil.getLogTag("", "");
                    // A null or empty list, or a null first element, falls through to
                    // callLoadFail(-1, "no ad"); the return after a success report keeps that
                    // failure from also being sent.
                    if (list != null && list.size() > 0) {
                        mKsInterstitialAd = list.get(0);
                        if (mKsInterstitialAd != null) {
                            setInterstitialListener(mKsInterstitialAd);
                            if (isClientBidding()){
                                // Example: an ECPM of -1 becomes 0 and is reported as
                                // callLoadSuccess(0.0).
                                double price = mKsInterstitialAd.getECPM();
                                // 竞价价格不能为负数
                                if (price < 0){
                                    price = 0;
                                }
                                Log.e(TAG, LogUtil.getLogTag("", "") + price);
                                callLoadSuccess(price);
                            }else {
                                callLoadSuccess();
                            }
                            return;
                        }
                    }
                    callLoadFail(-1, "no ad");
                }
            });
        });

    }

    @Override
    public void receiveBidResult(boolean winner, double price, int loseReason, Map<String, Object> extraData) {
        super.receiveBidResult(winner, price, loseReason, extraData);
        new StringBuilder()
                .append(LogUtil.getLogTag("", "")).append(winner)
                .append(LogUtil.getLogTag("", "")).append(price)
                .append(LogUtil.getLogTag("", "")).append(loseReason)
                .append(LogUtil.getLogTag("", "")).append(extraData)
                .append(LogUtil.getLogTag("", ""));
        // The winning price is truncated to an int, so 12.9 is set as a bid ECPM of 12; losing
        // results or a missing ad leave the ad untouched.
        if (winner && mKsInterstitialAd != null){
            mKsInterstitialAd.setBidEcpm((int) price);
        }

    }


    /**
     * Nothing is shown if no ad has been stored; when one is, the video plays with sound disabled.
     */
    @Override
    public void showAd(Activity activity) {
        LogUtil.getLogTag("", "");
        ThreadUtils.executeAndPostToMain(() -> {
            if (mKsInterstitialAd != null) {
                KsVideoPlayConfig ksVideoPlayConfig = new KsVideoPlayConfig.Builder().videoSoundEnable(false).build();
                if (mKsInterstitialAd != null) {
                    mKsInterstitialAd.showInterstitialAd(activity, ksVideoPlayConfig);
                }
            }
        });
    }
}
