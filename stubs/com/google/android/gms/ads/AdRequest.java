// Stand-in for com.google.android.gms.ads.AdRequest and its Builder (play-services-ads): only the
// members the game calls. A request carries nothing the stand-in ads look at.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        /**
         * Ignores the id, which the real builder registers as a test device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
