// Stands in for Compose's Layout internals: applies a node's modifier, then opens its content groups.
package m0;

public final class i_2 {
    public static void g(int changed, i0.a_2 materializer, b0.k2_2<?> updater, b0.i_2 composer, int key1, int key2) {
        materializer.invoke(updater, composer, changed);
        composer.e(key1);
        composer.e(key2);
    }
}
