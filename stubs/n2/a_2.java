// Stands in for androidx.core.content.ContextCompat under its R8 name.
package n2;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {
    public static final Object a = new Object();

    /** ContextCompat's API 21 helpers. */
    public static final class c_2 {
        public static Drawable b(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}
