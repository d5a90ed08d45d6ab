package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

/**
 * Stand-in for the Pangle SDK's draw (vertical video) feed ad, rendered by the SDK: render()
 * makes a blank view, reports it rendered, then reports the show once the view is on screen and
 * a click when it is tapped.
 */
public class TTDrawFeedAd extends TTNativeAd {
    private final Context context;
    private MediationExpressRenderListener renderListener;
    private View adView;

    TTDrawFeedAd(Context context, String codeId) {
        super(codeId);
        this.context = context;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    /**
     * render builds a blank view and always reports success, sized -1 by -2 here; the Pangle SDK
     * renders the creative and can fail.
     */
    public void render() {
        adView = StubAds.blankView(context);
        adView.setOnClickListener(v -> {
            if (renderListener != null) {
                renderListener.onAdClick();
            }
        });
        onceAttached(adView, () -> {
            mediationManager.onShown();
            if (renderListener != null) {
                renderListener.onAdShow();
            }
        });
        StubAds.post(() -> {
            if (renderListener != null) {
                renderListener.onRenderSuccess(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            }
        });
    }

    public View getAdView() {
        return adView;
    }
}
