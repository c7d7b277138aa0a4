// Stands in for Compose's SkippableUpdater over the composer.
package b0;

public final class k2_2<T> {
    public final T a;

    public k2_2(T composer) {
        this.a = composer;
    }
}
