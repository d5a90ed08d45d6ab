/*
 * Checks the bd adapters in two ways. One loads through the mediation host by slot name and
 * records outcome and events in AdRun before showing the ad into a container. The other drives
 * BdCusNative directly in both render modes to check the price it reports.
 */
package com.dalletra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomListener;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.host.MediationCustomHost;
import com.dalletra.bd.BdCusNative;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BdAdapterTest {
    @Test
    public void expressSlotLoadsBaiduAtItsPriceRendersShowsAndClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdRun run = new AdRun();
        // The slot name picks the adapter, and the accepted image size travels in the AdSlot.
        MediationCustomHost.Ad ad = MediationCustomHost.load(activity, "bd_express",
                new AdSlot.Builder().setImageAcceptedSize(640, 320).build(), run);
        run.awaitLoaded();
        // Delta 0 means the price must match exactly.
        assertEquals(85, run.price, 0);
        assertTrue(ad.isReady());

        ad.show(activity, container);
        AdRun.await(() -> run.events.contains(MediationCustomListener.SHOW));
        AdRun.ad(container).performClick();
        AdRun.await(() -> run.events.contains(MediationCustomListener.CLICK));
        // The whole list is compared, so render_success must come before show and no further
        // event, such as close, may be recorded.
        assertEquals(Arrays.asList("render_success", "show", "click"), run.events);
    }

    @Test
    public void biddingAdWithoutPriceLevelLoadsAtZero() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Runs the non-express path and then the express path, each with a fresh loader and
        // recorder.
        for (boolean express : new boolean[]{false, true}) {
            AdRun run = new AdRun();
            BdCusNative loader = new BdCusNative();
            loader.setExpressRender(express);
            loader.attach(run, 1);
            loader.load(activity, new AdSlot.Builder().build(), new MediationCustomServiceConfig("7000099"));
            run.awaitLoaded();
            // A price of 0 and not NaN shows the load succeeded even without a price level for the
            // slot.
            assertEquals(0, run.price, 0);
        }
    }
}
