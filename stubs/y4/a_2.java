// Stands in for Compose's ColorKt under its R8 name.
package y4;

public final class a_2 {
    /** Color(red, green, blue, alpha, colorSpace) for the sRGB space: the ARGB int in the upper 32 bits. */
    public static long d(float red, float green, float blue, float alpha, s0.d colorSpace) {
        // No range check here; Compose throws for out-of-range components.
        long argb = ((long) (alpha * 255 + 0.5f) << 24) | ((long) (red * 255 + 0.5f) << 16)
                | ((long) (green * 255 + 0.5f) << 8) | (long) (blue * 255 + 0.5f);
        return argb << 32;
    }
}
