// Stands in for androidx.core.splashscreen.SplashScreen's API 31 impl under its R8 name.
package u2;

import android.app.Activity;

public final class b_2 extends d {
    public b_2(Activity activity) {
        super(activity);
    }
}
