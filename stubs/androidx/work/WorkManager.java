// Stand-in for androidx.work.WorkManager (androidx.work): one instance per process that runs each
// enqueued worker at once, on the calling thread, with the running application as its context,
// and keeps what each run returned.
package androidx.work;

import android.app.ActivityThread;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkManager {
    private static WorkManager instance;
    private final Map<Class<? extends ListenableWorker>, List<ListenableWorker.Result>> results = new HashMap<>();

    private WorkManager() {
    }

    public static synchronized WorkManager getInstance() {
        if (instance == null) instance = new WorkManager();
        return instance;
    }

    public WorkContinuation beginWith(OneTimeWorkRequest work) {
        return new WorkContinuation(this, work);
    }

    void run(OneTimeWorkRequest request) {
        ListenableWorker.Result result;
        try {
            ListenableWorker worker = request.workerClass
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(ActivityThread.currentApplication(), new WorkerParameters());
            // Only a Worker can run here, and doWork runs on the caller's thread with its
            // exceptions reaching the caller; the real WorkManager calls startWork in the
            // background.
            result = ((Worker) worker).doWork();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build worker " + request.workerClass.getName(), e);
        }
        results.computeIfAbsent(request.workerClass, c -> new ArrayList<>()).add(result);
    }

    /** Stand-in only: what each run of the given worker class returned, oldest first. */
    public List<ListenableWorker.Result> getResults(Class<? extends ListenableWorker> workerClass) {
        return results.getOrDefault(workerClass, new ArrayList<>());
    }
}
