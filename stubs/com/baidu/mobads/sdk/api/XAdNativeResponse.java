package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.host.PlainAd;

import java.util.List;

/**
 * Stand-in for the Baidu SDK's feed ad: empty material (no text, images, video or app), the
 * configured price (an empty price level when the slot has none); registered views report a click
 * when tapped and exposure when on screen.
 */
public class XAdNativeResponse implements NativeResponse {
    private final int ecpm;

    XAdNativeResponse(int ecpm) {
        this.ecpm = ecpm;
    }

    @Override
    public String getECPMLevel() {
        return ecpm > 0 ? String.valueOf(ecpm) : "";
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getImageUrl() {
        return "";
    }

    @Override
    public String getIconUrl() {
        return "";
    }

    @Override
    public String getBrandName() {
        return "";
    }

    @Override
    public String getAppPackage() {
        return "";
    }

    @Override
    public String getAppVersion() {
        return "";
    }

    @Override
    public String getPublisher() {
        return "";
    }

    @Override
    public String getAppPrivacyLink() {
        return "";
    }

    @Override
    public String getAppPermissionLink() {
        return "";
    }

    @Override
    public String getAdLogoUrl() {
        return "";
    }

    @Override
    public String getBaiduLogoUrl() {
        return "";
    }

    @Override
    public String getVideoUrl() {
        return "";
    }

    @Override
    public int getMainPicWidth() {
        return 0;
    }

    @Override
    public int getMainPicHeight() {
        return 0;
    }

    @Override
    public int getStyleType() {
        return 0;
    }

    @Override
    public MaterialType getMaterialType() {
        return MaterialType.NORMAL;
    }

    /**
     * Always true here, whereas the SDK answers false once the ad has expired, so expiry checks
     * never trip.
     */
    @Override
    public boolean isAdAvailable(Context context) {
        return true;
    }

    @Override
    public void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (List<View> views : java.util.Arrays.asList(clickViews, creativeViews)) {
            if (views != null) {
                for (View v : views) {
                    v.setOnClickListener(clicked -> listener.onAdClick());
                }
            }
        }
        PlainAd.whenShown(view, listener::onADExposed);
    }
}
