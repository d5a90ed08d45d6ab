/*
 * Collects a loader's outcome (price or failure) and its event names into fields that tests poll,
 * and offers polling and view-lookup helpers over the main looper. Callbacks may come from other
 * threads, so the list is copy-on-write and the outcome fields are volatile. await idles the main
 * looper before each check, so callbacks posted to it run before the condition is read.
 */
package com.dalletra;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomListener;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Records what the stand-in mediation SDK hands back, and runs the main looper until a condition holds. */
public class AdRun implements MediationCustomListener {
    /**
     * Event names in arrival order. Tests compare the whole list, so both order and extra events
     * matter.
     */
    public final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * NaN means "no price yet", so a real price of 0 still counts as loaded, which
     * biddingAdWithoutPriceLevelLoadsAtZero depends on.
     */
    public volatile double price = Double.NaN;
    public volatile String failure;

    @Override
    public void onLoadSuccess(double price, List<MediationCustomNativeAd> ads) {
        this.price = price;
    }

    @Override
    public void onLoadFail(int code, String message) {
        // Code and message are joined by a space; a non-null value also ends awaitLoaded's wait.
        failure = code + " " + message;
    }

    @Override
    public void onEvent(String event, Object detail) {
        events.add(event);
    }

    public void awaitLoaded() {
        // Stops on either outcome, then turns a failure into a test failure that carries its text.
        await(() -> !Double.isNaN(price) || failure != null);
        if (failure != null) {
            fail("load failed: " + failure);
        }
    }

    public static void await(BooleanSupplier condition) {
        // Up to 500 rounds of idling plus a 10 ms sleep, so roughly 5 seconds before failing with
        // "timed out".
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** Runs the main looper for a while, for work that hops through the thread pool. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        // The condition turns true only once 300 ms have passed, about 30 rounds of idling, well
        // inside await's 500-round limit.
        await(() -> System.currentTimeMillis() > end);
    }

    /** The view showing the ad: content description "ad". */
    public static View ad(View root) {
        return find(root, v -> "ad".contentEquals(String.valueOf(v.getContentDescription())));
    }

    /** The ad's close or skip control. */
    public static View control(View root, String word) {
        return find(root, v -> v instanceof TextView && word.contentEquals(((TextView) v).getText()));
    }

    /**
     * Pre-order search: the view itself is tested before its children, and the first match in
     * child order wins; returns null when nothing matches.
     */
    private static View find(View view, java.util.function.Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
