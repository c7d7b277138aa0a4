// Stands in for Material's Colors (a light palette): b error, c content, e onSurface, f primary, g onBackground, h label.
package z;

public final class g_2 {
    public long b() {
        return 0xFFB00020L << 32;
    }

    public long c() {
        return 0xFF000000L << 32;
    }

    public long e() {
        return 0xFF000000L << 32;
    }

    public long f() {
        return 0xFF1565C0L << 32;
    }

    public long g() {
        return 0xFF000000L << 32;
    }

    public long h() {
        return 0xFF616161L << 32;
    }
}
