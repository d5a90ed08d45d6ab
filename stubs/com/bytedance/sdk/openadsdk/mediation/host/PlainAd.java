package com.bytedance.sdk.openadsdk.mediation.host;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Part of the ad network stand-ins (Kuaishou, Baidu, GDT, Octopus, xwuad): answers on the main
 * thread as the SDKs do, fills a non-empty slot id at the price the stand-in mediation
 * configuration gives that slot, and makes the plain blank view that stands for an ad.
 */
public final class PlainAd {
    public static final String CLOSE = "关闭";
    public static final String SKIP = "跳过";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlainAd() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static boolean hasFill(String slotId) {
        return slotId != null && !slotId.trim().isEmpty();
    }

    public static int price(String slotId) {
        return (int) MediationCustomHost.priceOf(slotId);
    }

    /**
     * A blank ad view (content description "ad"): a click runs onClick; a control with the given
     * word (close or skip; none if null) removes the view and runs onClose.
     */
    public static FrameLayout view(Context context, String closeWord, Runnable onClick, Runnable onClose) {
        FrameLayout ad = new FrameLayout(context);
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setContentDescription("ad");
        ad.setOnClickListener(v -> onClick.run());
        if (closeWord != null) {
            TextView close = new TextView(context);
            close.setText(closeWord);
            close.setTextColor(Color.WHITE);
            close.setBackgroundColor(Color.DKGRAY);
            close.setPadding(24, 12, 24, 12);
            close.setOnClickListener(v -> {
                if (ad.getParent() instanceof ViewGroup) {
                    ((ViewGroup) ad.getParent()).removeView(ad);
                }
                onClose.run();
            });
            ad.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return ad;
    }

    /** Shows a blank full-screen ad with a close control over the activity's content. */
    public static FrameLayout cover(Activity activity, Runnable onClick, Runnable onClose) {
        FrameLayout ad = view(activity, CLOSE, onClick, onClose);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(ad,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return ad;
    }

    /** Runs onShown once the view is on screen (attached to a window). */
    public static void whenShown(View view, Runnable onShown) {
        if (view.isAttachedToWindow()) {
            post(onShown);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
