// Stands in for Compose's Row measure policy.
package t;

public final class o0_2 {
    public static f1.v_2 a(a_2.c_2 arrangement, m0.b_2 alignment, b0.h_2 composer) {
        return new f1.v_2(2, alignment.g, (a_2.g_2) arrangement);
    }
}
