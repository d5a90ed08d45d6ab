package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * Stand-in for GroMore's view binder of a self-rendered native ad: the ids of the logo and media
 * views in the app's layout.
 */
public class MediationViewBinder {
    public int logoLayoutId;
    public int mediaViewId;
}
