package com.alratec.ad;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.host.PlainAd;

/**
 * Stand-in for the Octopus interstitial ad: loadAd() loads a plain ad for a non-empty slot id, at
 * the configured price (no ad otherwise); show() puts a blank page with a close control over the
 * activity.
 */
public class InterstitialAd {
    public static final int ERROR_NO_AD = 3001;
    private final String adId;
    private final InterstitialAdListener listener;
    private volatile boolean loaded;

    public InterstitialAd(Context context, String adId, InterstitialAdListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    public void openAdInNativeBrowser(boolean inNativeBrowser) {
    }

    public void loadAd() {
        PlainAd.post(() -> {
            if (!PlainAd.hasFill(adId)) {
                listener.onAdFailedToLoad(ERROR_NO_AD);
                return;
            }
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public int getPrice() {
        return PlainAd.price(adId);
    }

    public void show(Activity activity) {
        loaded = false;
        PlainAd.cover(activity, listener::onAdClicked, listener::onAdClosed);
        listener.onAdShown();
    }

    public void sendWinNotice(int price) {
    }

    public void sendLossNotice(int price, String reason, String winner) {
    }

    public void destroy() {
        loaded = false;
    }
}
