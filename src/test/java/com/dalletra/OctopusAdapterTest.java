/*
 * Loads the oc splash slot through the mediation host and shows it into a container. It then
 * clicks the ad and its skip control, and checks the price and the exact event order.
 */
package com.dalletra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomListener;
import com.bytedance.sdk.openadsdk.mediation.host.MediationCustomHost;
import com.bytedance.sdk.openadsdk.mediation.host.PlainAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OctopusAdapterTest {
    @Test
    public void splashSlotInitsOctopusLoadsAtItsPriceShowsAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdRun run = new AdRun();
        MediationCustomHost.Ad ad = MediationCustomHost.load(activity, "oc_splash", new AdSlot.Builder().build(), run);
        run.awaitLoaded();
        // Exact price for this slot.
        assertEquals(65, run.price, 0);
        assertTrue(ad.isReady());

        ad.show(activity, container);
        AdRun.await(() -> run.events.contains(MediationCustomListener.SHOW));
        AdRun.ad(container).performClick();
        // Skip on the splash ends it, which is reported as close.
        AdRun.control(container, PlainAd.SKIP).performClick();
        AdRun.await(() -> run.events.contains(MediationCustomListener.CLOSE));
        // No skip event is expected in the list; skipping is recorded only as close.
        assertEquals(Arrays.asList("show", "click", "close"), run.events);
    }
}
