/*
 * Covers the pij adapters: an interstitial loaded through the mediation host and driven through
 * show, click and close, initialisation through PIJAdapterConfig, and bid results delivered to
 * adapters that never loaded.
 */
package com.dalletra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomListener;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.bytedance.sdk.openadsdk.mediation.host.MediationCustomHost;
import com.bytedance.sdk.openadsdk.mediation.host.PlainAd;
import com.dalletra.pij.PIJAdapterConfig;
import com.dalletra.pij.PIJCustomerSplashAdapter;
import com.dalletra.pij.PIJInterstitialAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class PijAdaptersTest {
    @Test
    public void interstitialSlotInitsPijLoadsAtItsPriceShowsClicksAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRun run = new AdRun();
        MediationCustomHost.Ad ad = MediationCustomHost.load(activity, "pij_interstitial", new AdSlot.Builder().build(), run);
        run.awaitLoaded();
        assertEquals(55, run.price, 0);
        assertTrue(ad.isReady());

        // Full-screen: with no container, the ad is found under the activity's content view.
        ad.show(activity, null);
        AdRun.await(() -> run.events.contains(MediationCustomListener.SHOW));
        View content = activity.findViewById(android.R.id.content);
        AdRun.ad(content).performClick();
        AdRun.control(content, PlainAd.CLOSE).performClick();
        AdRun.await(() -> run.events.contains(MediationCustomListener.CLOSE));
        assertEquals(Arrays.asList("show", "click", "close"), run.events);
    }

    @Test
    public void initReportsSuccess() {
        PIJAdapterConfig config = new PIJAdapterConfig();
        // Initialisation is done with the application context and an empty map, and isInit must be
        // true right after this call returns.
        config.initializeADN(RuntimeEnvironment.getApplication(), new MediationCustomInitConfig("30001"), new HashMap<>());
        assertTrue(config.isInit());
    }

    @Test
    public void bidResultWithoutLoadedAdIsIgnored() {
        // Fresh adapters with nothing loaded, one told it lost and one told it won; the test
        // passes as long as neither call throws.
        new PIJCustomerSplashAdapter().receiveBidResult(false, 60, 1, new HashMap<>());
        new PIJInterstitialAdapter().receiveBidResult(true, 60, 0, new HashMap<>());
    }
}
