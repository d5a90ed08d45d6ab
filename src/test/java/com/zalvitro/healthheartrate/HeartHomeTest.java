/*
 * Tests the page switching of HeartToolsMainActivity. The top tab views and the bottomNav reached
 * through the class both swap the fragment in frag_ctn_home, and a "setFragment" extra of 1 opens
 * straight to the tracker page. The AppSettings open flag decides where the activity starts: false
 * shows the home, while true starts IntroActivity and finishes the home.
 */
package com.zalvitro.healthheartrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.zalvitro.healthheartrate.activity.HeartToolsMainActivity;
import com.zalvitro.healthheartrate.activity.IntroActivity;
import com.zalvitro.healthheartrate.fragment.HistoryFragment;
import com.zalvitro.healthheartrate.fragment.MeasureFragment;
import com.zalvitro.healthheartrate.fragment.TrackerFragment;
import com.zalvitro.healthheartrate.ultis.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home: the tab views and the bottom menu swap the measure, tracker and history pages. */
@RunWith(RobolectricTestRunner.class)
public class HeartHomeTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Clearing the flag makes setup land on the home instead of redirecting to the intro; the
     * intro test sets it back to true itself.
     */
    @Before
    public void introSeen() throws Exception {
        Records.reset();
        AppSettings.INSTANCE.saveOpen(app, false);
    }

    @After
    public void tearDown() throws Exception {
        Records.reset();
    }

    /**
     * Fragment transactions commit on the main looper, so idling first makes findFragmentById
     * return the page now shown.
     */
    private static Fragment shown(HeartToolsMainActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return a.getSupportFragmentManager().findFragmentById(R.id.frag_ctn_home);
    }

    @Test
    public void tabsAndMenuSwapPages() {
        HeartToolsMainActivity a = Robolectric.buildActivity(HeartToolsMainActivity.class).setup().get();
        assertTrue(shown(a) instanceof MeasureFragment);
        a.findViewById(R.id.tracker).performClick();
        assertTrue(shown(a) instanceof TrackerFragment);
        a.findViewById(R.id.history).performClick();
        assertTrue(shown(a) instanceof HistoryFragment);
        // bottomNav is reached through the class, so it is shared state; this works because a is
        // the only home built so far in this test.
        HeartToolsMainActivity.bottomNav.setSelectedItemId(R.id.measure);
        assertTrue(shown(a) instanceof MeasureFragment);
        HeartToolsMainActivity.bottomNav.setSelectedItemId(R.id.tracker);
        assertTrue(shown(a) instanceof TrackerFragment);

        Intent toTracker = new Intent(app, HeartToolsMainActivity.class).putExtra("setFragment", 1);
        // The extra picks the start page at creation, and 1 selects the tracker.
        assertTrue(shown(Robolectric.buildActivity(HeartToolsMainActivity.class, toTracker).setup().get()) instanceof TrackerFragment);
    }

    @Test
    public void firstOpenGoesToIntro() {
        AppSettings.INSTANCE.saveOpen(app, true);
        HeartToolsMainActivity a = Robolectric.buildActivity(HeartToolsMainActivity.class).setup().get();
        assertTrue(a.isFinishing());
        assertEquals(IntroActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
