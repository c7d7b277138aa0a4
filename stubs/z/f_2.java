// Stands in for Material's TextButton: a clickable row that calls onClick while enabled.
package z;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;

import kotlin.jvm.functions.Function0;

public final class f_2 {
    public static void a(Function0 onClick, m0.h_2 modifier, boolean enabled, s.l_2 source, Object elevation, w.a_2 shape,
                         Object border, k_2 colors, t.k0_2 padding, i0.a_2 content, b0.h_2 composer, int changed,
                         int defaults) {
        b0.i_2 c = (b0.i_2) composer;
        h1.v_2 node = new h1.v_2(c.activity);
        node.kind = 2;
        node.align = Gravity.CENTER_VERTICAL;
        node.arrange = Gravity.CENTER;
        m0.h_2.apply(modifier, node);
        // Elevation, border, shape and the colours' content colour are ignored here, unlike
        // Material's button, which applies all of them.
        long background = enabled ? colors.background : colors.disabledBackground;
        if (background >>> 56 != 0) m0.h_2.draw(node, new ColorDrawable((int) (background >>> 32)));
        node.setPadding(node.getPaddingLeft() + m0.h_2.px(node, padding.start), node.getPaddingTop() + m0.h_2.px(node, padding.top),
                node.getPaddingRight() + m0.h_2.px(node, padding.end), node.getPaddingBottom() + m0.h_2.px(node, padding.bottom));
        node.setEnabled(enabled);
        node.setOnClickListener(view -> {
            if (view.isEnabled()) onClick.invoke();
        });
        if (source instanceof s.m_2) node.source = (s.m_2) source;
        c.add(node);
        c.enter(node);
        content.invoke(new t.q0_2(), composer, 0);
        c.exit();
    }
}
