// Stands in for Compose's AndroidView: the view its factory makes.
package a2;

import android.view.View;

import e9.l_2;

public final class b_2 {
    @SuppressWarnings("unchecked")
    public static void a(l_2 factory, m0.h_2 modifier, l_2 update, b0.h_2 composer, int changed, int defaults) {
        b0.i_2 c = (b0.i_2) composer;
        View view = (View) factory.S(c.activity);
        m0.h_2.apply(modifier, view);
        c.add(view);
        if (update != null) update.S(view);
    }
}
