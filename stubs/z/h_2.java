// Stands in for Material's LocalColors.
package z;

public final class h_2 {
    public static final b0.s0_2 a_5 = new b0.s0_2();
}
