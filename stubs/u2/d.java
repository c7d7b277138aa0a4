// Stands in for androidx.core.splashscreen.SplashScreen's impl under its R8 name: a is install, b keeps the splash on screen.
package u2;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import com.zenvavio.freesite.SplashKeepOnScreenCondition;

public class d {
    public final Activity activity;

    public d(Activity activity) {
        this.activity = activity;
    }

    /** Switches to the theme's postSplashScreenTheme when it names one. */
    public void a() {
        int attr = activity.getResources().getIdentifier("postSplashScreenTheme", "attr", activity.getPackageName());
        TypedValue value = new TypedValue();
        if (attr != 0 && activity.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId);
        }
    }

    /** setKeepOnScreenCondition with its one argument, SplashKeepOnScreenCondition, folded in: the content is not drawn while it holds. */
    public void b() {
        e_2 condition = SplashKeepOnScreenCondition.INSTANCE;
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (condition.a()) return false;
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }
}
