package com.kwad.sdk.api;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.host.PlainAd;

/**
 * Stand-in for the Kuaishou full-screen video ad: shows a blank page with a close control over the
 * activity; its (empty) video starts and ends at once.
 */
public class KsFullScreenVideoAd {
    private final int ecpm;
    private FullScreenVideoAdInteractionListener listener;

    KsFullScreenVideoAd(int ecpm) {
        this.ecpm = ecpm;
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public boolean isAdEnable() {
        return true;
    }

    public int getECPM() {
        return ecpm;
    }

    /**
     * The play config is ignored, and start and end fire at once, before the page closes.
     */
    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        PlainAd.cover(activity, () -> listener.onAdClicked(), () -> listener.onPageDismiss());
        listener.onVideoPlayStart();
        listener.onVideoPlayEnd();
    }
}
