/*
 * Wraps one Pangle full-screen video ad as an AdController. loadNetworkAd requests the ad by the
 * controller's id, stores it on success, marks adData as loaded and calls showAd(). bindActivity
 * is reached directly or through bindContainer; it attaches the interaction listener, shows the ad
 * over the page and clears the loaded state. Show and click report the mediation's show eCPM
 * through EventConverter, and close reports an empty CommonInfo.
 */
package com.manager.agent.rd.helper;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.manager.agent.kop.llka.AdCallbacks;
import com.manager.agent.kop.llka.AdController;

import convert.EventConverter;
import vk.w.b.network.bean.CommonInfo;

/**
 * Full-screen ad of the Pangle SDK (full-screen video, which GroMore also serves for the
 * interstitial kinds): loads it, shows it on its own page and reports show, click and close.
 */
public class FullScreenVideoAd extends AdController {
    private TTFullScreenVideoAd fullScreenAd;

    public FullScreenVideoAd(String adId) {
        super(adId);
    }

    @Override
    protected int getType() {
        return 3;
    }

    @Override
    public boolean isNetworkAd() {
        // Needs both a held ad object and adData's loaded state; either one missing means no ad is
        // shown.
        return fullScreenAd != null && adData.hasLoadedAd();
    }

    @Override
    public boolean shouldCheckCache() {
        return true;
    }

    @Override
    public void bindActivity(Activity activity, AdCallbacks.AdCallback adCallback) {
        super.bindActivity(activity, adCallback);
        // Without a ready ad it stops after the base binding, so nothing is shown and no listener
        // is set.
        if (!isNetworkAd()) {
            return;
        }
        // Captured in a local so the listener reads the eCPM from the ad that was shown, even if a
        // later load replaces fullScreenAd.
        TTFullScreenVideoAd ad = fullScreenAd;
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                // The eCPM is read when the event fires, not when the listener is built.
                onAdShown(EventConverter.fromEcpm(ad.getMediationManager().getShowEcpm()));
            }

            @Override
            public void onAdVideoBarClick() {
                onAdClicked(EventConverter.fromEcpm(ad.getMediationManager().getShowEcpm()));
            }

            @Override
            public void onAdClose() {
                // Close carries an empty CommonInfo with no eCPM.
                onAdClosed(new CommonInfo());
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        // The listener is attached first so it is in place before the ad appears. The loaded state
        // is cleared once the show has started.
        ad.showFullScreenVideoAd(activity);
        adData.setLoaded(false);
    }

    /** A full-screen ad takes its own page, so a container is not used. */
    @Override
    public void bindContainer(Activity activity, ViewGroup viewGroup, AdCallbacks.AdCallback callback) {
        // The view group is ignored, and the callback still reaches the base class through
        // bindActivity.
        bindActivity(activity, callback);
    }

    @Override
    protected void loadNetworkAd(Context context) {
        // The slot names only this controller's ad id.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getAdId())
                .setOrientation(1)
                .build();
        // A new TTAdNative is made for each load, tied to the context passed in.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The loaded state is cleared before the error goes out through onAdError, with
                // the SDK's code and message converted by EventConverter.
                adData.setLoaded(false);
                onAdError(EventConverter.toError(code, message));
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // A successful load shows the ad straight away. The ad is stored and marked loaded
                // before showAd() so that state is in place when showAd() runs.
                fullScreenAd = ad;
                adData.setLoaded(true);
                showAd();
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // The cached callback only replaces the held ad and leaves the loaded state
                // unchanged.
                fullScreenAd = ad;
            }
        });
    }
}
