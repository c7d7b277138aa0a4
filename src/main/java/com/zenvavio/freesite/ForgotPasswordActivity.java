/*
 * Hosts the forgot-password screen inside AppTheme and holds an n0_2 set up for LoginViewModel.
 * The n0_2 is built in the constructor from three provider lambdas over this activity. The store,
 * factory and extras lookups therefore happen only when each provider is invoked, not while the
 * wrappers are created.
 */
package com.zenvavio.freesite;

import android.os.Bundle;

import androidx.lifecycle.n0_2;

import app.account.BaseActivity;
import app.account.LoginViewModel;

import b0.h_2;

import com.google.android.gms.internal.measurement.i5_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import theme.ThemeKt;

public final class ForgotPasswordActivity extends BaseActivity {

    public final n0_2 viewModel;

    public ForgotPasswordActivity() {
        final DefaultFactoryProvider factory = new DefaultFactoryProvider(this);
        viewModel = new n0_2(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(this), factory, new ExtrasProvider(this));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final class Content extends Lambda implements Function2 {
            public Content() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerObject, Object changed) {
                h_2 composer = (h_2) composerObject;
                // nothing changed and the composer may skip this group
                if ((((Number) changed).intValue() & 11) == 2 && composer.s()) {
                    composer.d();
                } else {
                    // This branch is taken when the flag test fails, as with changed = 0 (0 & 11 =
                    // 0). ForgotPasswordScreen receives the activity itself.
                    ThemeKt.AppTheme(false, i5_2.z(composer, 1772937948, new ForgotPasswordScreen(ForgotPasswordActivity.this)), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }

        a.a_2.a(this, i5_2.A(-2040205050, new Content(), true));
    }
}
