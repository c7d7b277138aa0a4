// Stands in for kotlin.coroutines.EmptyCoroutineContext under its R8 name: u is the real instance.
package x8;

import kotlin.coroutines.EmptyCoroutineContext;

public final class g_2 {
    public static final EmptyCoroutineContext u = EmptyCoroutineContext.INSTANCE;
}
