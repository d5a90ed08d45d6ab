package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.host.PlainAd;

/**
 * Stand-in for the Kuaishou splash ad: a blank view with a skip control; showing it on screen
 * starts the ad.
 */
public class KsSplashScreenAd {
    private final int ecpm;

    KsSplashScreenAd(int ecpm) {
        this.ecpm = ecpm;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    public boolean isAdEnable() {
        return true;
    }

    public int getECPM() {
        return ecpm;
    }

    /**
     * There is no countdown here: the ad ends only through its skip control, so onAdShowEnd never
     * fires.
     */
    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = PlainAd.view(context, PlainAd.SKIP, listener::onAdClicked, listener::onSkippedAd);
        PlainAd.whenShown(view, listener::onAdShowStart);
        return view;
    }
}
