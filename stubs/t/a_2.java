// Stands in for Compose's Arrangement: a Start, b Top, c Bottom, d_3 Center, g_2 spacedBy.
package t;

import android.view.Gravity;

public final class a_2 {
    public static final c_2 a = new g_2(0, Gravity.START);
    public static final j_2 b = new g_2(0, Gravity.TOP);
    public static final j_2 c = new g_2(0, Gravity.BOTTOM);
    public static final g_2 d_3 = new g_2(0, Gravity.CENTER);

    /** Arrangement.Vertical. */
    public interface j_2 {
    }

    /** Arrangement.Horizontal. */
    public interface c_2 {
    }

    /** Places the children at gravity, space dp apart. */
    public static final class g_2 implements j_2, c_2 {
        public final float space;
        public final int gravity;

        public g_2(float space) {
            this(space, Gravity.TOP | Gravity.START);
        }

        g_2(float space, int gravity) {
            this.space = space;
            this.gravity = gravity;
        }
    }
}
