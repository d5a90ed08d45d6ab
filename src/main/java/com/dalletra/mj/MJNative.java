/*
 * Loads native ads from an external ad network for the mediation SDK, using a self-rendered path
 * or a template (express) path depending on the loader's ad type. The load method moves the work
 * to a background thread. There it builds the network's loader with a listener that wraps each
 * returned ad, adds a non-negative bidding price when bidding is on, and reports the batch through
 * callLoadSuccess or a failure through callLoadFail. On the express path, a map held by the
 * listener ties each view to its wrapper, so that click, exposure, render and close events reach
 * that wrapper. The field keeps the last express wrapper built, and receiveBidResult later reports
 * the bid outcome on that wrapper's view.
 */
package com.dalletra.mj;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.manager.agent.ad.utils.AdSlotUtils;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.xianfeng.bb.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.utils.ThreadUtils;

/**
 * Adapter that the mediation SDK drives. The SDK calls load, then possibly receiveBidResult, and
 * the inherited callLoadSuccess and callLoadFail hand results back to it.
 */
public class MJNative extends MediationCustomNativeLoader {

    private static final String TAG = LogUtil.decode("", "") + MJNative.class.getSimpleName();

    /**
     * Set only on the express path and overwritten for each view in a loaded batch, so after a
     * load it holds the wrapper of the last view in the list. It stays null if only self-rendered
     * ads were loaded.
     */
    MJNativeExpressAd gdtNativeAd;

