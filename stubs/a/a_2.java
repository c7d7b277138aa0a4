// Stands in for Compose's setContent: composes content into the activity's views, with the platform locals.
package a;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.ViewConfiguration;

import androidx.compose.ui.platform.a0_2;
import androidx.compose.ui.platform.e2_2;
import androidx.compose.ui.platform.s0_2;

import b0.i_2;

public final class a_2 {
    /**
     * Unlike Compose's setContent, this never reuses a ComposeView already in the content and sets
     * no view tree owners.
     */
    public static void a(Activity activity, i0.a_2 content) {
        h1.v_2 root = new h1.v_2(activity);
        i_2 composer = new i_2(activity, root, content);
        root.setTag(composer);
        Configuration configuration = activity.getResources().getConfiguration();
        composer.locals.put(a0_2.b_4, activity);
        composer.locals.put(a0_2.a_5, configuration);
        composer.locals.put(s0_2.e_4, new z1.b_2(activity.getResources().getDisplayMetrics().density));
        composer.locals.put(s0_2.k_3, new z1.j_2(configuration.getLayoutDirection()));
        composer.locals.put(s0_2.o_3, new e2_2(ViewConfiguration.get(activity)));
        composer.locals.put(s0_2.f_4, new p0.i_2(activity));
        composer.locals.put(z.h_2.a_5, new z.g_2());
        composer.locals.put(z.l0_2.a_5, new z.k0_2());
        activity.setContentView(root);
        composer.compose();
    }
}
