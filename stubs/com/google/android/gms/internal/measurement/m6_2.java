// Stands in for helpers R8 merged here: viewModelScope (L), painterResource (a0), crash log (I), first forgot state (R).
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.compose.ui.platform.a0_2;
import androidx.lifecycle.ViewModel;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public class m6_2 {
    public static final m6_2 R = new m6_2();

    /** The view model's scope, cancelled when it is cleared. */
    public static CoroutineScope L(ViewModel viewModel) {
        return viewModel.setTagIfAbsent("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", new Scope());
    }

    private static final class Scope implements CoroutineScope, Closeable {
        private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void close() {
            JobKt.cancel(context, null);
        }
    }

    public static Drawable a0(int id, b0.h_2 composer) {
        // Gives the Drawable itself, where painterResource gives a Painter.
        return ((Context) composer.o(a0_2.b_4)).getDrawable(id);
    }

    public static m6_2 I() {
        return new m6_2();
    }

    public void log(String message) {
        // Writes to logcat only, where Crashlytics keeps the message for the next crash report.
        Log.i("Crashlytics", message);
    }
}
