/*
 * Composable body for the forgot-password activity that renders ForgotScreen with the activity's
 * LoginViewModel and sends the screen's events to a ForgotPasswordEventHandler bound to the same
 * activity.
 */
package com.zenvavio.freesite;

import b0.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.account.ForgotScreenKt;
import app.account.LoginViewModel;

public final class ForgotPasswordBody extends Lambda implements Function2 {

    public final ForgotPasswordActivity activity;

    public ForgotPasswordBody(ForgotPasswordActivity forgotPasswordActivity) {
        super(2);
        this.activity = forgotPasswordActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        // When the masked second argument equals 2 and composer.s() returns true, composer.d()
        // runs and no ForgotScreen is built; any other combination renders the screen.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.s()) {
            composer.d();
        } else {
            ForgotPasswordActivity forgotPasswordActivity = this.activity;
            ForgotScreenKt.ForgotScreen((LoginViewModel) forgotPasswordActivity.viewModel.getValue(), new 
                ForgotPasswordEventHandler(forgotPasswordActivity), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
