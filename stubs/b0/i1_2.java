// Stands in for Compose's MutableState.
package b0;

public interface i1_2<T> extends y2_2<T> {
    @Override
    T getValue();

    void setValue(T value);
}
