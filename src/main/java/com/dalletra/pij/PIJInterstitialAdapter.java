/*
 * Bridges a third-party interstitial ad SDK into the mediation custom-loader callbacks. load
 * requests an ad from PijAdLoader through ThreadUtils.execute and turns the SDK's load result and
 * status changes into callLoadSuccess, callLoadFail, show, click and close callbacks. The loaded
 * ad is kept in mInterstitialAd, which receiveBidResult, showAd and onDestroy share. Those methods
 * do nothing until onLoaded has set it, and nothing again once onDestroy clears it.
 */
package com.dalletra.pij;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.xianfeng.bb.LogUtil;
import com.xwuad.sdk.InterstitialAd;
import com.xwuad.sdk.OnEventListener;
import com.xwuad.sdk.Status;
import com.xwuad.sdk.client.PijAdLoader;

import java.util.HashMap;
import java.util.Map;

import m.LogReporter;

import app.utils.ThreadUtils;

public class PIJInterstitialAdapter extends MediationCustomInterstitialLoader {
    private static final String TAG = LogUtil.log("", "") + PIJInterstitialAdapter.class.getSimpleName();
    /**
     * Set only in onLoaded and cleared in onDestroy; null means no ad is ready to show or to
     * receive bid results.
     */
    private InterstitialAd mInterstitialAd;


    /**
     * Only a bidding type of 1 counts as client bidding; this decides whether onLoaded reports an
     * eCPM with its success call.
     */
    public boolean isClientBidding() {
        LogUtil.log("", "");
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        LogReporter.report(TAG, LogUtil.log("", "") + context + LogUtil.log("", "") + serviceConfig.getADNNetworkSlotId() + LogUtil.log("", "") + serviceConfig + LogUtil.log("", ""));
        ThreadUtils.execute(() -> {
            // The context is cast to Activity, so load expects an Activity; any other Context
            // makes the cast throw inside the executed task, and no load callback is made.
            PijAdLoader.newBuilder(serviceConfig.getADNNetworkSlotId())
                    .attachContext((Activity) context)
                    .loadInterstitialAd(new OnEventListener<InterstitialAd>() {
                        @Override
                        public void onStatusChanged(Status status) {
                            LogUtil.log("", "");
                            switch (status) {
                                case EXPOSED:
                                    LogUtil.log("", "");
                                    callInterstitialShow();
                                    break;
                                case CLICKED:
                                    LogUtil.log("", "");
                                    callInterstitialAdClick();
                                    break;
                                case CLOSED:
                                    LogUtil.log("", "");
                                    callInterstitialClosed();
                                    break;
                                // An ERROR status is reported to mediation as a load failure with
                                // the fixed code -1.
                                case ERROR:
                                    LogUtil.log("", "");
                                    callLoadFail(-1, LogUtil.log("", ""));
                                    break;
                                default:
                                    break;
                            }
                        }

                        @Override
                        public void onLoaded(@NonNull InterstitialAd interstitialAd) {
                            mInterstitialAd = interstitialAd;
                            LogUtil.log("", "");
                            if (isClientBidding()) {
                                // Under client bidding the price goes with the success call; a
                                // negative eCPM such as -3.0 is clamped and sent as 0.
                                double ecpm = mInterstitialAd.getECPM();
                                if (ecpm < 0) {
                                    ecpm = 0;
                                }
                                Log.e(TAG, LogUtil.log("", "") + ecpm);
                                callLoadSuccess(ecpm);
                            } else {
                                callLoadSuccess();//请求成功
                            }
                        }

                        @Override
                        public void onLoadFailed(int errorCode, String errorMsg) {
                            callLoadFail(errorCode, errorMsg);
                        }
                    });
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.log("", "");
        ThreadUtils.execute(() -> {
            // The null check lets onDestroy run before any ad has loaded, or more than once;
            // nulling the field afterwards turns later showAd and receiveBidResult calls into
            // no-ops.
            if (mInterstitialAd != null) {
                mInterstitialAd.destroy();
                mInterstitialAd = null;
            }
        });
    }

    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(isWin, winnerPrice, loseReason, extra);
        new StringBuilder().append(LogUtil.log("", "")).append(isWin).append(LogUtil.log("", "")).append(winnerPrice)
                .append(LogUtil.log("", "")).append(loseReason).append(LogUtil.log("", "")).append(extra)
                .append(LogUtil.log("", ""));
        // A bid result that arrives before onLoaded or after onDestroy is dropped, since there is
        // no SDK ad to notify.
        if (mInterstitialAd == null) {
            return;
        }
        // key 1: price, key 3: loss reason
        if (isWin) {
            // A win passes only the winning price to the SDK.
            HashMap<Integer, Object> eventMap = new HashMap<>();
            eventMap.put(1, winnerPrice);
            mInterstitialAd.biddingSuccess(eventMap);
        } else {
            // A loss passes the winning price together with the loss reason.
            HashMap<Integer, Object> eventMap = new HashMap<>();
            eventMap.put(1, winnerPrice);
            eventMap.put(3, loseReason);
            mInterstitialAd.biddingFailed(eventMap);
        }
    }

    @Override
    public void showAd(Activity activity) {
        LogUtil.log("", "");
        ThreadUtils.executeAndPostToMain(
                () -> {
                    // The null check skips showing when no ad has loaded yet or it has already
                    // been destroyed.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show();
                    }
                }
        );

    }

}
