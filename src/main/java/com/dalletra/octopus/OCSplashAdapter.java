/*
 * Connects a SplashAd from com.alratec.ad to the mediation SDK's custom splash loader. load builds
 * a full-screen FrameLayout and the SplashAd on the UI thread. The SplashAdListener turns each ad
 * event into the matching callLoad or callSplashAd method. The fields mSplashAd and container are
 * shared by load, isReadyCondition, showAd, receiveBidResult and onDestroy, so every method but
 * load does nothing useful until load's UI-thread task has run. In client bidding, load success
 * carries the price from getPrice, and receiveBidResult later sends a win or loss notice with the
 * winning price cast to int.
 */
package com.dalletra.octopus;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.alratec.ad.SplashAd;
import com.alratec.ad.SplashAdListener;
import com.xianfeng.bb.LogUtil;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.utils.ThreadUtils;

public class OCSplashAdapter extends MediationCustomSplashLoader {
    private final static String TAG = LogUtil.format("", "")+OCSplashAdapter.class.getSimpleName();
    /**
     * Assigned only inside load's UI-thread task, so it stays null until that task runs.
     */
    private SplashAd mSplashAd;
    /**
     * Built by load and handed to the SplashAd; showAd later moves this same view into the host
     * container.
     */
    private FrameLayout container;

    /**
     * True only when getBiddingType() returns 1; it decides whether load success reports a price.
     */
    public boolean isClientBidding() {
        LogUtil.format("", "");
        return getBiddingType() == 1;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        Future<MediationConstant.AdIsReadyStatus> future = ThreadUtils.submit(() -> {
            if (mSplashAd != null && mSplashAd.isLoaded())
                return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            else
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;

        });
        try {
            MediationConstant.AdIsReadyStatus advIsReadyStatus = future.get(500, TimeUnit.MILLISECONDS);
            if (advIsReadyStatus != null) {
                return advIsReadyStatus;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {

        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The container must exist before the SplashAd is constructed, because the
                // constructor receives it.
                container = new FrameLayout(context);
                container.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mSplashAd = new SplashAd(context, mediationCustomServiceConfig.getADNNetworkSlotId(), container, new SplashAdListener() {
                    @Override
                    public void onAdClicked() {
                        LogUtil.format("", "");
                        callSplashAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        LogUtil.format("", "");
                        callSplashAdDismiss();
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        new StringBuilder().append(LogUtil.format("", "")).append(i);
                        // The SDK's error code is passed through unchanged, and the message is the
                        // LogUtil.format result.
                        callLoadFail(i, LogUtil.format("", ""));
                    }

                    @Override
                    public void onAdLoaded() {
                        LogUtil.format("", "");
                        if (isClientBidding()) {
                            double price = mSplashAd.getPrice();
                            // A negative price is clamped before reporting, so getPrice()
                            // returning -1.5 is reported as 0.
                            if (price < 0) {
                                price = 0;
                            }
                            new StringBuilder().append(LogUtil.format("", "")).append(price);
                            callLoadSuccess(price);
                        } else {
                            callLoadSuccess();
                        }
                    }

                    @Override
                    public void onAdShown() {
                        LogUtil.format("", "");
                        callSplashAdShow();
                    }

                    @Override
                    public void onAdTick(long l) {
                        new StringBuilder().append(LogUtil.format("", "")).append(l);
                        // Only a tick value of exactly 0 reports anything; every other remaining
                        // value reports nothing to the mediation SDK.
                        if (l == 0) {//如果倒计时结束，默认认为广告跳过
                            callSplashAdSkip();
                        }
                    }
                });
                mSplashAd.openAdInNativeBrowser(true);

            }
        });


    }


    @Override
    public void onDestroy() {
        // The super call runs first. The SplashAd is destroyed only if load's UI task actually
        // created it.
        super.onDestroy();
        LogUtil.format("", "");
        if (mSplashAd != null) {
            mSplashAd.destroy();
        }
    }


    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        new StringBuilder()
                .append(LogUtil.format("", "")).append(win)
                .append(LogUtil.format("", "")).append(winnerPrice)
                .append(LogUtil.format("", "")).append(loseReason)
                .append(LogUtil.format("", "")).append(extra)
                .append(LogUtil.format("", ""));
        // If load never created the ad, there is nothing to notify.
        if (mSplashAd == null) return;
        if (win) {
            // The int cast truncates toward zero, so a winnerPrice of 12.9 is sent as 12; the loss
            // notice below truncates the same way.
            mSplashAd.sendWinNotice((int) winnerPrice);
        } else {
            mSplashAd.sendLossNotice(((int) winnerPrice), String.valueOf(loseReason), LogUtil.format("", ""));
        }
    }

    @Override
    public void showAd(ViewGroup container) {
        ThreadUtils.executeAndPostToMain(() -> {
            // If the ad has not reported loaded, the host container is left untouched and nothing
            // is shown.
            if (mSplashAd != null && mSplashAd.isLoaded()) {
                container.removeAllViews();
                // this.container is the field built in load, not the parameter of the same name;
                // the host is cleared first so the splash view is its only child.
                container.addView(this.container);
                mSplashAd.showAd();
            }
        });
    }

}