    /**
     * Keeps the height automatic and only changes the width. For example, an accepted image width
     * of 0 gives full width, while 320 gives a width of 320.
     */
    private ADSize getAdSize(AdSlot adSlot) {
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT); // 消息流的模板广告的宽度。高度会自适应
        if (adSlot.getImgAcceptedWidth() > 0) {
            adSize = new ADSize(adSlot.getImgAcceptedWidth(), ADSize.AUTO_HEIGHT);
        }
        return adSize;
    }

    /**
     * True only when the inherited bidding type equals 1. Both listeners check this before they
     * attach an eCPM price to a wrapper.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    /**
     * Returns at once. The network loader is created and started on a ThreadUtils thread, and its
     * results arrive later through the listener callbacks.
     */
    @Override
    public void load(final Context context, final AdSlot adSlot,
                     final MediationCustomServiceConfig config) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                // The self-rendered check comes first. If a slot is neither self-rendered nor
                // express, nothing is loaded, and neither callLoadSuccess nor callLoadFail is
                // called.
                if (isNativeAd()) {
                    LogUtil.decode("", "");
                    NativeUnifiedAD ad = new NativeUnifiedAD(context, config.getADNNetworkSlotId(), new NativeADUnifiedListener() {
                        @Override
                        public void onADLoaded(List<NativeUnifiedADData> list) {
                            List<MediationCustomNativeAd> mediationCustomNativeAdList = new ArrayList<>();
                            // Each network ad gets its own MJNativeAd wrapper, built with the same
                            // context and slot. The wrappers keep the network's order.
                            for (NativeUnifiedADData data : list) {
                                MediationCustomNativeAd gdtDataAd = new MJNativeAd(context, data, adSlot);
                                if (isBidding()) {
                                    double ecpm = data.getECPM();
                                    // A negative eCPM is clamped to 0 so that no negative bid
                                    // price is reported. For example, -1 becomes 0 and 150 stays
                                    // 150.
                                    ecpm = ecpm >= 0 ? ecpm : 0;
                                    Log.e(TAG, LogUtil.decode("", "") + ecpm);
                                    gdtDataAd.setBiddingPrice(ecpm);
                                }
                                mediationCustomNativeAdList.add(gdtDataAd);
                            }
                            // The whole batch is reported in one call, even if the list is empty.
                            callLoadSuccess(mediationCustomNativeAdList);
                        }

                        @Override
                        public void onNoAD(AdError adError) {
                            // Uses the network's code and message when an error object is
                            // supplied. Otherwise it falls back to the adapter's own load-error
                            // constant.
                            if (null != adError) {
                                new StringBuilder()
                                        .append(LogUtil.decode("", "")).append(adError.getErrorCode())
                                        .append(LogUtil.decode("", "")).append(adError.getErrorMsg());
                                callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                            } else {
                                callLoadFail(MJConst.LOAD_ERROR, LogUtil.decode("", ""));
                            }
                        }
                    });
                    // A duration is applied only when it is positive, so a value of 0 or less
                    // leaves the network's default in place.
                    int maxVideoDuration = AdSlotUtils.getMaxVideoDuration(adSlot);
                    int minVideoDuration = AdSlotUtils.getMinVideoDuration(adSlot);
                    if (maxVideoDuration > 0) {
                        ad.setMaxVideoDuration(maxVideoDuration);
                    }
                    if (minVideoDuration > 0) {
                        ad.setMinVideoDuration(minVideoDuration);
                    }
                    // Asks for a single ad.
                    ad.loadData(1);
                } else if (isExpressRender()) {
                    LogUtil.decode("", "");
                    // The size comes from getAdSize, and the slot id comes from the mediation
                    // config, in the same way as the self-rendered path.
                    NativeExpressAD nativeExpressAD = new NativeExpressAD(context, getAdSize(adSlot),
                            config.getADNNetworkSlotId(),
                            new NativeExpressAD.NativeExpressADListener() {

                                // Filled in onADLoaded and cleared per view in onADClosed. Events
                                // for a view that is not in the map are ignored, because each
                                // handler checks for null.
                                private Map<NativeExpressADView, MJNativeExpressAd> mListenerMap = new HashMap<>();

                                @Override
                                public void onADClicked(NativeExpressADView nativeExpressADView) {
                                    LogUtil.decode("", "");
                                    MediationCustomNativeAd ad = mListenerMap.get(nativeExpressADView);
                                    if (null != ad) {
                                        ad.callAdClick();
                                    }
                                }

                                @Override
                                public void onADClosed(NativeExpressADView nativeExpressADView) {
                                    LogUtil.decode("", "");
                                    MJNativeExpressAd nativeExpressAd = mListenerMap.get(nativeExpressADView);
                                    if (null != nativeExpressAd) {
                                        nativeExpressAd.onDestroy();
                                    }
                                    // Removes the entry even when no wrapper was found, so a
                                    // closed view is never kept in the map.
                                    mListenerMap.remove(nativeExpressADView);
                                }

                                @Override
                                public void onADExposure(NativeExpressADView nativeExpressADView) {
                                    LogUtil.decode("", "");
                                    MediationCustomNativeAd ad = mListenerMap.get(nativeExpressADView);
                                    if (null != ad) {
                                        ad.callAdShow();
                                    }
                                }

                                @Override
                                public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                                    LogUtil.decode("", "");
                                }

                                @Override
                                public void onADLoaded(List<NativeExpressADView> list) {
                                    List<MediationCustomNativeAd> mediationCustomNativeAdList = new ArrayList<>();
                                    for (NativeExpressADView nativeExpressADView : list) {
                                        // Each view gets its own wrapper. The shared field is
                                        // reassigned on every pass, so the bid report in
                                        // receiveBidResult uses the last view.
                                        gdtNativeAd = new MJNativeExpressAd(nativeExpressADView);

                                        if (isBidding()) {
                                            double ecpm = nativeExpressADView.getECPM();
                                            ecpm = ecpm >= 0 ? ecpm : 0;
                                            Log.e(TAG, LogUtil.decode("", "") + ecpm);
                                            gdtNativeAd.setBiddingPrice(ecpm);
                                        }
                                        // The view has to be registered before callLoadSuccess so
                                        // that later render and exposure events can find its
                                        // wrapper.
                                        mListenerMap.put(nativeExpressADView, gdtNativeAd);
                                        mediationCustomNativeAdList.add(gdtNativeAd);
                                    }
                                    callLoadSuccess(mediationCustomNativeAdList);
                                }

                                @Override
                                public void onNoAD(AdError adError) {
                                    if (null != adError) {
                                        new StringBuilder()
                                                .append(LogUtil.decode("", "")).append(adError.getErrorCode())
                                                .append(LogUtil.decode("", "")).append(adError.getErrorMsg());
                                        callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                                    } else {
                                        callLoadFail(MJConst.LOAD_ERROR, LogUtil.decode("", ""));
                                    }
                                }

                                @Override
                                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                                    LogUtil.decode("", "");
                                    MediationCustomNativeAd ad = mListenerMap.get(nativeExpressADView);
                                    if (null != ad) {
                                        ad.callRenderFail(nativeExpressADView,
                                                MJConst.RENDER_FAIL, LogUtil.decode("", ""));
                                    }
                                }

                                @Override
                                public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                                    LogUtil.decode("", "");
                                    MediationCustomNativeAd ad = mListenerMap.get(nativeExpressADView);
                                    if (null != ad) {
                                        // Render success is passed on with the fixed size
                                        // arguments -1 and -2, not with a measured size.
                                        ad.callRenderSuccess(-1, -2);
                                    }
                                }
                            });
                    // Asks for a single template ad.
                    nativeExpressAD.loadAD(1);
                } else {
                    LogUtil.decode("", "");
                }
            }
        });
    }

    /**
     * The mediation SDK calls this after an auction. It passes the win flag, the winning price,
     * the loss reason and extra data.
     */
    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        // The inherited handling runs first, before the network-side report below.
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        new StringBuilder()
                .append(LogUtil.decode("", "")).append(win)
                .append(LogUtil.decode("", "")).append(winnerPrice)
                .append(LogUtil.decode("", "")).append(loseReason)
                .append(LogUtil.decode("", "")).append(extra)
                .append(LogUtil.decode("", ""));
        // only express ads carry a view to report the bid result on
        if (gdtNativeAd == null || gdtNativeAd.getExpressView() == null) return;
        // A win is reported with the winning price. A loss also sends the winning price, together
        // with the constant 1 and the SDK's loss reason.
        if (win) {
            MJEventUpload.getInstance().successEventReport(gdtNativeAd.getExpressView(), winnerPrice);
        } else {
            MJEventUpload.getInstance().lossEventReport(gdtNativeAd.getExpressView(), winnerPrice, 1, loseReason);
        }
    }

}
