/*
 * Requests one draw-feed ad through the TTAdSdk mediation layer, keeps it, and later puts its view
 * into a caller's container, sending show, click and error events to the AdController callbacks.
 * loadNetworkAd stores the first returned ad, marks adData as loaded and calls showAd.
 * bindContainer renders only while isNetworkAd holds, then clears the loaded flag. Rendering takes
 * one of two paths: express ads render asynchronously and are attached in the success callback,
 * while other ads get a view built at once by NativeAdViewHelper. clearListeners destroys the held
 * ad.
 */
package com.manager.agent.rd.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.manager.agent.kop.llka.AdController;
import com.manager.agent.ad.utils.NativeAdViewHelper;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;

import com.manager.agent.kop.llka.AdCallbacks.AdCallback;
import convert.EventConverter;
import adconfig.AdConfigHolder;
import vk.w.b.network.bean.CommonError;
import app.utils.ScreenUtils;
import com.xianfeng.bb.LogUtil;

public class DrawFeedAdLoader extends AdController {
    public static String TAG = AdConfigHolder.LOG_TAG_PREFIX + LogUtil.log("", "");
    /**
     * Set only by a successful load callback; every render and ecpm lookup reads through it.
     */
    private TTDrawFeedAd drawAd;
    /**
     * Kept as a field so the express render listener stays referenced while drawAd renders
     * asynchronously.
     */
    private MediationExpressRenderListener expressListener;

    public DrawFeedAdLoader(String adId) {
        super(adId);
    }

    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {}
            @Override
            public void onSelected(int i, String s, boolean b) {}
            @Override
            public void onCancel() {}
        };
    }

    /**
     * Returns without touching the container when no ad is held or the ad has no mediation
     * manager.
     */
    private void renderAd(Context act, ViewGroup container) {
        if (drawAd == null) {
            LogUtil.log("", "");
            return;
        }
        // The cast needs act to be an Activity, or it throws ClassCastException; bindContainer
        // always passes an Activity.
        drawAd.setDislikeCallback((Activity) act, createDislikeCallback());
        MediationNativeManager manager = drawAd.getMediationManager();
        if (manager == null) {
            return;
        }
        // The mediation manager decides the path: express ads are filled in only after render()
        // reports success, other ads get their view built synchronously below.
        if (manager.isExpress()) {
            expressListener = new MediationExpressRenderListener() {
                @Override
                public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                    LogUtil.log("", "");
                    // Attaches drawAd.getAdView() rather than the view passed to this callback,
                    // and is the only path that also makes the container visible.
                    View expressView = drawAd.getAdView();
                    // Android throws IllegalStateException when adding a view that still has a
                    // parent, so it is detached before the container is cleared and filled.
                    detachFromParent(expressView);
                    container.removeAllViews();
                    container.addView(expressView);
                    container.setVisibility(View.VISIBLE);
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    new StringBuilder().append(LogUtil.log("", "")).append(code)
                            .append(LogUtil.log("", "")).append(msg);
                    onAdError(new CommonError(LogUtil.log("", ""), LogUtil.log("", ""), "", LogUtil.log("", "")));
                }

                @Override
                public void onAdShow() {
                    LogUtil.log("", "");
                    // Show and click events in both paths carry the manager's show ecpm, converted
                    // by EventConverter.fromEcpm.
                    onAdShown(EventConverter.fromEcpm(manager.getShowEcpm()));
                }

                @Override
                public void onAdClick() {
                    LogUtil.log("", "");
                    onAdClicked(EventConverter.fromEcpm(manager.getShowEcpm()));
                }
            };
            drawAd.setExpressRenderListener(expressListener);
            drawAd.render();
        } else {
            // No view is passed, and creative clicks are ignored; only plain clicks and shows are
            // reported.
            View drawView = NativeAdViewHelper.createAdView(drawAd, (Activity) act, null, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) { }

                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    LogUtil.log("", "");
                    DrawFeedAdLoader.this.onAdClicked(EventConverter.fromEcpm(manager.getShowEcpm()));
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    LogUtil.log("", "");
                    onAdShown(EventConverter.fromEcpm(manager.getShowEcpm()));
                }
            });
            // A null view leaves the container as it was, with no error reported.
            if (drawView != null) {
                detachFromParent(drawView);
                container.removeAllViews();
                container.addView(drawView);
            }
        }
    }

    /**
     * Safe to call on a null view or one without a parent; only a ViewGroup parent is asked to
     * remove it.
     */
    private void detachFromParent(View view) {
        if (view == null) return;
        ViewParent oldParent = view.getParent();
        if (oldParent instanceof ViewGroup) {
            ((ViewGroup) oldParent).removeView(view);
        }
    }

    @Override
    public void clearListeners() {
        super.clearListeners();
        // Called after the base class clears its listeners, so the ad is destroyed last.
        if (drawAd != null) drawAd.destroy();
    }

    @Override
    public void bindContainer(Activity act, ViewGroup container, AdCallback adCallback) {
        super.bindContainer(act, container, adCallback);
        // Skips rendering unless an ad is held and adData reports it loaded, so a bind before load
        // completes only registers with the base class.
        if (!isNetworkAd()) return;
        // 渲染ad容器
        renderAd(act, container);
        // Mirrors setLoaded(true) in the load callback, so the flag is cleared once the ad has
        // gone to a container.
        adData.setLoaded(false);
    }

    @Override
    public boolean isNetworkAd() {
        return drawAd != null && adData.hasLoadedAd();
    }

    @Override
    protected void loadNetworkAd(Context context) {
        // Asks for one ad sized to the full screen width and 340dp high, e.g. 1020 px on a
        // density-3 screen, with muted video autoplay and extra mediation settings attached.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getAdId())
                .setImageAcceptedSize(ScreenUtils.getScreenWidth(context), ScreenUtils.dp2px(context, 340.0F))
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(LogUtil.log("", ""), new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build())
                        .setExtraObject(LogUtil.log("", ""), new RequestParameters.Builder().downloadAppConfirmPolicy(2).build())
                        .setExtraObject(LogUtil.log("", ""), true)
                        .setExtraObject(LogUtil.log("", ""), 1000)
                        .setExtraObject(LogUtil.log("", ""), 2000)
                        .setExtraObject(LogUtil.log("", ""), DownAPPConfirmPolicy.NOConfirm)
                        .build())
                .build();
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(context);
        // 开始加载
        adNativeLoader.loadDrawFeedAd(adSlot, new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ad) {
                // 广告位加载成功时触发此回调
                if (ad != null && ad.size() > 0) {
                    LogUtil.log("", "");
                    // Only the first ad is kept; any others in the list are ignored.
                    drawAd = ad.get(0);
                    LogUtil.log("", "");
                    adData.setLoaded(true);
                    // 展示
                    showAd();
                    return;
                }
                LogUtil.log("", "");
                // A null or empty list is reported as an error instead of leaving the loader
                // waiting.
                onAdError(new CommonError(LogUtil.log("", ""), LogUtil.log("", ""), "", ""));
            }

            @Override
            public void onError(int code, String msg) {
                new StringBuilder().append(LogUtil.log("", "")).append(code)
                        .append(LogUtil.log("", "")).append(msg);
                // SDK error codes and messages are mapped into the shared error type before
                // reaching onAdError.
                onAdError(EventConverter.toError(code, msg));
            }
        });
    }

    @Override
    protected int getType() {
        // Fixed type value reported to the base class for this loader.
        return 1;
    }

    @Override
    public boolean canSkip() {
        // Always allows skipping for this ad type.
        return true;
    }

}
