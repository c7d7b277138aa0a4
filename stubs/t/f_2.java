// Stands in for Compose's Column measure policy.
package t;

public final class f_2 {
    public static f1.v_2 a(a_2.j_2 arrangement, m0.b_2.a_2 alignment, b0.h_2 composer) {
        return new f1.v_2(1, alignment.g, (a_2.g_2) arrangement);
    }
}
