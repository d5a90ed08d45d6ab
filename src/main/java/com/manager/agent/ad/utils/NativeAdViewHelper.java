/*
 * Makes a new, empty FrameLayout in the activity and registers it with the ad as both its
 * container and its only clickable view. The listener is passed along for the ad's interaction
 * callbacks. The caller fills and places the frame.
 */
package com.manager.agent.ad.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.Collections;
import java.util.List;

/**
 * Builds the view of a self-rendered native ad: one frame, registered with the ad for its show
 * and click reports.
 */
public final class NativeAdViewHelper {
    private NativeAdViewHelper() {
    }

    /** The ad's view; parent is where it will go (may be null). */
    public static View createAdView(TTNativeAd ad, Activity activity, ViewGroup parent, TTNativeAd.AdInteractionListener listener) {
        FrameLayout root = new FrameLayout(activity);
        List<View> views = Collections.singletonList(root);
        ad.registerViewForInteraction(root, views, null, listener);
        return root;
    }
}
