/*
 * Restarts an activity through a one-shot alarm set about 100 ms ahead, which can fire after this
 * process has exited.
 */
package app.platform;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Starts an activity again shortly after the process exits, through AlarmManager. The id goes with
 * the intent as its "id" extra and serves as the request code.
 */
public final class Relauncher {
    private Relauncher() {
    }

    public static void schedule(Intent intent, Context context, int id) {
        intent.putExtra("id", id);
        // FLAG_CANCEL_CURRENT cancels an earlier pending intent with the same id and a matching
        // intent before this one is created.
        PendingIntent pending = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pending);
    }
}
