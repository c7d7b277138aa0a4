/*
 * Wraps an activity in a no-argument function, so the activity's f() is called only when invoke
 * runs, and again on each call.
 */
package com.zenvavio.freesite;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        return this.activity.f();
    }

    public ExtrasProvider(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
