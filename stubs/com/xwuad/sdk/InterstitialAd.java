package com.xwuad.sdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.host.PlainAd;

import java.util.Map;

/**
 * Stand-in for the xwuad interstitial ad: show() puts a blank page with a close control over the
 * activity given at load and reports exposure, click and close through the load listener.
 */
public class InterstitialAd {
    private final int ecpm;
    private final Activity activity;
    private final OnEventListener<InterstitialAd> listener;

    public InterstitialAd(int ecpm, Activity activity, OnEventListener<InterstitialAd> listener) {
        this.ecpm = ecpm;
        this.activity = activity;
        this.listener = listener;
    }

    public int getECPM() {
        return ecpm;
    }

    public void biddingSuccess(Map<Integer, Object> map) {
    }

    public void biddingFailed(Map<Integer, Object> map) {
    }

    public void show() {
        PlainAd.cover(activity, () -> listener.onStatusChanged(Status.CLICKED),
                () -> listener.onStatusChanged(Status.CLOSED));
        listener.onStatusChanged(Status.EXPOSED);
    }

    public void destroy() {
    }
}
