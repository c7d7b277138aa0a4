// Stands in for Compose's InfiniteTransition: its animations keep their first value (the ProgressBar spins by itself).
package p;

public final class d0_2 {
    /** Runs the transition's frames; nothing to run here. */
    public void a(b0.h_2 composer, int changed) {
    }

    /** An animation of the transition, from initial to target. */
    public final class a_2<T> {
        private final T value;

        public a_2(T initial, T target, a1_2 converter, c0_2 spec) {
            this.value = initial;
        }

        public T getValue() {
            return value;
        }
    }
}
