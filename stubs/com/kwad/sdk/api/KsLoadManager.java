package com.kwad.sdk.api;

import com.bytedance.sdk.openadsdk.mediation.host.PlainAd;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Kuaishou ad SDK's loader: a plain ad for a slot id above 0, at the price
 * configured for the slot; "no ad" otherwise. Answers on the main thread.
 */
public class KsLoadManager {
    public static final int ERROR_NO_AD = 40003;

    KsLoadManager() {
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> list);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> list);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> list);

        void onRewardVideoResult(List<KsRewardVideoAd> list);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    /**
     * Fill depends only on the slot id, not on any network answer: an id of 0 or below always gets
     * "no ad", any other always gets exactly one ad.
     */
    private static boolean hasFill(KsScene scene) {
        return scene.getPosId() > 0;
    }

    private static int price(KsScene scene) {
        return PlainAd.price(String.valueOf(scene.getPosId()));
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        PlainAd.post(() -> {
            if (!hasFill(scene)) {
                listener.onError(ERROR_NO_AD, "no ad");
                return;
            }
            List<KsFullScreenVideoAd> ads = Collections.singletonList(new KsFullScreenVideoAd(price(scene)));
            listener.onFullScreenVideoAdLoad(ads);
            listener.onFullScreenVideoResult(ads);
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        PlainAd.post(() -> {
            if (!hasFill(scene)) {
                listener.onError(ERROR_NO_AD, "no ad");
                return;
            }
            // Always reports one ad in this stub.
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd(price(scene))));
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        PlainAd.post(() -> {
            if (!hasFill(scene)) {
                listener.onError(ERROR_NO_AD, "no ad");
                return;
            }
            List<KsRewardVideoAd> ads = Collections.singletonList(new KsRewardVideoAd(price(scene)));
            listener.onRewardVideoAdLoad(ads);
            listener.onRewardVideoResult(ads);
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        PlainAd.post(() -> {
            if (!hasFill(scene)) {
                listener.onError(ERROR_NO_AD, "no ad");
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd(price(scene)));
        });
    }
}
