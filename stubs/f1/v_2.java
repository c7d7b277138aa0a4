// Stands in for Compose's MeasurePolicy: how a node lays its children out (box, column or row).
package f1;

public final class v_2 {
    private final int kind;
    private final int align;
    private final t.a_2.g_2 arrangement;

    public v_2(int kind, int align, t.a_2.g_2 arrangement) {
        this.kind = kind;
        this.align = align;
        this.arrangement = arrangement;
    }

    /** Gives node this policy. */
    public void apply(h1.v_2 node) {
        node.kind = kind;
        node.align = align;
        if (arrangement != null) {
            node.arrange = arrangement.gravity;
            node.space = m0.h_2.px(node, arrangement.space);
        }
    }
}
