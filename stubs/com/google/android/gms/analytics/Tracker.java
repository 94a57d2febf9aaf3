// Stand-in for com.google.android.gms.analytics.Tracker of Google Play services. Nothing is sent
// to an analytics service: each hit, with the screen name set before it, is written to the log.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private String screenName;

    /**
     * Sets the screen name that the following hits carry.
     */
    public synchronized void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Sends a hit built by HitBuilders.
     */
    public synchronized void send(Map<String, String> hit) {
        Map<String, String> fields = new HashMap<String, String>(hit);
        fields.put("&cd", screenName);
        Log.i("Tracker", "Hit " + fields);
    }
}
