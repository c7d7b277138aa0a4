// Stands in for Compose's FontWeight: z is Bold.
package s1;

public final class o_2 {
    public static final o_2 z = new o_2(700);
    public final int weight;

    private o_2(int weight) {
        this.weight = weight;
    }
}
