package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomListener;

import java.util.List;

/**
 * Stand-in for GroMore's base of a custom network's native ad: its material (set by the adapter),
 * view registration (self-render) or render and express view (express), and the call* methods,
 * which report to the stand-in SDK's listener.
 */
public abstract class MediationCustomNativeAd {
    private volatile MediationCustomListener listener;
    private double biddingPrice;
    /**
     * Material fields below are only stored, with no getters; GroMore builds the app's feed ad
     * from them.
     */
    private String title;
    private String description;
    private String iconUrl;
    private String imageUrl;
    private String source;
    private String packageName;
    private int imageWidth;
    private int imageHeight;
    private int interactionType;
    private int adImageMode;

    /** Stand-in only: the stand-in SDK's listener (set by the native loader's callLoadSuccess). */
    public void attach(MediationCustomListener listener) {
        this.listener = listener;
    }

    public void setBiddingPrice(double biddingPrice) {
        this.biddingPrice = biddingPrice;
    }

    public double getBiddingPrice() {
        return biddingPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public void setAdImageMode(int adImageMode) {
        this.adImageMode = adImageMode;
    }

    public boolean hasDislike() {
        return false;
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public boolean isUseCustomVideo() {
        return false;
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews,
                             List<View> creativeViews, List<View> directDownloadViews,
                             MediationViewBinder viewBinder) {
    }

    /** Express ads: renders the ad, then reports callRenderSuccess or callRenderFail. */
    public void render() {
    }

    /** Express ads: the rendered view. */
    public View getExpressView() {
        return null;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void callAdShow() {
        callEvent(MediationCustomListener.SHOW, null);
    }

    public void callAdClick() {
        callEvent(MediationCustomListener.CLICK, null);
    }

    /**
     * Ignores width and height, reporting getExpressView(), null unless overridden, so the host
     * then adds no view; GroMore passes the sizes on.
     */
    public void callRenderSuccess(float width, float height) {
        callEvent(MediationCustomListener.RENDER_SUCCESS, getExpressView());
    }

    /**
     * Ignores view and message, reporting only the code; GroMore passes all three on.
     */
    public void callRenderFail(View view, int code, String message) {
        callEvent(MediationCustomListener.RENDER_FAIL, code);
    }

    private void callEvent(String event, Object detail) {
        MediationCustomListener l = listener;
        if (l != null) {
            l.onEvent(event, detail);
        }
    }
}
