package com.bytedance.sdk.openadsdk.mediation.host;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomListener;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the part of the GroMore mediation SDK that serves a slot through a custom network:
 * it reads from its slot configuration (CONFIG, the console's custom-network settings) which
 * adapter class serves a code id, creates the network's init class and the adapter by class name,
 * inits the network once, loads through the adapter after the init is reported, and shows the ad.
 * What the adapter reports comes back to the caller's listener on the main thread.
 */
public final class MediationCustomHost {
    /**
     * code id -> init class (absent: the network is inited by the SDK itself), adapter class, kind
     * (full_video, interstitial, reward, splash, native, express), network app id, network slot id,
     * bidding type (1: client bidding) and price.
     */
    static final String CONFIG = """
            {
              "ks_full_video": {"init": "com.dalletra.ks.KSAdapterConfig", "loader": "com.dalletra.ks.KSFullVideoAdapter",
                                "kind": "full_video", "appId": "510700001", "slot": "8000001", "bidding": 0, "price": 110},
              "ks_interstitial": {"init": "com.dalletra.ks.KSAdapterConfig", "loader": "com.dalletra.ks.KSInterstitialAdapter",
                                  "kind": "interstitial", "appId": "510700001", "slot": "8000002", "bidding": 1, "price": 100},
              "ks_reward": {"init": "com.dalletra.ks.KSAdapterConfig", "loader": "com.dalletra.ks.KSRewardAdapter",
                            "kind": "reward", "appId": "510700001", "slot": "8000003", "bidding": 1, "price": 120},
              "ks_splash": {"init": "com.dalletra.ks.KSAdapterConfig", "loader": "com.dalletra.ks.KSSplashAdapter",
                            "kind": "splash", "appId": "510700001", "slot": "8000004", "bidding": 1, "price": 90},
              "bd_native": {"loader": "com.dalletra.bd.BdCusNative", "kind": "native", "slot": "7000001", "bidding": 1, "price": 80},
              "bd_express": {"loader": "com.dalletra.bd.BdCusNative", "kind": "express", "slot": "7000002", "bidding": 1, "price": 85},
              "mj_native": {"loader": "com.dalletra.mj.MJNative", "kind": "native", "slot": "6000001", "bidding": 1, "price": 70},
              "mj_express": {"loader": "com.dalletra.mj.MJNative", "kind": "express", "slot": "6000002", "bidding": 1, "price": 75},
              "mj_splash": {"loader": "com.dalletra.mj.MJSplashAdapter", "kind": "splash", "slot": "6000003", "bidding": 1, "price": 95},
              "oc_interstitial": {"init": "com.dalletra.octopus.OCAdapterConfig", "loader": "com.dalletra.octopus.OCInterstitialAdapter",
                                  "kind": "interstitial", "appId": "20001", "slot": "5000001", "bidding": 1, "price": 60},
              "oc_splash": {"init": "com.dalletra.octopus.OCAdapterConfig", "loader": "com.dalletra.octopus.OCSplashAdapter",
                            "kind": "splash", "appId": "20001", "slot": "5000002", "bidding": 1, "price": 65},
              "pij_splash": {"init": "com.dalletra.pij.PIJAdapterConfig", "loader": "com.dalletra.pij.PIJCustomerSplashAdapter",
                             "kind": "splash", "appId": "30001", "slot": "4000001", "bidding": 1, "price": 50},
              "pij_interstitial": {"init": "com.dalletra.pij.PIJAdapterConfig", "loader": "com.dalletra.pij.PIJInterstitialAdapter",
                                   "kind": "interstitial", "appId": "30001", "slot": "4000002", "bidding": 1, "price": 55}
            }
            """;
    public static final int ERROR_NO_CONFIG = 40029;
    public static final int ERROR_ADAPTER = 40030;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, MediationCustomInitLoader> INITS = new HashMap<>();
    private static final Map<String, List<Runnable>> WAITING = new HashMap<>();
    private static JSONObject config;

    private MediationCustomHost() {
    }

    /**
     * Parses the fixed CONFIG string once, on first use, so the slots here never change while the
     * app runs; GroMore gets each code id's waterfall from its server instead.
     */
    private static synchronized JSONObject config() {
        if (config == null) {
            try {
                config = new JSONObject(CONFIG);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return config;
    }

    /** The price configured for a network slot id (the networks' stand-ins answer with it); 0 if none. */
    public static double priceOf(String networkSlotId) {
        JSONObject all = config();
        for (Iterator<String> it = all.keys(); it.hasNext(); ) {
            JSONObject slot = all.optJSONObject(it.next());
            if (slot != null && slot.optString("slot").equals(networkSlotId)) {
                return slot.optDouble("price", 0);
            }
        }
        return 0;
    }

    /** Loads the ad of a code id through its configured adapter; listener calls come on the main thread. */
    public static Ad load(Context context, String codeId, AdSlot adSlot, MediationCustomListener listener) {
        JSONObject slot = config().optJSONObject(codeId);
        Ad ad = new Ad(slot, listener);
        if (slot == null) {
            ad.onLoadFail(ERROR_NO_CONFIG, "no custom network configured for " + codeId);
            return ad;
        }
        afterInit(context, slot, ad, () -> ad.load(context, adSlot));
        return ad;
    }

    private static void afterInit(Context context, JSONObject slot, Ad ad, Runnable then) {
        String initClass = slot.optString("init", null);
        if (initClass == null) {
            then.run();
            return;
        }
        MediationCustomInitLoader init;
        boolean start = false;
        synchronized (INITS) {
            init = INITS.get(initClass);
            if (init == null) {
                init = (MediationCustomInitLoader) create(initClass);
                if (init == null) {
                    ad.onLoadFail(ERROR_ADAPTER, "cannot create " + initClass);
                    return;
                }
                INITS.put(initClass, init);
                init.setInitListener(() -> MAIN.post(() -> runWaiting(initClass)));
                start = true;
            }
            if (!init.isInit()) {
                List<Runnable> waiting = WAITING.get(initClass);
                if (waiting == null) {
                    WAITING.put(initClass, waiting = new ArrayList<>());
                }
                waiting.add(then);
                then = null;
            }
        }
        if (start) {
            init.initializeADN(context.getApplicationContext(),
                    new MediationCustomInitConfig(slot.optString("appId")), new HashMap<>());
        }
        if (then != null) {
            then.run();
        }
    }

    private static Object create(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static void runWaiting(String initClass) {
        List<Runnable> waiting;
        synchronized (INITS) {
            waiting = WAITING.remove(initClass);
        }
        if (waiting != null) {
            for (Runnable r : waiting) {
                r.run();
            }
        }
    }

    /** A slot's ad as the stand-in SDK holds it: readiness and show. */
    public static final class Ad implements MediationCustomListener {
        private final JSONObject slot;
        private final MediationCustomListener listener;
        private volatile MediationCustomBaseLoader loader;
        private volatile List<MediationCustomNativeAd> nativeAds = Collections.emptyList();
        private volatile ViewGroup expressContainer;

        Ad(JSONObject slot, MediationCustomListener listener) {
            this.slot = slot;
            this.listener = listener;
        }

        void load(Context context, AdSlot adSlot) {
            String loaderClass = slot.optString("loader");
            loader = (MediationCustomBaseLoader) create(loaderClass);
            if (loader == null) {
                onLoadFail(ERROR_ADAPTER, "cannot create " + loaderClass);
                return;
            }
            if (loader instanceof MediationCustomNativeLoader) {
                ((MediationCustomNativeLoader) loader).setExpressRender("express".equals(slot.optString("kind")));
            }
            loader.attach(this, slot.optInt("bidding"));
            loader.load(context, adSlot, new MediationCustomServiceConfig(slot.optString("slot")));
        }

        public boolean isReady() {
            if (loader instanceof MediationCustomNativeLoader) {
                return !nativeAds.isEmpty()
                        && nativeAds.get(0).isReadyCondition() == MediationConstant.AdIsReadyStatus.AD_IS_READY;
            }
            return loader != null && loader.isReadyCondition() == MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }

        /** Full-screen kinds show over the activity; splash and native ads show in the container. */
        public void show(Activity activity, ViewGroup container) {
            MediationCustomBaseLoader l = loader;
            if (l instanceof MediationCustomSplashLoader) {
                ((MediationCustomSplashLoader) l).showAd(container);
            } else if (l instanceof MediationCustomInterstitialLoader) {
                ((MediationCustomInterstitialLoader) l).showAd(activity);
            } else if (l instanceof MediationCustomFullVideoLoader) {
                ((MediationCustomFullVideoLoader) l).showAd(activity);
            } else if (l instanceof MediationCustomRewardVideoLoader) {
                ((MediationCustomRewardVideoLoader) l).showAd(activity);
            } else if (l instanceof MediationCustomNativeLoader && !nativeAds.isEmpty()) {
                MediationCustomNativeAd ad = nativeAds.get(0);
                if (((MediationCustomNativeLoader) l).isExpressRender()) {
                    expressContainer = container;
                    ad.render();
                } else {
                    // Self-rendered ads get a new blank FrameLayout filling the container as their
                    // only click view, with empty creative and download lists and a
                    // MediationViewBinder with no ids set; in GroMore the app registers its own
                    // layout's views and binder.
                    FrameLayout root = new FrameLayout(activity);
                    container.addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    List<View> clickViews = new ArrayList<>();
                    clickViews.add(root);
                    ad.registerView(activity, root, clickViews, new ArrayList<>(), new ArrayList<>(),
                            new MediationViewBinder());
                }
            }
        }

        @Override
        public void onLoadSuccess(double price, List<MediationCustomNativeAd> ads) {
            if (ads != null) {
                nativeAds = new ArrayList<>(ads);
            }
            double p = price >= 0 ? price : slot.optDouble("price", 0);
            MAIN.post(() -> listener.onLoadSuccess(p, ads));
        }

        @Override
        public void onLoadFail(int code, String message) {
            MAIN.post(() -> listener.onLoadFail(code, message));
        }

        @Override
        public void onEvent(String event, Object detail) {
            MAIN.post(() -> {
                // The host adds the rendered express view to the show container itself, and only
                // when the view has no parent yet; in GroMore the app adds the express view in its
                // own onRenderSuccess.
                if (RENDER_SUCCESS.equals(event) && detail instanceof View && expressContainer != null) {
                    View view = (View) detail;
                    if (view.getParent() == null) {
                        expressContainer.addView(view);
                    }
                }
                listener.onEvent(event, detail);
            });
        }
    }
}
