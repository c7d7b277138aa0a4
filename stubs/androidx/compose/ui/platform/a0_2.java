// Stands in for Compose's Android locals: a_5 LocalConfiguration, b_4 LocalContext.
package androidx.compose.ui.platform;

public final class a0_2 {
    public static final b0.s0_2 a_5 = new b0.s0_2();
    public static final b0.s0_2 b_4 = new b0.s0_2();
}
