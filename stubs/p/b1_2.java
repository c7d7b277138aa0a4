// Stands in for Compose's VectorConverters: a_5 is Float's.
package p;

public final class b1_2 {
    public static final a1_2 a_5 = new a1_2();
}
