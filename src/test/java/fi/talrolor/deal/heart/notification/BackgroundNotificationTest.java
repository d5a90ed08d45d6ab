/*
 * Starts the guide screen, then pauses and stops it to put the app in the background. After 9 s of
 * looper time exactly one notification must be posted. Sending its first action's PendingIntent,
 * followed by another 9 s, must leave none.
 */
package fi.talrolor.deal.heart.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import com.zalvitro.healthheartrate.activity.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;

/** When the app goes to the background a reminder is posted, repeated, and cancelled by its action. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundNotificationTest {
    @Test
    public void postedInBackgroundCancelledByAction() throws Exception {
        ActivityController<GuideActivity> screen = Robolectric.buildActivity(GuideActivity.class).setup();
        ShadowNotificationManager notifications = shadowOf(
                RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
        // Nothing is posted while the screen is in the foreground.
        assertEquals(0, notifications.size());

        screen.pause().stop();
        // The 9 s of looper time lets delayed posting work run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(1, notifications.size());

        Notification reminder = notifications.getAllNotifications().get(0);
        // send() delivers the action's intent into the app, as a tap on the notification's button
        // would.
        reminder.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(0, notifications.size());
    }
}
