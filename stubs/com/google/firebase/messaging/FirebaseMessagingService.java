// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging): a
// Service whose message and token callbacks do nothing until a subclass overrides them. Nothing
// delivers messages here: a test calls onMessageReceived itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Always returns null; the real service returns a binder.
        return null;
    }
}
