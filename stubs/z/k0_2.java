// Stands in for Material's Shapes: a is the small shape.
package z;

public final class k0_2 {
    public final w.a_2 a = new w.a_2();
}
