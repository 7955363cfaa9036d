// Stand-in for androidx.work.ListenableWorker and its Result (androidx.work): a worker that
// WorkManager builds with the application context, and the success result, the only one the game
// returns.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    /**
     * Both arguments are dropped; the real ListenableWorker keeps them for getApplicationContext
     * and getInputData.
     */
    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
    }

    public abstract static class Result {
        private static final Result SUCCESS = new Result() {
            @Override
            public String toString() {
                return "Success";
            }
        };

        Result() {
        }

        public static Result success() {
            return SUCCESS;
        }
    }
}
