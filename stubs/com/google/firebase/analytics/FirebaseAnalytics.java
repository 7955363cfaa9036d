// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics): one instance
// per process that records each event it is sent, with a copy of its parameters, instead of
// sending it.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<Pair<String, Bundle>> loggedEvents = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Null params throw in the Bundle copy; the real logEvent accepts null.
        loggedEvents.add(new Pair<>(name, new Bundle(params)));
    }

    /** Stand-in only: the events logged so far, oldest first, as (name, parameters). */
    public List<Pair<String, Bundle>> getLoggedEvents() {
        return loggedEvents;
    }
}
