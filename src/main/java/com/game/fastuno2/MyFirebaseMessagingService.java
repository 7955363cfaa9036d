/*
 * Handles Firebase Cloud Messaging callbacks. A message with any data entries enqueues a one-time
 * MyWorker job through WorkManager. A message with a notification payload is reposted as a local
 * notification that opens AndroidLauncher. The two checks are independent, so one message can do
 * both. Each refreshed token is passed to sendRegistrationToServer.
 */
package com.game.fastuno2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.gdv.uno.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.badlogic.gdx.Gdx;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            scheduleJob();
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Gdx.app.log(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            // The body goes first and the title second, matching showNotification's (messageBody,
            // title) parameter order.
            showNotification(remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getTitle());
        }
    }
    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token");
        sendRegistrationToServer(token);
    }

    public final void scheduleJob() {
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(MyWorker.class).build();
        // Every data message enqueues a fresh request and nothing merges them, so three data
        // messages queue three MyWorker runs.
        WorkManager.getInstance().beginWith(work).enqueue();
    }

    public final void sendRegistrationToServer(String token) {
        // Does nothing.
    }

    public final void showNotification(String messageBody, String title) {
        Intent intent = new Intent(this, AndroidLauncher.class);
        // CLEAR_TOP finishes any activities above an existing launcher in the task and brings the
        // launcher forward.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the pending intent be sent only once, so a second tap on the same
        // notification does nothing.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        // The same resource id names the channel created below, which keeps the builder and the
        // channel in step.
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_stat_ic_notification)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel only has to exist by the time notify is called, which is why it can be
            // created after the builder is set up.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each message replace the previous message notification. It differs
        // from AlarmReceiver's id 1, so one never replaces the other.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
