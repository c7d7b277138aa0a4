/*
 * Wraps an activity in a no-argument function that returns the activity's r0_2 from h(), so the
 * lookup happens only when invoke runs, and again on each call.
 */
package com.zenvavio.freesite;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.r0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        final r0_2 viewModelStore = this.activity.h();
        return viewModelStore;
    }

    public ViewModelStoreProvider(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
