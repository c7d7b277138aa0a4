// Stands in for Compose's State.
package b0;

public interface y2_2<T> {
    T getValue();
}
