// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name: a is create, i is invokeSuspend.
package z8;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation a(Object value, Continuation completion);

    public abstract Object i(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return a(value, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return i(result);
    }
}
