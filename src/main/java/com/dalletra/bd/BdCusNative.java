/*
 * Loads Baidu native ads on a background thread for a mediation custom loader and hands them back
 * as mediation native ads. The load path builds a BaiduNativeManager for the configured network
 * slot and sizes the request from the ad slot. It then issues a feed request for self-rendered ads
 * or an express request for template-rendered ads. Each returned response is wrapped in
 * BdNativeExpressAd or BdExpressAd and tagged with a parsed bid price when client bidding is on,
 * and the batch is reported through callLoadSuccess. Failures and no-fill go to callLoadFail with
 * the SDK's code and message.
 */
package com.dalletra.bd;

import android.content.Context;
import android.util.Log;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.xianfeng.bb.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.utils.ThreadUtils;

/**
 * The mediation layer calls load, and results flow back through the inherited callLoadSuccess and
 * callLoadFail rather than through a return value.
 */
public class BdCusNative extends MediationCustomNativeLoader {
    /**
     * Used by the Log.e call in the express load path; it joins a LogUtil prefix to the simple
     * class name.
     */
    private static final String TAG = LogUtil.format("", "") + BdCusNative.class.getSimpleName();

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig mediationCustomServiceConfig) {
        // Log messages are built but never emitted
        new StringBuilder()
                .append(LogUtil.format("", "")).append(Thread.currentThread().getName())
                .append(LogUtil.format("", "")).append(mediationCustomServiceConfig);

        // The manager is created and the request issued off the caller's thread, so load returns
        // at once and results arrive later through the listener callbacks.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                // The slot id from the mediation service config selects which Baidu placement is
                // requested.
                BaiduNativeManager mBaiduNativeManager = new BaiduNativeManager(context, mediationCustomServiceConfig.getADNNetworkSlotId());

                // Zero means no size preference; each dimension is taken only when the ad slot
                // gives a positive value.
                int w = 0, h=0;

                if (adSlot.getImgAcceptedWidth() > 0) {
                    w = adSlot.getImgAcceptedWidth();
                }
                if (adSlot.getImgAcceptedHeight() > 0) {
                    h = adSlot.getImgAcceptedHeight();
                }

                RequestParameters.Builder requestParametersBuilder  = new RequestParameters.Builder();
                // Size is set only when both dimensions are known, so a slot with width 600 and
                // height 0 sends no size at all.
                if (w > 0 && h > 0) {
                    requestParametersBuilder.setWidth(w).setHeight(h);
                }

                // The app id passed to Baidu comes from the ad slot's ad id.
                mBaiduNativeManager.setAppSid(adSlot.getAdId());

                // Self-rendered native mode is checked before express mode; when the loader is in
                // neither mode, no request is issued.
                if (isNativeAd()) {
                    LogUtil.format("", "");
                    mBaiduNativeManager.loadFeedAd(requestParametersBuilder.build(), new BaiduNativeManager.FeedAdListener() {
                        @Override
                        public void onNativeFail(int errorCode, String message, NativeResponse nativeResponse) {
                            new StringBuilder()
                                    .append(LogUtil.format("", "")).append(errorCode)
                                    .append(LogUtil.format("", "")).append(message);
                            // Both failure and no-fill pass the Baidu error code and message on
                            // unchanged.
                            callLoadFail(errorCode, message);
                        }

                        @Override
                        public void onNativeLoad(List<NativeResponse> list) {
                            LogUtil.format("", "");
                            // One mediation ad is built per response, in the order Baidu returned
                            // them, and all are delivered in one batch.
                            List<MediationCustomNativeAd> ads = new ArrayList<>();
                            for (NativeResponse response : list) {
                                MediationCustomNativeAd ad = new BdNativeExpressAd(context, adSlot, response);
                                // Under client bidding, each ad carries its own price parsed from
                                // its response's eCPM level; otherwise no price is set.
                                if (isClientBidding()) {
                                    // A level of "350" gives a bid of 350.0, and a level of "-1"
                                    // gives 0.
                                    double price = priceOf(response.getECPMLevel());
                                    new StringBuilder().append(LogUtil.format("", "")).append(price);
                                    ad.setBiddingPrice(price);
                                }
                                ads.add(ad);
                            }
                            callLoadSuccess(ads);
                        }

                        @Override
                        public void onNoAd(int errorCode, String message, NativeResponse nativeResponse) {
                            new StringBuilder()
                                    .append(LogUtil.format("", "")).append(errorCode)
                                    .append(LogUtil.format("", "")).append(message);
                            callLoadFail(errorCode, message);
                        }

                        // Video download and landing page events only log and do not change the
                        // load result.
                        @Override
                        public void onVideoDownloadSuccess() {
                            LogUtil.format("", "");
                        }

                        @Override
                        public void onVideoDownloadFailed() {
                            LogUtil.format("", "");
                        }

                        @Override
                        public void onLpClosed() {
                            LogUtil.format("", "");
                        }
                    });
                } else if (isExpressRender()) {
                    LogUtil.format("", "");
                    mBaiduNativeManager.loadExpressAd(requestParametersBuilder.build(), new BaiduNativeManager.ExpressAdListener() {
                        @Override
                        public void onNativeFail(int errorCode, String message, ExpressResponse response) {
                            LogUtil.format("", "");
                            callLoadFail(errorCode, message);
                        }

                        @Override
                        public void onNativeLoad(List<ExpressResponse> list) {
                            LogUtil.format("", "");
                            List<MediationCustomNativeAd> ads = new ArrayList<>();
                            for (ExpressResponse response : list) {
                                // Express ads are wrapped from the context and response alone,
                                // without the ad slot that feed ads receive.
                                MediationCustomNativeAd ad = new BdExpressAd(context, response);
                                if (isClientBidding()) {
                                    double price = priceOf(response.getECPMLevel());
                                    Log.e(TAG, LogUtil.format("", "") + price);
                                    ad.setBiddingPrice(price);
                                }
                                ads.add(ad);
                            }
                            callLoadSuccess(ads);
                        }

                        @Override
                        public void onNoAd(int errorCode, String message, ExpressResponse response) {
                            new StringBuilder()
                                    .append(LogUtil.format("", "")).append(errorCode)
                                    .append(LogUtil.format("", "")).append(message);
                            callLoadFail(errorCode, message);
                        }

                        @Override
                        public void onLpClosed() {
                            LogUtil.format("", "");
                        }

                        // Express video download events are ignored.
                        @Override
                        public void onVideoDownloadSuccess() {
                        }

                        @Override
                        public void onVideoDownloadFailed() {
                        }

                    });
                } else {
                    LogUtil.format("", "");
                }
            }
        });
    }

    /**
     * Client bidding means bidding type 1 as reported by the base loader; any other type leaves ad
     * prices unset.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    // The bid for a price level: 0 when the level is negative, empty or not a number.
    private static double priceOf(String ecpmLevel) {
        try {
            // The level string is read as a decimal number, so "12.5" bids 12.5, and Math.max
            // lifts any negative result to 0.
            return Math.max(0, Double.parseDouble(ecpmLevel));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> biddingExtras) {
        // Bid outcomes go straight to the base loader; this class keeps no bidding state of its
        // own.
        super.receiveBidResult(win, winnerPrice, loseReason, biddingExtras);
    }
}
