/*
 * Checks the ks adapters for reward, full-screen video, splash and interstitial slots, either
 * through the mediation host by slot name or by driving adapter instances directly. AdRun records
 * the events in order, views are found by content description or control text, and bid outcomes
 * are read back from private fields by reflection.
 */
package com.dalletra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomListener;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.host.MediationCustomHost;
import com.bytedance.sdk.openadsdk.mediation.host.PlainAd;
import com.dalletra.ks.KSFullVideoAdapter;
import com.dalletra.ks.KSInterstitialAdapter;
import com.dalletra.ks.KSRewardAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class KsAdaptersTest {
    @Test
    public void rewardSlotInitsKuaishouLoadsAtItsPriceAndRewardsOnShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRun run = new AdRun();
        MediationCustomHost.Ad ad = MediationCustomHost.load(activity, "ks_reward", new AdSlot.Builder().build(), run);
        run.awaitLoaded();
        assertEquals(120, run.price, 0);
        assertTrue(ad.isReady());

        // Shown without a container, so the ad and its controls are looked up under the activity's
        // content view.
        ad.show(activity, null);
        // The reward comes on show, before any click, so it is awaited before interacting with the
        // ad.
        AdRun.await(() -> run.events.contains(MediationCustomListener.REWARD));
        View content = activity.findViewById(android.R.id.content);
        AdRun.ad(content).performClick();
        AdRun.control(content, PlainAd.CLOSE).performClick();
        AdRun.await(() -> run.events.contains(MediationCustomListener.CLOSE));
        // complete and reward must come before click and close, with nothing else in between.
        assertEquals(Arrays.asList("complete", "reward", "click", "close"), run.events);
    }

    @Test
    public void fullVideoWithoutAdReportsNoShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRun run = new AdRun();
        KSFullVideoAdapter adapter = new KSFullVideoAdapter();
        adapter.attach(run, 0);
        // No load has happened, so the adapter holds no ad.
        adapter.showAd(activity);
        // settle leaves time for any work that hops through the thread pool. An empty list then
        // shows that no event at all was reported.
        AdRun.settle();
        assertTrue(run.events.isEmpty());
    }

    @Test
    public void splashSkipIsReported() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdRun run = new AdRun();
        MediationCustomHost.Ad ad = MediationCustomHost.load(activity, "ks_splash", new AdSlot.Builder().build(), run);
        run.awaitLoaded();
        ad.show(activity, container);
        // The skip control may appear only after show, so the test waits for it before looking it
        // up again to click.
        AdRun.await(() -> AdRun.control(container, PlainAd.SKIP) != null);
        AdRun.control(container, PlainAd.SKIP).performClick();
        AdRun.await(() -> run.events.contains(MediationCustomListener.SKIP));
    }

    @Test
    public void lostBidIsNotReportedAsWon() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediationCustomBaseLoader[] loaders = {new KSInterstitialAdapter(), new KSRewardAdapter()};
        // Each row pairs a slot id with the name of the adapter's private field that holds the
        // loaded ad.
        String[][] slotAndAd = {{"8000002", "mKsInterstitialAd"}, {"8000003", "rewardVideoAd"}};
        for (int i = 0; i < loaders.length; i++) {
            AdRun run = new AdRun();
            loaders[i].attach(run, 1);
            loaders[i].load(activity, new AdSlot.Builder().build(), new MediationCustomServiceConfig(slotAndAd[i][0]));
            run.awaitLoaded();
            loaders[i].receiveBidResult(false, 200, 1, new HashMap<>());
            // Two reflective reads: first the ad from the adapter, then bidEcpm from the ad. The
            // boxed Integer 0 equals the field value only if the field is an int that stays 0
            // after losing at 200.
            assertEquals(0, field(field(loaders[i], slotAndAd[i][1]), "bidEcpm"));
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField searches only the runtime class itself, not its superclasses, so each
        // field must be declared on the concrete class.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
