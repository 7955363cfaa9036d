// Stand-in for com.google.android.gms.ads.MobileAds (play-services-ads), which is not served as a
// jar here: only the members the game calls, plus a switch with which a test makes ad loads fail.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class MobileAds {
    /** How long an ad request takes to be answered, in main-looper time. */
    public static final long LOAD_MILLIS = 100;

    private static boolean loadsFail;

    /**
     * Does nothing here; the real call starts the Mobile Ads SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }

    /** Stand-in only: while true, every ad load that starts reports a failure instead of an ad. */
    public static void setLoadsFail(boolean fail) {
        loadsFail = fail;
    }

    /**
     * Stand-in only, for the stand-in ads: delivers the outcome of a load on the main thread once
     * its request is answered, LOAD_MILLIS after it starts: onFailure with a "no fill" error while
     * loads fail, onLoaded otherwise.
     */
    public static void deliverLoad(Runnable onLoaded, Consumer<LoadAdError> onFailure) {
        final boolean fail = loadsFail;
        // Every answer takes exactly LOAD_MILLIS, unlike real loads, which wait on the network.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (fail) {
                onFailure.accept(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
            } else {
                onLoaded.run();
            }
        }, LOAD_MILLIS);
    }
}
