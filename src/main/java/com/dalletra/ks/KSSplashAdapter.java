/*
 * Loads a splash-screen ad through the Ks SDK and serves it as a custom splash loader for the
 * mediation framework. load saves the context, requests the ad inside a task given to ThreadUtils
 * and stores the result in ksSplashScreenAd. It reports success with an eCPM price when client
 * bidding is on, and a plain success otherwise. isReadyCondition and showAd read that shared
 * field, and showAd also needs the context saved by load, so load must succeed first. onDestroy
 * clears the ad, so later checks report not ready and later shows do nothing.
 */
package com.dalletra.ks;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.xianfeng.bb.LogUtil;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.utils.ThreadUtils;

public class KSSplashAdapter extends MediationCustomSplashLoader {
    private static final String TAG = LogUtil.format("", "") + KSSplashAdapter.class.getSimpleName();
    /**
     * Written in the load callback, cleared in onDestroy, and read by the readiness check and by
     * showAd. Volatile keeps those threads seeing the latest reference.
     */
    private volatile KsSplashScreenAd ksSplashScreenAd;
    /**
     * Saved by load because showAd receives only a container and needs a context to build the ad
     * view.
     */
    private Context context;

    /**
     * True only when the bidding type equals 1. That makes load pass the ad's eCPM as its price.
     */
    public boolean isClientBidding() {
        LogUtil.format("", "");
        return getBiddingType() == 1;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // 在工具线程中检查广告是否可用，最多等待500毫秒
        Future<MediationConstant.AdIsReadyStatus> future = ThreadUtils.submit(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() throws Exception {
                if (ksSplashScreenAd != null && ksSplashScreenAd.isAdEnable())
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                else {
                    return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            }
        });
        try {
            // Waits at most 500 ms for the check. A timeout, any exception from the check, or a
            // null result yields not ready.
            MediationConstant.AdIsReadyStatus result = future.get(500, TimeUnit.MILLISECONDS);
            if (result != null) {
                return result;
            } else {
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        this.context = context;
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                final String codeId = serviceConfig.getADNNetworkSlotId();
                // The slot id must parse as a long. Otherwise parseLong throws inside the task and
                // neither success nor failure is reported.
                long codeIdLong = Long.parseLong(codeId);
                KsScene scene = new KsScene.Builder(codeIdLong).build();
                KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        String message = LogUtil.format("", "") + code + msg;
                        callLoadFail(code, msg);
                    }

                    @Override
                    public void onRequestResult(int adNumber) {
                        String message = LogUtil.format("", "") + adNumber;
                    }

                    @Override
                    public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ad) {
                        LogUtil.format("", "");
                        // Stored before success is reported, so that any readiness check or show
                        // made after the report finds the ad.
                        ksSplashScreenAd = ad;
                        if (isClientBidding()){
                            double price = ad.getECPM();
                            // A negative eCPM is clamped to 0, so a reported -5 becomes price 0.
                            if (price < 0) {
                                price = 0;
                            }
                            Log.e(TAG, LogUtil.format("", "") + price);
                            callLoadSuccess(price);
                        }else {
                            callLoadSuccess();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ksSplashScreenAd = null;
    }

    @Override
    public void receiveBidResult(boolean isWin, double price, int loseReason, Map<String, Object> extraParams) {
        super.receiveBidResult(isWin, price, loseReason, extraParams);
        String message = LogUtil.format("", "") + isWin + LogUtil.format("", "") + price + LogUtil.format("", "") + loseReason + LogUtil.format("", "") + extraParams + LogUtil.format("", "");
    }

    @Override
    public void showAd(ViewGroup container) {
        ThreadUtils.executeAndPostToMain(() -> {
            // With no ad loaded, nothing is added to the container and callSplashAdShow is not
            // made.
            if (ksSplashScreenAd != null) {
                View localView = ksSplashScreenAd.getView(context, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                    // 开屏 用户点击
                    @Override
                    public void onAdClicked() {
                        LogUtil.format("", "");
                        callSplashAdClicked();
                    }

                    // 开屏 播放错误
                    @Override
                    public void onAdShowError(int code, String extra) {
                        String message = LogUtil.format("", "") + code + LogUtil.format("", "") + extra;
                    }

                    // 开屏 播放完成
                    @Override
                    public void onAdShowEnd() {
                        LogUtil.format("", "");
                        // The end of playback is reported as a dismiss. A skip is reported
                        // separately through callSplashAdSkip.
                        callSplashAdDismiss();
                    }

                    // 开屏 开始播放
                    @Override
                    public void onAdShowStart() {
                        LogUtil.format("", "");
                    }


                    // 跳过回调
                    @Override
                    public void onSkippedAd() {
                        LogUtil.format("", "");
                        callSplashAdSkip();
                    }

                    // 下载提示弹窗
                    @Override
                    public void onDownloadTipsDialogShow() {
                        LogUtil.format("", "");
                    }

                    // 下载提示弹窗
                    @Override
                    public void onDownloadTipsDialogDismiss() {
                        LogUtil.format("", "");
                    }

                    // 下载提示弹窗
                    @Override
                    public void onDownloadTipsDialogCancel() {
                        LogUtil.format("", "");
                    }
                });
                // Sized to fill the container in both directions before it is added.
                localView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                container.addView(localView);
                // Show is reported only after the view is in the container.
                callSplashAdShow();
            }
        });
    }
}
