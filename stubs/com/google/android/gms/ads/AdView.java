// Stand-in for com.google.android.gms.ads.AdView (play-services-ads): a banner view whose loadAd
// reports to its listener on the main thread after MobileAds.LOAD_MILLIS: loaded, or failed (see
// MobileAds.setLoadsFail).
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

public class AdView extends ViewGroup {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The listener set when the answer arrives is the one told, as with the real view. */
    public void loadAd(AdRequest request) {
        // Nothing checks that a unit id and size were set; the real loadAd throws
        // IllegalStateException without them.
        MobileAds.deliverLoad(() -> {
            if (adListener != null) adListener.onAdLoaded();
        }, error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error.getCode());
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
