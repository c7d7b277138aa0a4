/*
 * Composable body for the welcome activity that renders HomeScreen with a new WelcomeActionHandler
 * carrying the activity and both URLs.
 */
package com.zenvavio.freesite;

import b0.h_2;

import app.account.HomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WelcomeBody extends 
    Lambda implements Function2 {

    public final BeGooglableActivity activity;
    public final String loginUrl;
    public final String signUpUrl;

    /**
     * The first string is the sign-up URL and the second is the login URL. WelcomeActionHandler
     * takes them in the same order, so callers must keep to it.
     */
    public WelcomeBody(BeGooglableActivity beGooglableActivity, String str, String str2) {
        super(2);
        this.activity = beGooglableActivity;
        this.signUpUrl = str;
        this.loginUrl = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        if ((((Number) obj2).intValue() & 0xb) != 2 || !composer.s()) {
            HomeScreenKt.HomeScreen(new WelcomeActionHandler(
                this.activity, this.signUpUrl, this.loginUrl), composer, 0);
        } else {
            composer.d();
        }
        return Unit.INSTANCE;
    }
}
