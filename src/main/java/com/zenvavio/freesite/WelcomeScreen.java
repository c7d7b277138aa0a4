/*
 * Outer composable for the welcome activity, built the same way as the forgot-password screen. It
 * calls o0_2.a with a value read from the composer and passes a WelcomeBody wrapped by i5_2.z.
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

public final class WelcomeScreen extends Lambda implements Function2 {

    public final BeGooglableActivity activity;
    public final String loginUrl;
    public final String signUpUrl;

    /**
     * The arguments are the sign-up URL followed by the login URL, and both are passed unchanged
     * to WelcomeBody.
     */
    public WelcomeScreen(BeGooglableActivity beGooglableActivity, String str, String str2) {
        super(2);
        this.activity = beGooglableActivity;
        this.signUpUrl = str;
        this.loginUrl = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        // Content is built unless the masked flag equals 2 and composer.s() is true, in which case
        // composer.d() runs.
        if ((((Number) obj2).intValue() & 0xb) != 2 || !composer.s()) {
            o0_2.a(v0_2.d(m0.h_2.a_2.u), 
            null, ((g_2) composer.o(z.h_2.a_5)).f(), 0L,
                null, 0.0f, i5_2.z(composer,
                    1377236838, new WelcomeBody(
                        this.activity, this.signUpUrl, this.loginUrl)), composer, 1572870, 58);
        } else {
            composer.d();
        }
        return Unit.INSTANCE;
    }
}
