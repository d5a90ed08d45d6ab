package com.xwuad.sdk;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.host.PlainAd;

import java.util.Map;

/**
 * Stand-in for the xwuad splash ad: show() puts a blank view with a skip control in the container
 * and reports exposure, click and close through the load listener.
 */
public class SplashAd {
    private final int ecpm;
    private final OnEventListener<SplashAd> listener;

    public SplashAd(int ecpm, OnEventListener<SplashAd> listener) {
        this.ecpm = ecpm;
        this.listener = listener;
    }

    public int getECPM() {
        return ecpm;
    }

    public void biddingSuccess(Map<Integer, Object> map) {
    }

    public void biddingFailed(Map<Integer, Object> map) {
    }

    public void show(ViewGroup container) {
        View view = PlainAd.view(container.getContext(), PlainAd.SKIP, () -> listener.onStatusChanged(Status.CLICKED),
                () -> listener.onStatusChanged(Status.CLOSED));
        PlainAd.whenShown(view, () -> listener.onStatusChanged(Status.EXPOSED));
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void destroy() {
    }
}
