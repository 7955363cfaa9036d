// Stand-in for com.google.android.gms.ads.AdListener (play-services-ads): the banner's load
// callbacks, with the old int overload of onAdFailedToLoad that the game overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
