// Stands in for com.google.firebase.analytics.FirebaseAnalytics: logs each event instead of sending it.
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", "event " + name + " " + params);
    }

    /** FirebaseAnalytics.Param. */
    public static final class Param {
        public static final String METHOD = "method";
    }
}
