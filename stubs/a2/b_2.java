// Stands in for Compose's AndroidView: the view its factory makes.
package a2;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class b_2 {
    @SuppressWarnings("unchecked")
    public static void a(Function1 factory, m0.h_2 modifier, Function1 update, b0.h_2 composer, int changed, int defaults) {
        b0.i_2 c = (b0.i_2) composer;
        View view = (View) factory.invoke(c.activity);
        m0.h_2.apply(modifier, view);
        c.add(view);
        if (update != null) update.invoke(view);
    }
}
