/*
 * Adapts an Octopus InterstitialAd to the mediation SDK's custom interstitial loader. load creates
 * the ad on the UI thread, connects its listener to the loader's load, show, click and close
 * callbacks, and starts loading. isReadyCondition and showAd later check that same
 * mInterstitialAd. receiveBidResult turns the auction outcome into win or loss notices on the ad,
 * and onDestroy releases it in a ThreadUtils task.
 */
package com.dalletra.octopus;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.alratec.ad.InterstitialAd;
import com.alratec.ad.InterstitialAdListener;
import com.xianfeng.bb.LogUtil;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.utils.ThreadUtils;

public class OCInterstitialAdapter extends MediationCustomInterstitialLoader {

    private static final String TAG = LogUtil.log("",
            "") + OCInterstitialAdapter.class.getSimpleName();

    /**
     * Assigned in load's UI-thread runnable and null until that runnable runs; the readiness
     * check, the bid result handling and showAd all check for null.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Decides whether onAdLoaded reports a price with callLoadSuccess.
     */
    public boolean isClientBidding() {
        LogUtil.log("",
                "");
        // 1 = client-side bidding
        return getBiddingType() == 1;
    }

    /**
     * The isLoaded check runs through ThreadUtils.submit and is waited on for at most 500 ms. A
     * timeout, an interrupt or an exception from the check is caught and returns AD_IS_NOT_READY.
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        Future<MediationConstant.AdIsReadyStatus> task =
                ThreadUtils.submit(new Callable<MediationConstant.AdIsReadyStatus>() {
                    @Override
                    public MediationConstant.AdIsReadyStatus call() throws Exception {
                        MediationConstant.AdIsReadyStatus status;
                        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                            status = MediationConstant.AdIsReadyStatus.AD_IS_READY;
                        } else {
                            status = MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                        }
                        return status;
                    }
                });
        try {
            MediationConstant.AdIsReadyStatus result = task.get(500, TimeUnit.MILLISECONDS);
            return result == null ? MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY : result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /**
     * Creation is posted to the UI thread, so load returns at once and the outcome arrives later
     * through the listener.
     */
    @Override
    public void load(final Context context, AdSlot adSlot,
                     MediationCustomServiceConfig mediationCustomServiceConfig) {
        ThreadUtils.runOnUiThread(() -> {
            mInterstitialAd = new InterstitialAd(context
                    , mediationCustomServiceConfig.getADNNetworkSlotId(),
                    new InterstitialAdListener() {
                        @Override
                        public void onAdClicked() {
                            LogUtil.log("",
                                    "");
                            callInterstitialAdClick();
                        }

                        @Override
                        public void onAdClosed() {
                            LogUtil.log("",
                                    "");
                            callInterstitialClosed();
                        }

                        // The SDK supplies only an integer code here, so it is passed on with a
                        // fixed message.
                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            new StringBuilder()
                                    .append(LogUtil.log("",
                                    "")).append(errorCode);
                            callLoadFail(errorCode,LogUtil.log("",
                                    ""));
                        }

                        @Override
                        public void onAdLoaded() {
                            LogUtil.log("",
                                    "");

                            // Example: a getPrice of -5 is clamped to 0 before callLoadSuccess,
                            // while 12.5 is passed unchanged; without client bidding no price is
                            // reported.
                            if (isClientBidding()) {
                                double eCPM = mInterstitialAd.getPrice();
                                if (eCPM < 0) {
                                    eCPM = 0;
                                }
                                Log.e(TAG, LogUtil.log("",
                                        "") + eCPM);
                                callLoadSuccess(eCPM);
                            } else {
                                callLoadSuccess();
                            }
                        }

                        @Override
                        public void onAdShown() {
                            LogUtil.log("",
                                    "");
                            callInterstitialShow();
                        }
                    });
            // Set before loadAd starts the request.
            mInterstitialAd.openAdInNativeBrowser(true);
            mInterstitialAd.loadAd();
        });
    }

    /**
     * The ad is destroyed in a ThreadUtils task after the base-class cleanup. The field keeps its
     * reference, so later readiness and show checks depend on isLoaded.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.log("", "");
        ThreadUtils.execute(() -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.destroy();
            }
        });
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason,
                                 Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        new StringBuilder()
                .append(LogUtil.log("",
                "")).append(win)
                .append(LogUtil.log("",
                "")).append(winnerPrice)
                .append(LogUtil.log("",
                "")).append(loseReason)
                .append(LogUtil.log("",
                "")).append(extra)
                .append(LogUtil.log("", ""));
        // With no ad created, the outcome has nowhere to go and is dropped after the base class
        // has seen it.
        if (mInterstitialAd == null) {
            return;
        }
        if (win) {
            // Prices are cast to int, which truncates: a winnerPrice of 12.9 is sent as 12.
            mInterstitialAd.sendWinNotice((int) winnerPrice);
        } else {
            mInterstitialAd.sendLossNotice((int) winnerPrice, LogUtil.log("", ""), LogUtil.log("",
                    ""));
        }
    }

    @Override
    public void showAd(Activity activity) {
        LogUtil.log("",
                "");
        // The show is posted through ThreadUtils.executeAndPostToMain and checks isLoaded there,
        // so calling showAd before loading finishes, or after a failed load, does nothing.
        ThreadUtils.executeAndPostToMain(() -> {
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show(activity);
            }
        });
    }

}
