// Stands in for the side effect that updates an infinite animation's values (they don't change here).
package p;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class e0_2 implements Function0<Object> {
    public e0_2(Object initial, d0_2.a_2<?> animation, Object target, c0_2 spec) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
