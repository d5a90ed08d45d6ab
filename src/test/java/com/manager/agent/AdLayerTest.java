/*
 * Exercises the ad placement layer end to end under Robolectric. Each test first installs a remote
 * config built from JSON placements, and a placement's sources are tried in list order. The main
 * looper is idled or its clock advanced so that delayed closes and the fallback to the next source
 * run. Also checks AdController's emission to observers and its bid answer when its own load
 * fails.
 */
package com.manager.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.manager.agent.inside.CommonListCursor;
import com.manager.agent.inside.PlacementAdLoader;
import com.manager.agent.kop.llka.AdConfig;
import com.manager.agent.kop.llka.AdController;
import com.manager.agent.kop.llka.LoadRequest;
import com.manager.agent.kop.llka.LoadResponse;
import com.manager.agent.kop.llka.TimestampStore;
import com.manager.agent.rd.biding.ViewConfig;
import com.manager.agent.sour.scope.AdRequest;
import com.manager.agent.sour.vie.AdListener;
import com.manager.agent.sour.vie.AutoConfigExternalViewScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adactivity.AdLoadActivity;
import io.reactivex.rxjava3.observers.TestObserver;
import app.startup.RemoteConfigManager;
import kp.k.w.kernel.BaseAppFragmentActivity;
import kp.k.w.kernel.ImmersiveAppActivity;
import vk.w.b.network.bean.CommonError;

@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {
    // Placement "name" with sources of the given GroMore code ids (type "" is the splash kind, as the hidden type names read).
    private static String placement(String name, String... codeIds) {
        // Sources are separated by commas with no trailing comma; every source shares the same
        // routeKey, type and key and differs only in gm_id.
        StringBuilder list = new StringBuilder();
        for (String id : codeIds) {
            if (list.length() > 0) list.append(',');
            list.append("{\"routeKey\":\"r\",\"type\":\"\",\"gm_id\":\"").append(id).append("\",\"key\":\"k\"}");
        }
        return "{\"name\":\"" + name + "\",\"enable\":true,\"commonListBeans\":[" + list + "]}";
    }

    private static void config(String... placements) {
        RemoteConfigManager.applyConfigWithFlag("{\"strategy\":{\"key\":\"\"},\"mode\":0,\"placements\":["
                + String.join(",", placements) + "]}", 2);
    }

    /**
     * idleFor advances the looper clock as well, so work posted with a delay of up to the given
     * seconds runs.
     */
    private static void run(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static AdRequest request(Activity page, String name, ViewGroup container) {
        AdRequest request = new AdRequest();
        request.setActivity(new WeakReference<>(page));
        request.setPosition(name);
        request.setContainer(new WeakReference<>(container));
        return request;
    }

    private static AdListener recorder(List<String> heard) {
        return new AdListener() {
            public void onComplete() { heard.add("complete"); }
            public void onClose() { heard.add("close"); }
            public void onCancel() { heard.add("cancel"); }
            public void onSkip() { heard.add("skip"); }
        };
    }

    @Test
    public void exitPlacementIsLoadedShownClosedAndItsNextSourceOpensInTheAdPage() {
        config(placement("out_exit_app", "exit-1", "exit-2"));
        ImmersiveAppActivity page = Robolectric.buildActivity(ImmersiveAppActivity.class).setup().get();
        FrameLayout container = new FrameLayout(page);
        page.setContentView(container);
        List<String> heard = new ArrayList<>();
        // The scope is added as a lifecycle observer of the page before loading through it.
        page.addLifecycleObserver(new AutoConfigExternalViewScope()).loadWithListener(request(page, "out_exit_app", container), recorder(heard));
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one ad view is placed in the container after the posted work runs.
        assertEquals(1, container.getChildCount());
        // Loading records a show time, so the stored timestamp moves above 0.
        assertTrue(TimestampStore.getInstance().getLastTime() > 0);
        // Six seconds are enough for the shown ad to close by itself, which is heard as exactly
        // one "close" and no skip or cancel.
        run(6);
        assertEquals(List.of("close"), heard);

        // After the close, the placement's next source opens in AdLoadActivity, whose start is
        // read from the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AdLoadActivity.class.getName(), next.getComponent().getClassName());
        // The ad page is built with the very intent that was started, so it gets the same extras.
        ActivityController<AdLoadActivity> adPage = Robolectric.buildActivity(AdLoadActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = adPage.get().findViewById(android.R.id.content);
        // The ad page's content holds one root whose single child is the ad.
        assertEquals(1, ((ViewGroup) content.getChildAt(0)).getChildCount());
        run(6);
        // After another six seconds the ad page finishes itself.
        assertTrue(adPage.get().isFinishing());
    }

    @Test
    public void wifiPlacementFallsToItsNextSourceAndReportsTheEnd() {
        // The first source has an empty code id, so loading falls through to the second, and the
        // cursor stands at index 1.
        config(placement("out_wifi_open", "", "wifi-2"));
        // The cursor is shared state, so it is reset first so the index checks below start from 0.
        CommonListCursor.getInstance().reset();
        Activity page = Robolectric.buildActivity(BaseAppFragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(page);
        page.setContentView(container);
        int[] ends = {0};
        PlacementAdLoader.getInstance().load(page, container, "out_wifi_open", () -> ends[0]++);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        assertEquals(1, CommonListCursor.getInstance().getIndex());
        run(6);
        // Once the last source closes, the end callback runs once and the cursor returns to 0.
        assertEquals(1, ends[0]);
        assertEquals(0, CommonListCursor.getInstance().getIndex());
    }

    @Test
    public void placementWithoutConfigFails() {
        // Only lock_native is configured, so out_wifi_open has no config.
        config(placement("lock_native", "lock-1"));
        Activity page = Robolectric.buildActivity(BaseAppFragmentActivity.class).setup().get();
        int[] failures = {0};
        PlacementAdLoader.getInstance().load(page, new FrameLayout(page), "out_wifi_open", () -> failures[0]++);
        // The failure callback runs synchronously inside load, with no looper idling needed.
        assertEquals(1, failures[0]);
        PlacementAdLoader.getInstance().loadWithCallback(page, "out_wifi_open", success -> { });
        // loadWithCallback reports through its own callback, so the counter is unchanged.
        assertEquals(1, failures[0]);
    }

    // A controller whose own loads fail at once; "network" stands for an ad already held.
    private static AdController controller(boolean network) {
        return new AdController("test") {
            protected int getType() { return 1; }
            // The error is raised synchronously inside the load call.
            protected void loadNetworkAd(Context context) { onAdError(new CommonError("", "", "", "")); }
            public boolean isNetworkAd() { return network; }
        };
    }

    @Test
    public void heldAdIsEmittedToASubscribedObserver() {
        // Subscribing through test() on a controller that already holds an ad gives exactly one
        // value, then completion, with no error.
        TestObserver<AdConfig> observer = controller(true).test();
        observer.assertNoErrors().assertValueCount(1).assertComplete();
    }

    @Test
    public void failedLoadDoesNotAnswerABidRequest() {
        LoadResponse response = new LoadResponse();
        // A load that fails at once leaves the response without a controller, so the bid request
        // gets no answer.
        controller(false).load(new LoadRequest(new ViewConfig(RuntimeEnvironment.getApplication())), response);
        assertNull(response.getController());
    }
}
