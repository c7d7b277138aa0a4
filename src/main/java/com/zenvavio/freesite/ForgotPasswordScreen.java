/*
 * Outer composable for the forgot-password activity. It calls o0_2.a with a value read from the
 * composer and passes a ForgotPasswordBody wrapped by i5_2.z, so the body's forgot screen is
 * rendered inside that call.
 */
package com.zenvavio.freesite;

import b0.h_2;

import com.google.android.gms.internal.measurement.i5_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import t.v0_2;

import z.g_2;
import z.o0_2;

public final class ForgotPasswordScreen extends 
    Lambda implements Function2 {

    public final ForgotPasswordActivity activity;

    public ForgotPasswordScreen(ForgotPasswordActivity forgotPasswordActivity) {
        super(2);
        this.activity = forgotPasswordActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        // Uses the same flag test as the body: content is built unless the masked value is 2 and
        // composer.s() is true, in which case composer.d() runs instead.
        if ((((Number) obj2).intValue() & 0xb) != 2 || !composer.s()) {
            o0_2.a(v0_2.d(m0.h_2.a_2.u), 
            null, ((g_2) composer.o(z.h_2.a_5)).f(), 0L,
                null, 0.0f, i5_2.z(composer,
                    -1403031784, new ForgotPasswordBody(this.activity)), composer, 1572870, 58);
        } else {
            composer.d();
        }
        return Unit.INSTANCE;
    }
}
