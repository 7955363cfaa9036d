/*
 * Feeds RemoteMessages to the messaging service under Robolectric. A message with a notification
 * payload must be posted on the default channel with no worker run. A data-only message must run
 * MyWorker once, successfully, and post nothing.
 */
package com.game.fastuno2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.gdv.uno.R;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private MyFirebaseMessagingService service;
    private NotificationManager manager;

    @Before
    public void setUp() {
        // The service logs through Gdx.app, which the running game sets.
        Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(),
                new Class<?>[] {Application.class}, (p, m, a) -> null);
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
        manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void tearDown() {
        // Gdx.app is static, so the proxy is removed for the tests that follow.
        Gdx.app = null;
    }

    @Test
    public void notificationMessageIsShownOnDefaultChannel() {
        // Results already recorded for MyWorker are counted first, so the check below compares
        // counts rather than expecting an empty list.
        int runsBefore = WorkManager.getInstance().getResults(MyWorker.class).size();

        // Empty data with a notification body: only the notification path should run.
        service.onMessageReceived(new RemoteMessage("sender", Collections.emptyMap(),
                new RemoteMessage.Notification("Tournament", "Starts now")));

        // Push notifications are posted under id 0, unlike the alarm's id 1.
        Notification n = shadowOf(manager).getNotification(0);
        assertNotNull("push notification posted with id 0", n);
        assertEquals(service.getString(R.string.default_notification_channel_id), n.getChannelId());
        assertEquals("Tournament", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Starts now", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(AndroidLauncher.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        // An unchanged count shows that no MyWorker run was started.
        assertEquals(runsBefore, WorkManager.getInstance().getResults(MyWorker.class).size());
    }

    @Test
    public void dataMessageRunsMyWorkerWithoutNotification() {
        int runsBefore = WorkManager.getInstance().getResults(MyWorker.class).size();

        // A data map with no notification payload.
        service.onMessageReceived(new RemoteMessage("sender", Collections.singletonMap("gift", "1"), null));

        List<ListenableWorker.Result> runs = WorkManager.getInstance().getResults(MyWorker.class);
        // The assertions right after the call show the worker has already finished when
        // onMessageReceived returns.
        assertEquals(runsBefore + 1, runs.size());
        assertEquals(ListenableWorker.Result.success(), runs.get(runs.size() - 1));
        // The data path posts no notification at all.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
