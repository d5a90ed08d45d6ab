/*
 * Bridges a SplashAD splash ad into the mediation SDK as a custom splash loader. load builds the
 * SplashAD inside a ThreadUtils task and only fetches it. Its listener turns load, click, exposure
 * and dismiss events into the loader's call methods, and reports a price only under client
 * bidding. isReadyCondition and showAd later read the shared mSplashAD field, and receiveBidResult
 * passes the auction outcome to MJEventUpload. onDestroy clears the field, so later readiness
 * checks report not ready and showAd does nothing.
 */
package com.dalletra.mj;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.manager.agent.kop.llka.AdController;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.xianfeng.bb.LogUtil;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import m.LogReporter;

import app.utils.ThreadUtils;

public class MJSplashAdapter extends MediationCustomSplashLoader {

    private static final String TAG = LogUtil.log("",
            "") + MJSplashAdapter.class.getSimpleName();

    /**
     * Written by load's task and read by the readiness check, the show runnable and the listener;
     * volatile makes the newly assigned instance visible to those other threads.
     */
    private volatile SplashAD mSplashAD;
    /**
     * Set true when onADLoaded accepts the ad, and false when the ad expires too soon or onNoAD
     * reports a failure.
     */
    private boolean isLoadSuccess;
    private AdController nmAdBase;

    /**
     * Decides whether onADLoaded passes a price to callLoadSuccess.
     */
    public boolean isClientBidding() {
        LogUtil.log("",
                "");
        // 1 = client-side bidding
        return getBiddingType() == 1;
    }

    /**
     * Runs the validity check through ThreadUtils.submit and waits at most 600 ms for it. A
     * timeout, an interrupt or an exception thrown by the check all land in the catch and yield
     * AD_IS_NOT_READY, and so does a null result.
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        Future<MediationConstant.AdIsReadyStatus> condition =
                ThreadUtils.submit(() -> {
                    MediationConstant.AdIsReadyStatus status;
                    // Ready needs both an assigned instance and isValid; before load's task has
                    // assigned the field, or after onDestroy, the null check gives not ready.
                    if (mSplashAD != null && mSplashAD.isValid()) {
                        status = MediationConstant.AdIsReadyStatus.AD_IS_READY;
                    } else {
                        status = MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                    }
                    return status;
                });
        try {
            MediationConstant.AdIsReadyStatus result =
                    condition.get(600, TimeUnit.MILLISECONDS);
            return result == null ? MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY : result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /**
     * Creation and fetch run inside ThreadUtils.execute, so load returns before any result;
     * success or failure arrives later through the listener's callLoadSuccess or callLoadFail.
     */
    @Override
    public void load(Context context, AdSlot adSlot,
                     MediationCustomServiceConfig mediationCustomServiceConfig) {
        LogReporter.report(TAG,LogUtil.log("",
                "") + Thread.currentThread().getName()
                +LogUtil.log("",
                "") + mediationCustomServiceConfig);

        ThreadUtils.execute(()->{
            mSplashAD = new SplashAD(context, mediationCustomServiceConfig.getADNNetworkSlotId(),
                    new SplashADListener() {
                        @Override
                        public void onADClicked() {
                            LogUtil.log("",
                                    "");
                            callSplashAdClicked();
                        }

                        @Override
                        public void onADDismissed() {
                            LogUtil.log("",
                                    "");
                            callSplashAdDismiss();
                        }

                        @Override
                        public void onADExposure() {
                            LogUtil.log("",
                                    "");
                            callSplashAdShow();
                        }

                        // expireTimestamp is compared with SystemClock.elapsedRealtime, so it is
                        // read as a time on that clock in milliseconds. For example, 1500 ms ahead
                        // passes the check, while 800 ms ahead, or exactly 1000, takes the failure
                        // branch.
                        @Override
                        public void onADLoaded(long expireTimestamp) {
                            LogUtil.log("",
                                    "");
                            // only accept ads that stay valid for more than a second
                            if (expireTimestamp - SystemClock.elapsedRealtime() > 1000) {
                                isLoadSuccess = true;
                                if (isClientBidding()) {
                                    // The price comes from the loaded SplashAD; a negative value
                                    // such as -1 is reported as 0, so callLoadSuccess never
                                    // receives a negative bid.
                                    double eCPM = mSplashAD.getECPM();
                                    if (eCPM < 0) {
                                        eCPM = 0;
                                    }
                                    Log.e(TAG, LogUtil.log("",
                                            "") + eCPM);
                                    callLoadSuccess(eCPM);
                                } else {
                                    callLoadSuccess();
                                }
                            } else {
                                isLoadSuccess = false;
                                // A too-short remaining lifetime is reported as a load failure
                                // with the adapter's own MJConst.LOAD_ERROR code rather than an
                                // SDK code.
                                callLoadFail(MJConst.LOAD_ERROR,LogUtil.log("",
                                        ""));
                            }
                        }

                        @Override
                        public void onADPresent() {
                            LogUtil.log("",
                                    "");
                        }

                        @Override
                        public void onADTick(long l) {
                            LogUtil.log("", "");
                        }

                        // When an AdError is given, its code and message are passed on; a null
                        // error falls back to MJConst.LOAD_ERROR.
                        @Override
                        public void onNoAD(AdError adError) {
                            isLoadSuccess = false;
                            if (adError != null) {
                                new StringBuilder()
                                        .append(LogUtil.log("",
                                        "")).append(adError.getErrorCode())
                                        .append(LogUtil.log("",
                                        "")).append(adError.getErrorMsg());
                                callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                            } else {
                                callLoadFail(MJConst.LOAD_ERROR,LogUtil.log("",
                                        ""));
                            }
                        }
                    }, 3000);
            // fetchAdOnly loads without displaying; the ad is shown only when the mediation SDK
            // later calls showAd with a container.
            mSplashAD.fetchAdOnly();
        });
    }

    @Override
    public void onDestroy() {
        // Nulling the field makes isReadyCondition report not ready and turns a later showAd into
        // a no-op.
        super.onDestroy();
        mSplashAD = null;
    }

    /**
     * The base class is notified first. The outcome then goes to MJEventUpload with the current
     * SplashAD, which is null after onDestroy. On a loss, the constant 1 and loseReason are passed
     * along with the winning price.
     */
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
        if (win) {
            MJEventUpload.getInstance().successEventReport(mSplashAD,winnerPrice);
        } else {
            MJEventUpload.getInstance().lossEventReport(mSplashAD
                    ,winnerPrice,1,loseReason);
        }
    }

    @Override
    public void showAd(final ViewGroup container) {
        // The container is changed through ThreadUtils.executeAndPostToMain, because Android views
        // may only be touched from the main thread.
        ThreadUtils.executeAndPostToMain(new Runnable() {
            @Override
            public void run() {
                if (mSplashAD != null) {
                    if (container != null) {
                        // Existing children are removed first, so the splash is the container's
                        // only content; with a null ad or a null container nothing is shown.
                        container.removeAllViews();
                        mSplashAD.showAd(container);
                    }
                }
            }
        });
    }

}
