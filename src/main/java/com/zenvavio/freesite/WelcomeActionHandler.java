package com.zenvavio.freesite;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenvavio.freesite.v2.V2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps the string resource id of a tapped welcome button to its action. The constructor takes the
 * sign-up URL first and the login URL second.
 */
public final class WelcomeActionHandler extends 
    Lambda implements Function1 {

    public final BeGooglableActivity activity;
    public final String loginUrl;
    public final String signUpUrl;

    public WelcomeActionHandler(BeGooglableActivity beGooglableActivity, String str, String str2) {
        super(1);
        this.activity = beGooglableActivity;
        this.signUpUrl = str;
        this.loginUrl = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        Intent intent;
        String str;
        int intValue = ((Number) obj).intValue();
        BeGooglableActivity beGooglableActivity = this.activity;
        // The resource text is used only in the log line for unmatched ids.
        String string = beGooglableActivity.getString(intValue);
        Intrinsics.checkNotNullExpressionValue(string, "getString(strRes)");
        // The login button records "tutorial_complete", then replaces this screen with
        // LoginActivity.
        if (intValue == R.string.grp_essent__pnl_spec_app__login_button) {
            FirebaseAnalytics firebaseAnalytics = beGooglableActivity.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("tutorial_complete", null);
                beGooglableActivity.startActivity(new Intent(beGooglableActivity, LoginActivity.class));
                beGooglableActivity.finish();
            } else {
                // With no FirebaseAnalytics set, this branch ends in throw null and starts
                // nothing.
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
        } else if (intValue == R.string.grp_freesite__pnl_custom_domain__bnt_start_freesite) {
            FirebaseAnalytics firebaseAnalytics2 = beGooglableActivity.firebaseAnalytics;
            if (firebaseAnalytics2 != null) {
                Bundle bundle = new Bundle();
                bundle.putString("method", "welcome");
                firebaseAnalytics2.logEvent("sign_up", bundle);
                intent = new Intent(beGooglableActivity, V2Activity.class);
                str = this.signUpUrl;
                intent.putExtra("loginUrl", str);
                beGooglableActivity.startActivityForResult(intent, 1133);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
        } else if (intValue == R.string.grp_home__pnl_home_page__bnt_try_demo) {
            FirebaseAnalytics firebaseAnalytics3 = beGooglableActivity.firebaseAnalytics;
            if (firebaseAnalytics3 != null) {
                firebaseAnalytics3.logEvent("tutorial_begin", null);
                intent = new Intent(beGooglableActivity, V2Activity.class);
                str = this.loginUrl;
                intent.putExtra("loginUrl", str);
                beGooglableActivity.startActivityForResult(intent, 1133);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
        } else {
            // Any other id is only logged and starts nothing.
            Log.i("welcome", "No action for `" + string + "`");
        }
        return Unit.INSTANCE;
    }
}
