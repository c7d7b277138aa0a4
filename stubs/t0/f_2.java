// Stands in for Compose's DrawScope over an Android canvas; L() is its draw context.
package t0;

import android.graphics.Canvas;

public final class f_2 {
    private final long size;
    private final r0.a_2 canvas;

    public f_2(Canvas canvas, int width, int height) {
        this.canvas = new r0.a_2(canvas);
        this.size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    public long a() {
        return size;
    }

    public f_2 L() {
        return this;
    }

    public r0.n_2 b() {
        return canvas;
    }
}
