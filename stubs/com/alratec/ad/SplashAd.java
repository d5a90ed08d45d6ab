package com.alratec.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.host.PlainAd;

/**
 * Stand-in for the Octopus splash ad: made with its container, it starts loading at once (a plain
 * ad for a non-empty slot id, at the configured price; no ad otherwise); showAd() puts a blank
 * view with a skip control in that container.
 */
public class SplashAd {
    public static final int ERROR_NO_AD = 3001;
    private final Context context;
    private final String adId;
    private final ViewGroup container;
    private final SplashAdListener listener;
    private volatile boolean loaded;

    public SplashAd(Context context, String adId, ViewGroup container, SplashAdListener listener) {
        this.context = context;
        this.adId = adId;
        this.container = container;
        this.listener = listener;
        PlainAd.post(() -> {
            if (!PlainAd.hasFill(adId)) {
                listener.onAdFailedToLoad(ERROR_NO_AD);
                return;
            }
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public void openAdInNativeBrowser(boolean inNativeBrowser) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public int getPrice() {
        return PlainAd.price(adId);
    }

    public void showAd() {
        View view = PlainAd.view(context, PlainAd.SKIP, listener::onAdClicked, listener::onAdClosed);
        PlainAd.whenShown(view, listener::onAdShown);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void sendWinNotice(int price) {
    }

    public void sendLossNotice(int price, String reason, String winner) {
    }

    public void destroy() {
        loaded = false;
    }
}
