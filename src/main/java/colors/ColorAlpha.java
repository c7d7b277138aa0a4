/*
 * Static helper for packed ARGB ints.
 */
package colors;

public final class ColorAlpha {
    /** The color with its alpha byte replaced by alpha (0 to 255). */
    public static int withAlpha(int color, int alpha) {
        // For example, 0x80FF0000 with alpha 255 keeps the red and gives 0xFFFF0000.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
