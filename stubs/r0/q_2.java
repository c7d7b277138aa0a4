// Stands in for Compose's Color: a colour is its ARGB in the high 32 bits (b Transparent, c Black, d_3 Gray, e White, h Transparent).
package r0;

public final class q_2 {
    public static final long b = 0L;
    public static final long c = 0xFF000000L << 32;
    public static final long d_3 = 0xFF888888L << 32;
    public static final long e = 0xFFFFFFFFL << 32;
    public static final long h = 0L;

    /** The colour with another alpha. */
    public static long b(long color, float alpha) {
        long argb = color >>> 32 & 0xFFFFFFL | (long) Math.round(alpha * 255) << 24;
        return argb << 32;
    }
}
