// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (play-services-analytics, GA v4):
// one instance per process, making trackers.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    /** The tracker's settings resource (R.xml.global_tracker) holds nothing the stand-in uses. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
