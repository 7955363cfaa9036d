// Stand-in for com.google.android.gms.analytics.HitBuilders (play-services-analytics, GA v4): only
// the screen-view hit the game sends, as the parameter map a Tracker takes ("&t" = "screenview").
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    public static class ScreenViewBuilder {
        public Map<String, String> build() {
            Map<String, String> params = new HashMap<>();
            params.put("&t", "screenview");
            return params;
        }
    }
}
