/*
 * Two-argument Kotlin lambda that casts its first argument to h_2 and calls
 * ForgotScreenKt.ErrorMessage with the stored text and flags, returning Unit.
 */
package app.account;

import b0.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TextFieldLambda extends Lambda implements Function2 {
    public final String text;
    public final int flags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        h_2 currentComposer = (h_2)composer;
        ((Number)changed).intValue();
        // Bit 0 is always set, e.g. flags 4 passes 5, while odd flags pass unchanged.
        ForgotScreenKt.ErrorMessage(flags | 1, currentComposer, text);
        return Unit.INSTANCE;
    }

    public TextFieldLambda(String text, int flags) {
        super(2);
        this.text = text;
        this.flags = flags;
    }
}
