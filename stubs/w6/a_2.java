// Stands in for the Firebase analytics ktx accessor under its R8 name: a() gives the one analytics object.
package w6;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    private static final FirebaseAnalytics ANALYTICS = new FirebaseAnalytics();

    public static FirebaseAnalytics a() {
        return ANALYTICS;
    }
}
