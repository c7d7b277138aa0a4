// Stands in for kotlin.Unit under its R8 name: a is the real Unit.INSTANCE.
package t8;

import kotlin.Unit;

public final class l_2 {
    public static final Unit a = Unit.INSTANCE;
}
