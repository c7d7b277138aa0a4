// Stands in for Compose's RectangleShape.
package r0;

public final class b0_2 {
    public static final b0_2 a = new b0_2();
}
