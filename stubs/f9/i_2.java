// Stands in for kotlin.jvm.internal.Lambda under its R8 name.
package f9;

import kotlin.jvm.internal.Lambda;

@SuppressWarnings("rawtypes")
public abstract class i_2 extends Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
