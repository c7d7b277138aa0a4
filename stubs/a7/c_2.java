// Stands in for Compose's materializerOf and rememberSaveable.
package a7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class c_2 {
    /** The block that applies modifier to the node being built. */
    public static i0.a_2 G(m0.h_2 modifier) {
        return new i0.a_2((Function3<Object, Object, Object, Object>) (updater, composer, changed) -> {
            modifier.apply(((b0.i_2) composer).node());
            return Unit.INSTANCE;
        });
    }

    /** Remembers init's value by position (kept while the activity lives). */
    public static Object H(Object[] inputs, Object saver, Function0<?> init, b0.h_2 composer, int changed) {
        // inputs and saver are unused, so changed inputs keep the value, where rememberSaveable
        // would reset it.
        Object value = composer.f();
        if (value == b0.h_2.a_2.a) {
            value = init.invoke();
            composer.q(value);
        }
        return value;
    }
}
