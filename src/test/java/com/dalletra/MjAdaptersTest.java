/*
 * Loads the mj splash and express slots through the mediation host, shows each into a container,
 * clicks the ad and then its skip or close control. The splash ends in a close event, while the
 * express close is seen only as the container emptying.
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

/** GDT: the adapters in com.dalletra.mj. */
@RunWith(RobolectricTestRunner.class)
public class MjAdaptersTest {
    @Test
    public void splashSlotLoadsGdtAtItsPriceShowsAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdRun run = new AdRun();
        MediationCustomHost.Ad ad = MediationCustomHost.load(activity, "mj_splash", new AdSlot.Builder().build(), run);
        run.awaitLoaded();
        // Each slot reports its own fixed price, here 95 for splash and 75 for express.
        assertEquals(95, run.price, 0);
        assertTrue(ad.isReady());

        ad.show(activity, container);
        AdRun.await(() -> run.events.contains(MediationCustomListener.SHOW));
        AdRun.ad(container).performClick();
        // On the splash, pressing skip is what produces the close event awaited next.
        AdRun.control(container, PlainAd.SKIP).performClick();
        AdRun.await(() -> run.events.contains(MediationCustomListener.CLOSE));
        assertEquals(Arrays.asList("show", "click", "close"), run.events);
    }

    @Test
    public void expressSlotLoadsGdtRendersShowsClicksAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdRun run = new AdRun();
        MediationCustomHost.Ad ad = MediationCustomHost.load(activity, "mj_express", new AdSlot.Builder().build(), run);
        run.awaitLoaded();
        assertEquals(75, run.price, 0);

        ad.show(activity, container);
        AdRun.await(() -> run.events.contains(MediationCustomListener.SHOW));
        AdRun.ad(container).performClick();
        AdRun.control(container, PlainAd.CLOSE).performClick();
        // Express close reports no listener event, so the test waits for the view to leave the
        // container, and the recorded list ends at click.
        AdRun.await(() -> container.getChildCount() == 0);
        assertEquals(Arrays.asList("render_success", "show", "click"), run.events);
    }
}
