package com.dalletra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomListener;
import com.bytedance.sdk.openadsdk.mediation.host.MediationCustomHost;
import com.bytedance.sdk.openadsdk.mediation.host.PlainAd;
import com.dalletra.ks.KSFullVideoAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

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

        ad.show(activity, null);
        AdRun.await(() -> run.events.contains(MediationCustomListener.REWARD));
        View content = activity.findViewById(android.R.id.content);
        AdRun.ad(content).performClick();
        AdRun.control(content, PlainAd.CLOSE).performClick();
        AdRun.await(() -> run.events.contains(MediationCustomListener.CLOSE));
        assertEquals(Arrays.asList("complete", "reward", "click", "close"), run.events);
    }

    @Test
    public void fullVideoWithoutAdReportsNoShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRun run = new AdRun();
        KSFullVideoAdapter adapter = new KSFullVideoAdapter();
        adapter.attach(run, 0);
        adapter.showAd(activity);
        AdRun.settle();
        assertTrue(run.events.isEmpty());
    }
}
