package com.xwuad.sdk.client;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.host.PlainAd;
import com.xwuad.sdk.InterstitialAd;
import com.xwuad.sdk.OnEventListener;
import com.xwuad.sdk.SplashAd;

/**
 * Stand-in for the xwuad SDK's ad loader: a plain ad for a non-empty slot id, at the configured
 * price; "no fill" for an empty one. Answers on the main thread.
 */
public class PijAdLoader {
    public static final int ERROR_NO_FILL = 20001;

    private PijAdLoader() {
    }

    public static Builder newBuilder(String posId) {
        return new Builder(posId);
    }

    public static class Builder {
        private final String posId;
        private Activity activity;

        Builder(String posId) {
            this.posId = posId;
        }

        public Builder addOption(String key, int value) {
            return this;
        }

        public Builder attachContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        public void loadSplashAd(OnEventListener<SplashAd> listener) {
            PlainAd.post(() -> {
                if (!PlainAd.hasFill(posId)) {
                    listener.onLoadFailed(ERROR_NO_FILL, "no fill");
                    return;
                }
                listener.onLoaded(new SplashAd(PlainAd.price(posId), listener));
            });
        }

        public void loadInterstitialAd(OnEventListener<InterstitialAd> listener) {
            PlainAd.post(() -> {
                if (!PlainAd.hasFill(posId)) {
                    listener.onLoadFailed(ERROR_NO_FILL, "no fill");
                    return;
                }
                listener.onLoaded(new InterstitialAd(PlainAd.price(posId), activity, listener));
            });
        }
    }
}
