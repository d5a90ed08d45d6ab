package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Stand-in for a Baidu feed (self-render) ad's material and its view registration.
 */
public interface NativeResponse {
    enum MaterialType {
        NORMAL,
        VIDEO,
        HTML
    }

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    String getECPMLevel();

    String getTitle();

    String getImageUrl();

    String getIconUrl();

    String getBrandName();

    String getAppPackage();

    String getAppVersion();

    String getPublisher();

    String getAppPrivacyLink();

    String getAppPermissionLink();

    String getAdLogoUrl();

    String getBaiduLogoUrl();

    String getVideoUrl();

    int getMainPicWidth();

    int getMainPicHeight();

    int getStyleType();

    MaterialType getMaterialType();

    boolean isAdAvailable(Context context);

    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews,
                                    AdInteractionListener listener);
}
