package com.zenvavio.freesite;

import androidx.activity.ComponentActivity;

import f9.i_2;

/**
 * Reads the activity's value when called, not when constructed.
 */
public final class ExtrasProvider extends i_2 implements e9.a_2 {
    public final ComponentActivity activity;

    @Override
    public final Object k0() {
        return this.activity.f();
    }

    public ExtrasProvider(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
