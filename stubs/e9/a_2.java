// Stands in for kotlin.jvm.functions.Function0 under its R8 name.
package e9;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R k0();

    @Override
    default R invoke() {
        return k0();
    }
}
