/*
 * Checks that the launcher intent resolves to WelcomActivity. After clearing the first-enter flag,
 * a first start must show a privacy dialog, and agreeing must lead to HomeActivity. A second start
 * in the same application must show no dialog and still reach HomeActivity. nextStarted waits for
 * each hand-off, because the splash depends on a request running on its own thread.
 */
package fi.qp.j.deal.heart.start.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.home.HomeActivity;
import calendar.weather.app.R;
import vk.w.b.key.SharedPreUtils;

@RunWith(RobolectricTestRunner.class)
public class WelcomActivityTest {

    /** Runs the main looper, with real time for the config request's own thread, until an activity starts. */
    private static Intent nextStarted() throws InterruptedException {
        // Each of the 50 rounds sleeps 100 ms of real time, then advances the looper by 100 ms,
        // for at most about 5 s of each. The result is null if nothing started in that time.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Reading the application's shadow sees activities started from any context. Each call
            // consumes the intent it returns.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    private static DialogFragment privacyDialog(WelcomActivity splash) {
        // The search goes only one level down: the dialog is a child fragment of one of the
        // activity's fragments. The first DialogFragment found is returned.
        for (Fragment fragment : splash.getSupportFragmentManager().getFragments()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof DialogFragment) return (DialogFragment) child;
            }
        }
        return null;
    }

    @Test
    public void firstStartAsksForPrivacyThenGoesToTheHomeScreenAndTheNextStartDoesNotAsk() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(WelcomActivity.class.getName(), launch.getComponent().getClassName());

        // A fresh install: the prefs singleton may outlive an earlier test's application.
        SharedPreUtils.getInstance().ClearFirst();
        WelcomActivity first = Robolectric.buildActivity(WelcomActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = privacyDialog(first);
        assertNotNull(dialog);
        // The dialog's agree button is what lets the splash move on.
        dialog.requireView().findViewById(R.id.privacy_agree).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The second start runs in the same application with the same prefs, so the first-enter
        // state set by the first start still holds.
        WelcomActivity second = Robolectric.buildActivity(WelcomActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(privacyDialog(second));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
