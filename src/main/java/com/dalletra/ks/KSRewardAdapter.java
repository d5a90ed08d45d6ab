/*
 * Loads a rewarded video through the Ks SDK and offers it to the mediation framework as a custom
 * rewarded-video loader. load parses the configured slot id and requests ads inside a task given
 * to ThreadUtils. It keeps the first enabled ad in rewardVideoAd and reports success, with a price
 * or without one depending on the bidding type. isReadyCondition, receiveBidResult and showAd all
 * act on that shared field, so they do nothing useful until a load has succeeded.
 * setRewardListener passes the SDK's playback, click, close, skip and reward events on to the
 * matching call* methods of the base class.
 */
package com.dalletra.ks;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.xianfeng.bb.LogUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.utils.ThreadUtils;

public class KSRewardAdapter extends MediationCustomRewardVideoLoader {
    public static final String TAG = LogUtil.format("", "") + KSRewardAdapter.class.getSimpleName();
    /**
     * Written by the load callback and read by the readiness check, the bid result and the show
     * path. Volatile makes a reference set on one thread visible to the others.
     */
    private volatile KsRewardVideoAd rewardVideoAd;


    /**
     * Must be attached before the ad is shown, because every playback event the mediation layer
     * receives comes through this listener. load attaches it right after picking the ad.
     */
    private void setRewardListener(AdSlot adSlot, @NonNull KsRewardVideoAd ad) {
        ad.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            /**
             * 奖励验证回调，按广告位配置的奖励数量和名称下发奖励
             * */
            @Override
            public void onRewardVerify() {
                LogUtil.format("", "");
                // Amount 0 and an empty name are reported when the slot or its mediation settings
                // are null. Otherwise the configured amount and name are passed on.
                float rewardAmount = 0;
                String rewardName = "";
                if (adSlot != null && adSlot.getMediationAdSlot() != null) {
                    rewardAmount = adSlot.getMediationAdSlot().getRewardAmount();
                    rewardName = adSlot.getMediationAdSlot().getRewardName();
                }
                // Copied into final locals so the anonymous reward item can capture them.
                float finalRewardAmount = rewardAmount;
                String finalRewardName = rewardName;
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public float getAmount() {
                        return finalRewardAmount;
                    }

                    @Override
                    public String getRewardName() {
                        return finalRewardName;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return null;
                    }

                    // The reward item is marked verified unconditionally whenever onRewardVerify
                    // runs.
                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }
                });
            }

            @Override
            public void onExtraRewardVerify(int i) {

            }

            /**
             * 视频播放结束回调
             * */
            @Override
            public void onVideoPlayEnd() {
                LogUtil.format("", "");
                callRewardVideoComplete();
            }

            /**
             * 视频播放出错回调
             * */
            @Override
            public void onVideoPlayError(int i, int i1) {
                LogUtil.format("", "");
                callRewardVideoError();
            }

            /**
             * 广告点击回调
             * */
            @Override
            public void onAdClicked() {
                LogUtil.format("", "");
                callRewardVideoAdClick();
            }

            /**
             * 视频播放页关闭回调
             * */
            @Override
            public void onPageDismiss() {
                LogUtil.format("", "");
                callRewardVideoAdClosed();
            }

            /**
             * 视频开始播放回调
             * */
            @Override
            public void onVideoPlayStart() {
                LogUtil.format("", "");
            }

            /**
             * 跳过视频回调
             * */
            @Override
            public void onVideoSkipToEnd(long l) {
                LogUtil.format("", "");
                callRewardVideoSkippedVideo();
            }

            @Override
            public void onRewardStepVerify(int i, int i1) {
                LogUtil.format("", "");
            }
        });
    }

    /**
     * True only when the base class's bidding type equals 1. In that case load reports the ad's
     * eCPM as its price instead of a plain success.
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
                if (rewardVideoAd != null && rewardVideoAd.isAdEnable())
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                else {
                    return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            }
        });
        try {
            // Waits at most 500 ms for the check. A timeout, an interruption or an error thrown by
            // the check is caught and treated as not ready, and so is a null result.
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

    /**
     * @param context                   context参数
     * @param adSlot                    广告位信息
     * @param serviceConfig             服务端配置的参数
     */
    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                // The configured network slot id must be a decimal number. If it is not,
                // Long.parseLong throws inside the task and neither callLoadSuccess nor
                // callLoadFail is made.
                final String codeId = serviceConfig.getADNNetworkSlotId();
                long codeIdLong = Long.parseLong(codeId);
                KsScene scene = new KsScene.Builder(codeIdLong)
                        .screenOrientation(1)
                        .build();
                long startTimemMills = System.currentTimeMillis();
                KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
                    /**
                     * 广告加载失败回调
                     * */
                    @Override
                    public void onError(int i, String s) {
                        String message = LogUtil.format("", "") + i + s;
                        callLoadFail(i, s);
                    }

                    /**
                     * 广告加载成功回调
                     * */
                    @Override
                    public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                        LogUtil.format("", "");
                        // Only the first ad in the list is used. A null or empty list, or a first
                        // ad that is null or not enabled, falls through to callLoadFail(-1, "no
                        // ad").
                        if (list != null && !list.isEmpty()) {
                            LogUtil.format("", "");
                            rewardVideoAd = list.get(0);
                            if (rewardVideoAd != null && rewardVideoAd.isAdEnable()) {
                                setRewardListener(adSlot, rewardVideoAd);
                                if (isClientBidding()){
                                    double price = rewardVideoAd.getECPM();
                                    // A negative eCPM is clamped to 0, so a reported -1 becomes
                                    // price 0.
                                    if (price < 0) {
                                        price = 0;
                                    }
                                    Log.e(TAG, LogUtil.format("", "") + price);
                                    callLoadSuccess(price);
                                }else {
                                    callLoadSuccess();
                                }
                                // Returning here keeps the failure report below from following a
                                // success.
                                return;
                            }
                        }
                        callLoadFail(-1, "no ad");
                    }

                    @Override
                    public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                    }
                });
            }
        });
    }

    @Override
    public void receiveBidResult(boolean isWin, double price, int loseReason, Map<String, Object> extraParams) {
        super.receiveBidResult(isWin, price, loseReason, extraParams);
        String message = LogUtil.format("", "") + isWin + LogUtil.format("", "") + price + LogUtil.format("", "") + loseReason + LogUtil.format("", "") + extraParams + LogUtil.format("", "");
        // On a win the winning price is passed to the ad, truncated to an int, so 123.9 becomes
        // 123. A loss, or an ad that has not loaded, leaves it untouched.
        if (isWin && rewardVideoAd != null) {
            rewardVideoAd.setBidEcpm((int) price);
        }
    }

    @Override
    public void showAd(Activity activity) {
        KsVideoPlayConfig playConfig = new KsVideoPlayConfig
                .Builder()
                .showLandscape(false)
                .build();
        // Does nothing if no ad has loaded. The play config built above asks for non-landscape
        // playback.
        if (rewardVideoAd != null) {
            rewardVideoAd.showRewardVideoAd(activity, playConfig);
        }
    }
}
