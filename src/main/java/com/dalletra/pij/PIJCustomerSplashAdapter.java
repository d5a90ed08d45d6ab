/*
 * Adapts a splash ad loaded through PijAdLoader to the mediation SDK's custom splash loader. load
 * builds the request on a ThreadUtils.execute task, and onLoaded stores the returned SplashAd in
 * mSplashAd. isReadyCondition, showAd, receiveBidResult and onDestroy all read that field. Status
 * changes from the ad are mapped onto splash callbacks, and close and tick are reported 3000 ms
 * late through HandleUtils. In client bidding, load success carries getECPM, and receiveBidResult
 * reports the bid outcome to the ad through maps with integer keys.
 */
package com.dalletra.pij;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.xianfeng.bb.LogUtil;
import com.xwuad.sdk.OnEventListener;
import com.xwuad.sdk.SplashAd;
import com.xwuad.sdk.Status;
import com.xwuad.sdk.client.PijAdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import vk.w.b.key.HandleUtils;
import app.utils.ThreadUtils;

public class PIJCustomerSplashAdapter extends MediationCustomSplashLoader {
    private final static String TAG = LogUtil.format("", "") + PIJCustomerSplashAdapter.class.getSimpleName();
    /**
     * Set only in onLoaded; it stays null until a load succeeds.
     */
    private SplashAd mSplashAd;

    /**
     * True only when getBiddingType() returns 1; it selects the priced form of callLoadSuccess.
     */
    public boolean isClientBidding() {
        LogUtil.format("", "");
        return getBiddingType() == 1;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        Future<MediationConstant.AdIsReadyStatus> future = ThreadUtils.submit(() -> {
            if (mSplashAd != null) {
                return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            } else {
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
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
        ThreadUtils.execute(() -> {
            PijAdLoader.newBuilder(mediationCustomServiceConfig.getADNNetworkSlotId())
                    .addOption(LogUtil.format("", ""), 5000)
                    .loadSplashAd(new OnEventListener<SplashAd>() {
                        @Override
                        public void onLoadFailed(int errorCode, String message) {
                            new StringBuilder()
                                    .append(LogUtil.format("", "")).append(errorCode)
                                    .append(LogUtil.format("", "")).append(message);
                            // The SDK's own code and message are forwarded unchanged.
                            callLoadFail(errorCode, message);
                        }

                        @Override
                        public void onStatusChanged(Status status) {
                            LogUtil.format("", "");
                            // Statuses other than the five handled here are ignored.
                            switch (status) {
                                case CLOSED:
                                    LogUtil.format("", "");
                                    // The dismiss callback reaches the mediation SDK 3000 ms after
                                    // CLOSED, not at once.
                                    HandleUtils.postDelay(() -> callSplashAdDismiss(), 3000L);
                                    break;
                                case EXPOSED:
                                    LogUtil.format("", "");
                                    callSplashAdShow();
                                    break;
                                case TICK:
                                    LogUtil.format("", "");
                                    // Each TICK status schedules its own skip callback 3000 ms
                                    // later, so several ticks produce several skip calls.
                                    HandleUtils.postDelay(() -> callSplashAdSkip(), 3000L);
                                    break;
                                case CLICKED:
                                    LogUtil.format("", "");
                                    callSplashAdClicked();
                                    break;
                                case ERROR:
                                    LogUtil.format("", "");
                                    // An ERROR status is reported as a load failure with code -1
                                    // and the LogUtil.format message.
                                    callLoadFail(-1, LogUtil.format("", ""));
                                    break;
                            }
                        }

                        @Override
                        public void onLoaded(@NonNull SplashAd splashAd) {
                            // The ad is stored before success is reported, so isReadyCondition and
                            // showAd can see it once the mediation SDK reacts.
                            mSplashAd = splashAd;
                            LogUtil.format("", "");
                            if (isClientBidding()) {//client bidding
                                double price = splashAd.getECPM();
                                // For example, an eCPM of -1 is reported as 0.
                                if (price < 0) {//当出现价格为负数的异常、上报0给聚合SDK、用于容错
                                    price = 0;
                                }

                                new StringBuilder().append(LogUtil.format("", "")).append(price);
                                callLoadSuccess(price);

                            } else {//server bidding or waterfall 、直出返回广告对象
                                callLoadSuccess();

                            }

                        }
                    });
        });
    }

    @Override
    public void onDestroy() {
        // The super call runs first. destroy is called only if a load succeeded.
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
        // Without a loaded ad, there is nothing to report the bid result to.
        if (mSplashAd == null) {
            return;
        }
        if (win) {//客户端竞价胜利后主动向ADN平台扣费
            final Integer CPMAdKey = 1;
            Map<Integer, Object> map = new HashMap<>();
            // Key 1 holds winnerPrice as a boxed double, with no int truncation.
            map.put(CPMAdKey, winnerPrice);
            mSplashAd.biddingSuccess(map);
        } else {//客户端竞价失败后向ADN平台上报竞价结果
            Map<Integer, Object> map = new HashMap<>();
            final Integer CPMAdKey = 1;
            final Integer CPMAdErrorKey = 3;
            map.put(CPMAdKey, winnerPrice);
            // Key 3 carries loseReason next to the price under key 1.
            map.put(CPMAdErrorKey, loseReason);
            mSplashAd.biddingFailed(map);
        }
    }


    @Override
    public void showAd(ViewGroup viewGroup) {
        ThreadUtils.executeAndPostToMain(() -> {
            // Shows whenever an ad object exists, and clears the host first. The host view is
            // passed straight to show, with no wrapper container.
            if (mSplashAd !=null) {
                viewGroup.removeAllViews();
                mSplashAd.show(viewGroup);
            }
        });

    }


}
