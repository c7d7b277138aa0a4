// Stands in for Material's ButtonDefaults: a ContentPadding, d TextButtonContentPadding.
package z;

public final class b_2 {
    public static final t.k0_2 a = new t.k0_2(16, 8, 16, 8);
    public static final t.k0_2 d = new t.k0_2(8, 8, 8, 8);
}
