/*
 * Holds the paints and derived colors used to draw a shadow. setBaseColor derives three variants
 * of one color at decreasing alpha levels and makes the strongest one the shadow paint's color.
 * The static color arrays match their position arrays in length (3 for corners, 4 for edges).
 */
package ui.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import colors.ColorAlpha;

public final class ShadowPainter {
    public static final int[] cornerColors = new int[3];
    public static final float[] cornerPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] edgeColors = new int[4];
    public static final float[] edgePositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final Paint fillPaint;
    public final Paint shadowPaint;
    public final Path path = new Path();
    public int startAlpha;
    public int midAlpha;
    public int endAlpha;

    public ShadowPainter() {
        this.fillPaint = new Paint();
        this.shadowPaint = new Paint();
        // Must run after shadowPaint is created, since setBaseColor writes its color.
        setBaseColor(-16777216);
        this.fillPaint.setColor(0);
        Paint paint = new Paint(4);
        this.cornerPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        // Copies cornerPaint including the FILL style, so it has to follow setStyle.
        this.edgePaint = new Paint(paint);
    }

    /**
     * Passes alpha levels 68, 20 and 0 to ColorAlpha.withAlpha for start, middle and end. Calling
     * it again replaces all three and resets the shadow paint color.
     */
    public final void setBaseColor(int baseColor) {
        this.startAlpha = ColorAlpha.withAlpha(baseColor, 68);
        this.midAlpha = ColorAlpha.withAlpha(baseColor, 20);
        this.endAlpha = ColorAlpha.withAlpha(baseColor, 0);
        this.shadowPaint.setColor(this.startAlpha);
    }
}
