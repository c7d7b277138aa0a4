/*
 * Shows a welcome screen inside AppTheme and passes it a sign-up URL and a demo URL, each ending
 * in the app language. Whatever result comes back through onActivityResult, the activity then
 * opens LoginActivity and closes itself.
 */
package com.zenvavio.freesite;

import android.content.Intent;
import android.os.Bundle;

import app.account.BaseActivity;

import b0.h_2;

import com.google.android.gms.internal.measurement.i5_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.ThemeKt;

import util.AppLocale;

public final class BeGooglableActivity extends BaseActivity {
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are not checked, so any result, including a cancel, moves on to
        // the login screen.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String locale = new AppLocale(this).getLanguage();
        // The language is appended with no separator, so a language of "de" makes each URL end in
        // "de"; both URLs get the same suffix.
        final String loginUrl = getString(R.string.v2_demo_url) + locale;
        final String signUpUrl = getString(R.string.v2_start_url) + locale;

        firebaseAnalytics = w6.a_2.a();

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
                    // This branch runs when the flag test fails: for changed = 3, 3 & 11 = 3,
                    // which is not 2. WelcomeScreen receives the sign-up URL before the demo URL.
                    ThemeKt.AppTheme(false, i5_2.z(composer, -1536717270, new WelcomeScreen(BeGooglableActivity.this, signUpUrl, loginUrl)), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }

        a.a_2.a(this, i5_2.A(1999111124, new Content(), true));
    }
}
