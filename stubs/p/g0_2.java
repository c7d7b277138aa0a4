// Stands in for the disposable effect that adds an animation to its infinite transition (nothing to add here).
package p;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class g0_2 implements Function0<Object> {
    public g0_2(d0_2 transition, d0_2.a_2<?> animation) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
