/*
 * Drives AlarmReceiver under Robolectric and inspects the notification it posts: its channel,
 * texts, auto-cancel flag and the tap intent back into the launcher.
 */
package com.game.fastuno2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Every alarm lands under id 1, so each test reads the single notification posted there.
     */
    private Notification receive(Intent alarm) {
        new AlarmReceiver().onReceive(context, alarm);
        Notification notification = shadowOf(manager).getNotification(1);
        assertNotNull("gift notification posted with id 1", notification);
        return notification;
    }

    @Test
    public void alarmPostsGiftNotificationThatOpensLauncherWithId() {
        // The alarm carries its title as "header", its body as "content" and an "id" that must
        // reach the launcher.
        Notification n = receive(new Intent().putExtra("header", "Daily gift").putExtra("content", "Come back").putExtra("id", 7));

        assertEquals("channel-01", n.getChannelId());
        // The receiver creates the channel as well as naming it.
        assertNotNull(manager.getNotificationChannel("channel-01"));
        assertEquals("Daily gift", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Come back", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // Robolectric keeps the intent inside the PendingIntent, so the tap target can be read
        // back.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(AndroidLauncher.class.getName(), tap.getComponent().getClassName());
        assertEquals(7, tap.getIntExtra("id", -1));
    }

    @Test
    public void alarmWithoutIdOpensLauncherWithIdZero() {
        // With no "id" extra, the launcher still receives one, set to 0.
        Notification n = receive(new Intent().putExtra("header", "h").putExtra("content", "c"));

        assertEquals(0, shadowOf(n.contentIntent).getSavedIntent().getIntExtra("id", -1));
    }
}
