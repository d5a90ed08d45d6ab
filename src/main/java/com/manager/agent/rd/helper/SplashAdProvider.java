/*
 * Loads a splash (open-screen) ad through the CSJ splash API of TTAdSdk and shows it inside a
 * caller-supplied container, reporting events through the AdController base class. loadNetworkAd
 * needs an Activity context; it builds a screen-sized AdSlot, creates the show listener and
 * requests the ad with a 3500 ms timeout. On load success the ad is stored, adData is marked
 * loaded and showAd is called. bindContainer, which depends on that earlier load, then renders the
 * stored ad, and the listener turns show, click and close into base-class callbacks.
 * clearListeners resets shared state and destroys the ad's mediation manager.
 */
package com.manager.agent.rd.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.manager.agent.kop.llka.AdCallbacks;
import com.manager.agent.kop.llka.AdController;
import com.xianfeng.bb.LogUtil;

import adconfig.AdConfigHolder;
import convert.EventConverter;
import vk.w.b.key.HandleUtils;
import app.utils.ScreenUtils;
import vk.w.b.network.bean.CommonError;
import vk.w.b.network.bean.CommonInfo;

/**
 * 基于穿山甲SDK的开屏广告实现类
 */
public class SplashAdProvider extends AdController {

    /**
     * Set by both load success and render success, and cleared in clearListeners; isNetworkAd
     * needs it non-null.
     */
    private CSJSplashAd splashAd;

    /**
     * Built by initSplashListener during loadNetworkAd and attached to the ad only in
     * bindContainer.
     */
    private CSJSplashAd.SplashAdListener splashAdListener;
    private TTAdNative.CSJSplashAdListener splashLoadListener;

    private String TAG = AdConfigHolder.TAG + LogUtil.log("", "");

    private int retryCount = 0;

    /**
     * 开屏广告构造函数
     */
    public SplashAdProvider(String adPlacementId) {
        super(adPlacementId);
    }

    private String placementId = "";

    @Override
    protected int getType() {
        return 2;
    }

    /**
     * 初始化开屏广告监听器
     */
    private void initSplashListener() {
        splashAdListener = new CSJSplashAd.SplashAdListener() {

            @Override
            public void onSplashAdShow(CSJSplashAd splashAd) {
                // Showing is marked before the null check, so the show state is recorded even when
                // no stored ad is available to read eCPM from.
                showing.set(true);
                LogUtil.log("", "");
                if (SplashAdProvider.this.splashAd != null) {
                    showing.set(true);
                    final MediationBaseManager mediationManager =
                            SplashAdProvider.this.splashAd.getMediationManager();
                    if (null != mediationManager) {
                        final MediationAdEcpmInfo adEcpm = mediationManager.getShowEcpm();
                        if (null != adEcpm) {
                            // onAdShown and the close timer run only when the mediation manager
                            // returns eCPM info; without it the show is not reported.
                            onAdShown(EventConverter.fromEcpm(adEcpm));
                            LogUtil.log("", "");
                            scheduleCloseTimer();
                        }
                    }
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd splashAd) {
                LogUtil.log("", "");
                if (SplashAdProvider.this.splashAd != null) {
                    final MediationBaseManager mediationManager =
                            SplashAdProvider.this.splashAd.getMediationManager();
                    if (null != mediationManager) {
                        onAdClicked(EventConverter.fromEcpm(mediationManager.getShowEcpm()));
                    }
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd splashAd, int closeType) {
                // Close types 1 and 2 both report a close with an empty CommonInfo; type 3 only
                // logs, and any other value does nothing.
                if (closeType == 1) {
                    LogUtil.log("", "");
                    onAdClosed(new CommonInfo());
                } else if (closeType == 2) {
                    LogUtil.log("", "");
                    onAdClosed(new CommonInfo());
                } else if (closeType == 3) {
                    LogUtil.log("", "");
                }
            }
        };
    }

    @Override
    public void clearListeners() {
        // Base-class cleanup runs first, then local show state and timers are reset before the
        // ad's mediation manager is destroyed.
        super.clearListeners();
        showing.set(false);
        cancelTimers();
        if (splashAd != null) {
            if (null != splashAd.getMediationManager()) {
                splashAd.getMediationManager().destroy();
                splashAd = null;
            }
        }
    }

    @Override
    public boolean canSkip() {
        return true;
    }

    @Override
    public void bindContainer(Activity activity, ViewGroup container, AdCallbacks.AdCallback callback) {
        // The base class gets the activity, container and callback before any early return, so it
        // keeps them even when nothing is shown.
        super.bindContainer(activity, container, callback);

        if (!isNetworkAd()) {
            return;
        }

        if (null == container) {
            return;
        }

        // Old views are cleared and the timeout task is posted to run after 4000 ms before the ad
        // is attached.
        container.removeAllViews();
        HandleUtils.postDelay(timeoutTask, 4000L);
        container.setVisibility(View.VISIBLE);

        LogUtil.log("", "");
        if (null == splashAd) {
            return;
        }
        LogUtil.log("", "");

        splashAd.setSplashAdListener(splashAdListener);
        try {
            splashAd.showSplashView(container);
            if (null == adData) {
                return;
            }

            // Clearing the loaded flag after showing makes isNetworkAd false, so a second
            // bindContainer call returns early instead of showing the same ad again.
            adData.setLoaded(false);

        } catch (Exception ignore) {
            // A failed show is reported as a close so the caller can move on.
            onAdClosed(new CommonInfo());
        }
    }

    @Override
    public boolean isNetworkAd() {
        // Both a stored ad and adData's loaded flag are needed; a render failure clears the flag
        // even while the ad is kept.
        if (null != splashAd) {
            if (adData.hasLoadedAd()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean shouldCheckCache() {
        return true;
    }

    @Override
    protected void loadNetworkAd(Context context) {
        LogUtil.log("", "");

        // Without an Activity context an error is reported and no request is sent.
        if (!(context instanceof Activity)) {
            onAdError(new CommonError(LogUtil.log("", ""),
                    LogUtil.log("", ""),
                    LogUtil.log("", ""),
                    LogUtil.log("", "")));
            return;
        }

        final AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getAdId())
                .setImageAcceptedSize(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context))
                .build();

        final TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);

        // The show listener is created here so it already exists when bindContainer attaches it.
        initSplashListener();

        splashLoadListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd splashAd) {
                LogUtil.log("", "");
                // showAd() below tells the caller the ad is ready, so it is kept before that.
                SplashAdProvider.this.splashAd = splashAd;
                adData.setLoaded(true);
                showAd();
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                new StringBuilder()
                        .append(LogUtil.log("", "")).append(error.getCode())
                        .append(LogUtil.log("", "")).append(error.getMsg());
                adData.setLoaded(false);
                // The SDK's code and message are converted by EventConverter into the error passed
                // to onAdError.
                onAdError(EventConverter.toError(error.getCode(), error.getMsg()));
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                LogUtil.log("", "");
                SplashAdProvider.this.splashAd = splashAd;
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
                new StringBuilder()
                        .append(LogUtil.log("", "")).append(error.getCode())
                        .append(LogUtil.log("", "")).append(error.getMsg());
                // No error is reported here; only the loaded flag is cleared, which makes
                // bindContainer skip showing.
                adData.setLoaded(false);
            }
        };

        // The third argument is the load timeout in milliseconds.
        adNative.loadSplashAd(adSlot, splashLoadListener, 3500);
    }
}
