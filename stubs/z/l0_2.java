// Stands in for Material's LocalShapes.
package z;

public final class l0_2 {
    public static final b0.s0_2 a_5 = new b0.s0_2();
}
