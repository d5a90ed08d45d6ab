package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.host.PlainAd;

/**
 * Stand-in for a Baidu express (template) ad: render() makes a blank view; it reports exposure
 * when on screen and a click when tapped. Its price level is empty when the slot has no price.
 */
public class ExpressResponse {
    private final Context context;
    private final int ecpm;
    private ExpressInteractionListener listener;
    private View view;

    ExpressResponse(Context context, int ecpm) {
        this.context = context;
        this.ecpm = ecpm;
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View adView, String reason, int code);

        void onAdRenderSuccess(View adView, float width, float height);

        void onAdUnionClick();
    }

    public String getECPMLevel() {
        return ecpm > 0 ? String.valueOf(ecpm) : "";
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Always true here, whereas the SDK answers false for an expired ad.
     */
    public boolean isAdAvailable() {
        return true;
    }

    public void render() {
        PlainAd.post(() -> {
            view = PlainAd.view(context, null, listener::onAdClick, null);
            PlainAd.whenShown(view, listener::onAdExposed);
            listener.onAdRenderSuccess(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        });
    }

    public View getExpressAdView() {
        return view;
    }
}
