// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics): one
// instance per process that keeps the non-fatal exceptions and log lines it is given instead of
// sending them.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;
    private final List<Throwable> recordedExceptions = new ArrayList<>();
    private final List<String> logs = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) instance = new FirebaseCrashlytics();
        return instance;
    }

    public void recordException(Throwable throwable) {
        // A null is kept here; the real recordException ignores null and logs a warning.
        recordedExceptions.add(throwable);
    }

    public void log(String message) {
        logs.add(message);
    }

    /** Stand-in only: the exceptions recorded so far, oldest first. */
    public List<Throwable> getRecordedExceptions() {
        return recordedExceptions;
    }

    /** Stand-in only: the log lines so far, oldest first. */
    public List<String> getLogs() {
        return logs;
    }
}
