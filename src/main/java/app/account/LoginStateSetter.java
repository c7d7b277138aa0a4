package app.account;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Writes the received Boolean into the Compose state. A null argument throws when it is unboxed.
 */
public final class LoginStateSetter extends Lambda implements Function1 {
    public final MutableState<Boolean> liveData;

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = ((Boolean)obj).booleanValue();
        liveData.setValue(bool);
        return Unit.INSTANCE;
    }

    public LoginStateSetter(MutableState<Boolean> state) {
        super(1);
        this.liveData = state;
    }
}
