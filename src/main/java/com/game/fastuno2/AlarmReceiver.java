/*
 * Turns a broadcast into a high-importance notification. Its title and text come from the intent's
 * "header" and "content" extras, and tapping it opens AndroidLauncher with the incoming "id" extra
 * copied over. onReceive only forwards the intent to showGiftNotification, which creates the
 * "channel-01" channel on Android O and later, builds the notification and posts it.
 */
package com.game.fastuno2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.gdv.uno.R;

import androidx.core.app.NotificationCompat;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("TEST", "TEST");
        showGiftNotification(context, intent.getStringExtra("header"), intent.getStringExtra("content"), intent);
    }

    public void showGiftNotification(Context context, String header, String content, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from API 26 on. This runs on every broadcast, and creating a channel
        // whose id already exists adds no second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channel-01", "Gift Notification", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        // This id must match the channel created above, or Android O and later will not show the
        // notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel-01");
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle(header);
        builder.setAutoCancel(true);
        builder.setContentText(content);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        Intent resultIntent = new Intent(context, AndroidLauncher.class);
        // If the broadcast carries no "id" extra, 0 is passed on.
        resultIntent.putExtra("id", intent.getIntExtra("id", 0));
        // Prepare intent which is triggered if the
        // notification is tapped
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        stackBuilder.addNextIntent(resultIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT replaces the extras of any earlier pending
        // intent, so tapping an older notification delivers the newest "id".
        PendingIntent pending = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pending);
        // The fixed id 1 makes each gift notification replace the previous one instead of adding
        // another.
        notificationManager.notify(1, builder.build());
    }

}
