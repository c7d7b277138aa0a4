// Stands in for an R8 bag of outlined helpers in androidx.activity: each member is what its callers show.
package androidx.activity;

public final class e_2 {
    /** Ends four composer groups, passing each flag to N in turn. */
    public static void k(b0.i_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.N(first);
        composer.N(second);
        composer.N(third);
        composer.N(fourth);
    }
}
