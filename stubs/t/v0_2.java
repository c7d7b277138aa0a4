// Stands in for Compose's size modifiers (fillMaxSize, fillMaxWidth, height, wrapContentWidth).
package t;

import android.view.Gravity;
import android.view.ViewGroup;

import h1.v_2;
import m0.h_2;

public final class v0_2 {
    /** The ColumnScope instance. */
    public static final i_2 a = new i_2();
    /** wrapContentWidth, centred. */
    public static final h_2 d = a(m0.a_2.a_3.f, false);
    /** wrapContentWidth, at the start. */
    public static final h_2 e = a(m0.a_2.a_3.e, false);

    /** wrapContentWidth: the node sits at alignment across its parent. */
    public static h_2 a(m0.b_2.a_2 alignment, boolean unbounded) {
        // unbounded is ignored; in Compose it lets the content measure wider than its incoming
        // maximum width.
        return view -> {
            v_2.LP lp = v_2.lp(view);
            lp.gravity = (lp.gravity == -1 ? 0 : lp.gravity & Gravity.VERTICAL_GRAVITY_MASK) | alignment.g;
        };
    }

    /** fillMaxSize. */
    public static h_2 c() {
        return d(h_2.a_2.u);
    }

    /** fillMaxSize. */
    public static h_2 d(h_2 modifier) {
        return modifier.X(view -> {
            v_2.lp(view).width = ViewGroup.LayoutParams.MATCH_PARENT;
            v_2.lp(view).height = ViewGroup.LayoutParams.MATCH_PARENT;
        });
    }

    /** fillMaxWidth. */
    public static h_2 e(h_2 modifier) {
        return modifier.X(view -> v_2.lp(view).width = ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** height in dp. */
    public static h_2 f(h_2 modifier, float height) {
        return modifier.X(view -> v_2.lp(view).height = h_2.px(view, height));
    }
}
