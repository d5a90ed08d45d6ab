package com.kwad.sdk.api;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.host.PlainAd;

/**
 * Stand-in for the Kuaishou interstitial ad: shows a blank page with a close control over the
 * activity; closing reports the ad closed and the page dismissed, as the SDK does.
 */
public class KsInterstitialAd {
    private final int ecpm;
    private int bidEcpm;
    private AdInteractionListener listener;

    KsInterstitialAd(int ecpm) {
        this.ecpm = ecpm;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();

        void onAdShow();

        void onAdClosed();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public int getECPM() {
        return ecpm;
    }

    /**
     * Kept but never read in this stub; nothing is bid with it.
     */
    public void setBidEcpm(int bidEcpm) {
        this.bidEcpm = bidEcpm;
    }

    /**
     * The play config is ignored here, and onAdShow fires right after the page is put up.
     */
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        PlainAd.cover(activity, () -> listener.onAdClicked(), () -> {
            listener.onAdClosed();
            listener.onPageDismiss();
        });
        listener.onAdShow();
    }
}
