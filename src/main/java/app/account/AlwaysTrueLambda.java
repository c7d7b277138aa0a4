/*
 * Holds one shared zero-argument Kotlin lambda; its invoke passes Boolean.TRUE to n0 and returns
 * whatever that call returns.
 */
package app.account;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueLambda extends Lambda implements Function0 {
    public static final AlwaysTrueLambda INSTANCE = new AlwaysTrueLambda();

    public AlwaysTrueLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return androidx.activity.p_2.n0(Boolean.TRUE);
    }
}
