// Stands in for Compose's Alignment, as an Android gravity; a_2 is a horizontal alignment.
package m0;

public class b_2 {
    public final int g;

    b_2(int gravity) {
        this.g = gravity;
    }

    public static final class a_2 extends b_2 {
        a_2(int gravity) {
            super(gravity);
        }
    }
}
