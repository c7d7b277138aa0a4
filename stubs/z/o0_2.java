// Stands in for Material's Surface: a box of its colour holding the content.
package z;

import android.graphics.drawable.ColorDrawable;

public final class o0_2 {
    public static void a(m0.h_2 modifier, Object shape, long color, long contentColor, Object border, float elevation,
                         i0.a_2 content, b0.h_2 composer, int changed, int defaults) {
        b0.i_2 c = (b0.i_2) composer;
        h1.v_2 node = new h1.v_2(c.activity);
        m0.h_2.apply(modifier, node);
        // Shape, border, elevation and content colour go unused here; Material's Surface applies
        // them.
        m0.h_2.draw(node, new ColorDrawable((int) (color >>> 32)));
        c.add(node);
        c.enter(node);
        content.invoke(composer, 0);
        c.exit();
    }
}
