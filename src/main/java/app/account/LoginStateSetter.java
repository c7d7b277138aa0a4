/*
 * One-argument Kotlin lambda that unboxes its argument as a Boolean, writes it into the held i1_2
 * through setValue and returns Unit.
 */
package app.account;

import b0.i1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginStateSetter extends Lambda implements Function1 {
    public final i1_2<Boolean> liveData;

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException and null throws NullPointerException
        // while unboxing.
        Boolean bool = ((Boolean)obj).booleanValue();
        liveData.setValue(bool);
        return Unit.INSTANCE;
    }

    public LoginStateSetter(i1_2<Boolean> state) {
        super(1);
        this.liveData = state;
    }
}
