/*
 * Each call rebuilds the channel, the two pending intents and the notification, then posts under
 * one fixed id. A new post replaces the one already shown, and cancelNotification removes it by
 * that id.
 */
package fi.talrolor.deal.heart.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.zalvitro.healthheartrate.R;
import com.zalvitro.healthheartrate.activity.HeartToolsMainActivity;

/**
 * The reminder NotificationScheduler posts while the app is in the background: one notification
 * (its text chosen by the slot) on its own channel. A tap opens the heart-rate home; its action
 * sends NotificationScheduler.ACTION_RETRY, whose receiver stops the reminders and cancels it.
 */
public class NotificationHelper {
    private static final String CHANNEL_ID = "heart_reminder";
    /**
     * One id for every post, so there is never more than one reminder in the tray.
     */
    private static final int NOTIFICATION_ID = 7301;
    private static final int[] TEXTS = {R.string.heart_notify_text_0, R.string.heart_notify_text_1, R.string.heart_notify_text_2};

    public void showNotification(Context context, int slot) {
        // Channels exist from Android 8 on. Creating a channel again with the same id does not
        // make a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.heart_channel), NotificationManager.IMPORTANCE_DEFAULT);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        Intent open = new Intent(context, HeartToolsMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT makes an existing matching pending intent take this intent's extras.
        // FLAG_IMMUTABLE stops the receiving side from changing the intent.
        PendingIntent content = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // setPackage limits the broadcast to receivers in this app.
        Intent stop = new Intent(NotificationScheduler.ACTION_RETRY).setPackage(context.getPackageName());
        PendingIntent stopIntent = PendingIntent.getBroadcast(context, 0, stop,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // The text wraps through the three texts by slot: slot 4 gives index 4 % 3 = 1, the second
        // text.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.heart_ic_notification)
                .setContentTitle(context.getString(R.string.heart_notify_title))
                .setContentText(context.getString(TEXTS[slot % TEXTS.length]))
                .setContentIntent(content)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .addAction(0, context.getString(R.string.heart_notify_stop), stopIntent);
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
    }

    public void cancelNotification(Context context) {
        NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID);
    }
}
