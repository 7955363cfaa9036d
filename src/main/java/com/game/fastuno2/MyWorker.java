/*
 * Defines the job that MyFirebaseMessagingService enqueues for data messages. WorkManager builds
 * it through the constructor, calls doWork on a background thread, and treats the success result
 * as finished, so it is not retried.
 */
package com.game.fastuno2;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Only logs, then returns ListenableWorker.Result.success() without any other work.
 */
public class MyWorker extends Worker {
    public MyWorker(Context context, WorkerParameters params) {
        super(context, params);
    }
    @Override
    public ListenableWorker.Result doWork() {
        Log.d("MyWorker", "Performing long running task in scheduled job");
        return ListenableWorker.Result.success();
    }
}
