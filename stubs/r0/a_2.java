// Stands in for Compose's AndroidCanvas: a is the Android canvas drawn on.
package r0;

import android.graphics.Canvas;

public final class a_2 implements n_2 {
    public final Canvas a;

    public a_2(Canvas canvas) {
        this.a = canvas;
    }
}
