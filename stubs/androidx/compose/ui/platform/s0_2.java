// Stands in for Compose's platform locals: e_4 density, f_4 focus manager, k_3 layout direction, o_3 view configuration.
package androidx.compose.ui.platform;

public final class s0_2 {
    public static final b0.s0_2 e_4 = new b0.s0_2();
    public static final b0.s0_2 f_4 = new b0.s0_2();
    public static final b0.s0_2 k_3 = new b0.s0_2();
    public static final b0.s0_2 o_3 = new b0.s0_2();
}
