// Stand-in for com.google.android.gms.ads.LoadAdError (play-services-ads): the error of a failed
// ad load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
