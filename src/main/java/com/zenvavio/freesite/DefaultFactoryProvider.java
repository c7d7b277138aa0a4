/*
 * Supplies an activity's cached object on demand. The first invoke builds a k0_2 from the
 * application, the activity and the launching intent's extras (or null when there is no intent)
 * and stores it in the activity's field A. Every later invoke returns that same instance.
 */
package com.zenvavio.freesite;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.k0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        final ComponentActivity activity = this.activity;
        // the activity's default factory is created on first use
        if (activity.A == null) {
            activity.A = new k0_2(activity.getApplication(), activity, (activity.getIntent() != null) ? activity.getIntent().getExtras() : null);
        }
        final k0_2 defaultViewModelProviderFactory = activity.A;
        return defaultViewModelProviderFactory;
    }

    public DefaultFactoryProvider(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
