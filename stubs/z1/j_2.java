// Stands in for Compose's LayoutDirection (an Android layout direction).
package z1;

public final class j_2 {
    public final int direction;

    public j_2(int direction) {
        this.direction = direction;
    }
}
