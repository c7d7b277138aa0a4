package com.zenvavio.freesite;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.r0_2;

import f9.i_2;

/**
 * Returns the activity's store on every call; nothing is cached here.
 */
public final class ViewModelStoreProvider extends i_2 implements e9.a_2 {
    public final ComponentActivity activity;

    @Override
    public final Object k0() {
        final r0_2 viewModelStore = this.activity.h();
        return viewModelStore;
    }

    public ViewModelStoreProvider(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
