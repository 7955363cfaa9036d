// Stand-in for androidx.work.WorkerParameters (androidx.work): only the type; WorkManager makes one
// for each worker it runs.
package androidx.work;

public final class WorkerParameters {
    WorkerParameters() {
    }
}
