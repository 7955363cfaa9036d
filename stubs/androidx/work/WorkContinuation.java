// Stand-in for androidx.work.WorkContinuation (androidx.work): the chain that beginWith starts;
// enqueue hands its request to the WorkManager to run.
package androidx.work;

public class WorkContinuation {
    private final WorkManager workManager;
    private final OneTimeWorkRequest request;

    WorkContinuation(WorkManager workManager, OneTimeWorkRequest request) {
        this.workManager = workManager;
        this.request = request;
    }

    public void enqueue() {
        // The real enqueue returns an Operation and runs the work later.
        workManager.run(request);
    }
}
