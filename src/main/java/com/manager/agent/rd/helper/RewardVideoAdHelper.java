/*
 * Loads a rewarded video ad through the TTAdSdk ad manager and shows it in an Activity.
 * loadNetworkAd builds an AdSlot from the controller's ad id. On success it stores the ad in
 * rewardVideoAd, marks the inherited adData as loaded and calls showAd. bindActivity then attaches
 * a listener and plays the ad when isNetworkAd holds. After playing, it clears the loaded flag so
 * the same ad object is not offered again.
 */
package com.manager.agent.rd.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.manager.agent.kop.llka.AdCallbacks;
import com.manager.agent.kop.llka.AdController;
import com.xianfeng.bb.LogUtil;

import adconfig.AdConfigHolder;
import convert.EventConverter;
import vk.w.b.network.bean.CommonError;

public class RewardVideoAdHelper extends AdController {
    /**
     * Built once, at class load, by joining AdConfigHolder.TAG with whatever string LogUtil.log
     * returns.
     */
    public static String logTag = AdConfigHolder.TAG + LogUtil.log("", "");

    /**
     * The id given to the superclass is read back through getAdId() as the slot's code id when
     * loading.
     */
    public RewardVideoAdHelper(String adId) {
        super(adId);
    }

    /**
     * Held in a field so the listener stays referenced for as long as this helper lives.
     */
    private TTRewardVideoAd.RewardAdInteractionListener interactionListener;

    @Override
    protected int getType() {
        return 4;
    }

    /**
     * Written by both the load and the cached callbacks, and read by isNetworkAd and bindActivity.
     */
    private TTRewardVideoAd rewardVideoAd;

    @Override
    public void bindActivity(Activity activity, AdCallbacks.AdCallback adCallback) {
        // Base binding runs first, so the activity and callback are recorded even when no ad is
        // ready to show.
        super.bindActivity(activity, adCallback);
        if (isNetworkAd()) {
            if (rewardVideoAd == null) {
                LogUtil.log("", "");
                return;
            }
            // Each callback only logs; playback events do not change adData or rewardVideoAd.
            interactionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    LogUtil.log("", "");
                }

                @Override
                public void onAdVideoBarClick() {
                    LogUtil.log("", "");
                }

                @Override
                public void onAdClose() {
                    LogUtil.log("", "");
                }

                @Override
                public void onVideoComplete() {
                    LogUtil.log("", "");
                }

                @Override
                public void onVideoError() {
                    LogUtil.log("", "");
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                    LogUtil.log("", "");
                }

                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    LogUtil.log("", "");
                }

                @Override
                public void onSkippedVideo() {
                    LogUtil.log("", "");
                }
            };
            // The listener is attached before showRewardVideoAd so that events from the start of
            // playback reach it.
            rewardVideoAd.setRewardAdInteractionListener(interactionListener);
            rewardVideoAd.showRewardVideoAd(activity);
            if (adData == null) return;
            // Clearing the flag makes isNetworkAd return false even though rewardVideoAd still
            // holds the shown ad.
            adData.setLoaded(false);
            return;
        }
    }

    @Override
    public boolean isNetworkAd() {
        // Both checks are needed, because after a show the reference remains but the loaded flag
        // is false.
        return rewardVideoAd != null && adData.hasLoadedAd();
    }

    @Override
    public boolean shouldCheckCache() {
        return true;
    }

    @Override
    protected void loadNetworkAd(Context context) {
        // A non-Activity context is reported through onAdError and no SDK request is made.
        if (!(context instanceof Activity)) {
            onAdError(new CommonError(LogUtil.log("", ""), LogUtil.log("", ""), LogUtil.log("", ""), LogUtil.log("", "")));
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getAdId())
                .setOrientation(1)
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setExtraObject(LogUtil.log("", ""), LogUtil.log("", ""))
                                .setExtraObject(LogUtil.log("", ""), LogUtil.log("", ""))
                                .setExtraObject(LogUtil.log("", ""), LogUtil.log("", ""))
                                .build()
                )
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load clears the flag and turns the SDK code and message into a
                // CommonError via EventConverter.
                adData.setLoaded(false);
                onAdError(EventConverter.toError(code, message));
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The ad and the flag are set before showAd, so isNetworkAd already returns true
                // by then.
                rewardVideoAd = ad;
                adData.setLoaded(true);
                showAd();
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // This only replaces the stored ad and leaves the loaded flag as it is.
                rewardVideoAd = ad;
            }
        });
    }

}
