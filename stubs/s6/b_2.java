// Stands in for several Compose helpers R8 merged: invalidApplier, Updater.set, background, sp.
package s6;

import android.graphics.drawable.ColorDrawable;

public final class b_2 {
    public static void I() {
        throw new IllegalStateException("Invalid applier");
    }

    /** Sets value on the node being built; only the measure policy matters for views. */
    public static void b0(b0.i_2 composer, Object value, Object setter) {
        if (setter == h1.f_2.a_2.e_4) ((f1.v_2) value).apply((h1.v_2) composer.node());
    }

    /** background(color, shape). */
    public static m0.h_2 k(m0.h_2 modifier, long color, r0.b0_2 shape) {
        return modifier.X(view -> m0.h_2.draw(view, new ColorDrawable((int) (color >>> 32))));
    }

    /** A size in sp, as a TextUnit. */
    public static long G(int sp) {
        return 1L << 32 | Float.floatToRawIntBits(sp) & 0xffffffffL;
    }
}
