/*
 * Enqueues one MyWorker and checks that a single successful result is recorded by the time enqueue
 * returns.
 */
package com.game.fastuno2;

import static org.junit.Assert.assertEquals;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyWorkerTest {
    @Test
    public void enqueuedWorkerRunsAndSucceeds() {
        // The baseline count lets earlier runs of MyWorker stay in the results without breaking
        // the check.
        int before = WorkManager.getInstance().getResults(MyWorker.class).size();

        WorkManager.getInstance().beginWith(new OneTimeWorkRequest.Builder(MyWorker.class).build()).enqueue();

        List<ListenableWorker.Result> results = WorkManager.getInstance().getResults(MyWorker.class);
        assertEquals(before + 1, results.size());
        // The newest result is the last in the list.
        assertEquals(ListenableWorker.Result.success(), results.get(results.size() - 1));
    }
}
