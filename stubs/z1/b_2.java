// Stands in for Compose's Density.
package z1;

public final class b_2 {
    /**
     * Unlike Compose's Density, this stub has no fontScale.
     */
    public final float density;

    public b_2(float density) {
        this.density = density;
    }
}
