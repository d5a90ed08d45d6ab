/*
 * Loads and shows a KsAdSDK full-screen video ad for the mediation host. load requests an ad off
 * the calling thread and keeps the first returned ad in a volatile field. It attaches a listener
 * that forwards clicks, closes, errors and completion to the host, then reports success with or
 * without an ECPM price. isReadyCondition and showAd read that same field, so they act only once a
 * load has stored an ad, and each new load replaces it.
 */
package com.dalletra.ks;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.xianfeng.bb.LogUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.utils.ThreadUtils;

/**
 * 快手全屏广告的加载从这里开始
 */
public class KSFullVideoAdapter extends MediationCustomFullVideoLoader {

    public static final String TAG  = LogUtil.getLogTag("", "") + KSFullVideoAdapter.class.getSimpleName();
    /**
     * Written from the SDK load callback and read from the readiness task and from showAd;
     * volatile makes the latest stored ad visible to those threads.
     */
    private volatile KsFullScreenVideoAd fullScreenVideoAd;


    /**
     * Called for each loaded ad before success is reported, so the host callbacks are attached
     * first.
     */
    private void setFullScreenVidListener(@NonNull KsFullScreenVideoAd fullScreenVideoAd) {
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdClicked() {
                LogUtil.getLogTag("", "");
                // 通知穿山甲sdk广告被点击
                callFullVideoAdClick();
            }

            @Override
            public void onPageDismiss() {
                LogUtil.getLogTag("", "");
                // 通知穿山甲sdk广告被关闭
                callFullVideoAdClosed();
            }

            // The two SDK error codes are dropped; the host only learns that playback failed.
            @Override
            public void onVideoPlayError(int i, int i1) {
                LogUtil.getLogTag("", "");
                // 通知穿山甲sdk视频播放错误
                callFullVideoError();
            }

            @Override
            public void onVideoPlayEnd() {
                LogUtil.getLogTag("", "");
                // 通知穿山甲sdk视频播放完毕
                callFullVideoComplete();
            }

            @Override
            public void onVideoPlayStart() {
                LogUtil.getLogTag("", "");
            }

            @Override
            public void onSkippedVideo() {
                LogUtil.getLogTag("", "");
                // 跳过视频后页面关闭时由 onPageDismiss 通知穿山甲sdk
            }
        });
    }

    /**
     * Treats bidding type 1 as the case where the load result must carry the ad's ECPM price; any
     * other value reports success without a price.
     */
    public boolean isClientBidding(){
        LogUtil.getLogTag("", "");
        return getBiddingType() == 1;
    }


    /**
     * Runs the check through ThreadUtils and waits at most 500 ms. A timeout, an exception from
     * future.get, or a null result all yield AD_IS_NOT_READY; for example, a task still running
     * after 500 ms ends in a caught TimeoutException.
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        Future<MediationConstant.AdIsReadyStatus> future = ThreadUtils.submit(() -> {
            // An ad counts as ready only when one is stored and the SDK still reports it enabled.
            if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable()){
                return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            }
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        });
        try {
            MediationConstant.AdIsReadyStatus status = future.get(500, TimeUnit.MILLISECONDS);
            if (status != null) {
                return status;
            } else {
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    /**
     * The request is handed to ThreadUtils.execute, so load returns before the SDK is called, and
     * results arrive through the listener below.
     */
    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        ThreadUtils.execute(() -> {
            // 用穿山甲下发的ADNNetworkSlotId作为快手的广告位id
            KsScene mScene = new KsScene.Builder(Long.parseLong(mediationCustomServiceConfig.getADNNetworkSlotId()))
                    .screenOrientation(1)    // 设置横竖版广告，当视频为横版视频时建议代码位为横版广告，当视频为竖版视频时建议代码位为竖版广告。
                    .build();
            // The slot id was parsed just above; a non-numeric id makes Long.parseLong throw
            // NumberFormatException, so no request reaches the SDK.
            KsAdSDK.getLoadManager().loadFullScreenVideoAd(mScene, new KsLoadManager.FullScreenVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    new StringBuilder().append(LogUtil.getLogTag("", "")).append(i).append(s);
                    // 通知穿山甲sdk广告加载失败
                    callLoadFail(i, s);
                }

                @Override
                public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                    LogUtil.getLogTag("", "");
                    // A null list, an empty list or a null first element all report failure with
                    // code -1; any ads after the first are ignored.
                    if (list == null|| list.isEmpty() || list.get(0) == null){
                        callLoadFail(-1, "no ad");
                        return;
                    }
                    LogUtil.getLogTag("", "");
                    fullScreenVideoAd = list.get(0);
                    if (fullScreenVideoAd != null){
                        setFullScreenVidListener(fullScreenVideoAd);
                        // fulfill bid
                        if (isClientBidding()){
                            // Example: an ECPM of -3 is clamped to 0 and sent as
                            // callLoadSuccess(0.0), while an ECPM of 250 is passed unchanged.
                            double price = fullScreenVideoAd.getECPM();

                            // 竞价价格不能为负数
                            if (price < 0) {
                                price = 0;
                            }

                            Log.e(TAG, LogUtil.getLogTag("", "") + price);
                            callLoadSuccess(price);
                        }else {
                            callLoadSuccess();
                        }
                    }
                }

                // Left empty; the stored ad comes only from onFullScreenVideoAdLoad.
                @Override
                public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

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
    }

    /**
     * Needs both a non-null activity and a stored ad, or nothing is shown and no show is reported.
     * The show is reported right after showFullScreenVideoAd returns, not from an SDK callback.
     */
    @Override
    public void showAd(Activity activity) {
        LogUtil.getLogTag("", "");
        ThreadUtils.executeAndPostToMain(() -> {
            if (activity != null) {
                KsVideoPlayConfig mKsVideoPlayConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
                if (fullScreenVideoAd != null) {
                    fullScreenVideoAd.showFullScreenVideoAd(activity, mKsVideoPlayConfig);
                    callFullVideoAdShow();
                }
            }
        });
    }
}
