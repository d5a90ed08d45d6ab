/*
 * Sends ACTION_CLOSE_SYSTEM_DIALOGS broadcasts whose "reason" extra is the string handed to the
 * callback. It adds a callback, presses home and recent apps, presses home while the helper is
 * disabled, and presses home once more after removing the callback. Only the first two presses may
 * be heard.
 */
package fi.qp.j.deal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vk.w.b.key.HomeKey;

/** Home and recent-apps presses reach an added callback while the helper is enabled, and stop after it is removed. */
@RunWith(RobolectricTestRunner.class)
public class HomeKeyHelperTest {
    private static void press(Application app, String reason) {
        // Registered receivers get the broadcast only when the main looper runs, hence the idle
        // after each send.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pressesReachTheCallbackWhileEnabledAndAdded() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> heard = new ArrayList<>();
        HomeKey.HomeKeyTypeCallback callback = heard::add;
        HomeKeyHelper.addHomeKeyCallback(app, callback);
        press(app, "homekey");
        press(app, "recentapps");

        // The helper is re-enabled before the callback is removed, so the silence of the last
        // press comes from the removal alone.
        HomeKeyHelper.setHomeKeyEnabled(app, false);
        press(app, "homekey");
        HomeKeyHelper.setHomeKeyEnabled(app, true);
        HomeKeyHelper.removeHomeKeyCallback(app, callback);
        press(app, "homekey");
        assertEquals(List.of("homekey", "recentapps"), heard);
    }
}
