// Stands in for Compose's Box measure policy.
package t;

public final class d {
    public static f1.v_2 c(m0.b_2 alignment, boolean propagateMinConstraints, b0.h_2 composer) {
        // propagateMinConstraints is ignored; Compose passes the minimum constraints on to the
        // children.
        return new f1.v_2(0, alignment.g, null);
    }
}
