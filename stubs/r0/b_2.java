// Stands in for Compose's EmptyCanvas holder.
package r0;

import android.graphics.Canvas;

public final class b_2 {
    public static final Canvas a = new Canvas();
}
