/*
 * Handles clicks on the welcome screen, where each button is identified by its string resource id.
 * The login button logs tutorial_complete, opens LoginActivity and finishes the activity. The
 * start button logs sign_up with method welcome and opens V2Activity with the sign-up URL. The
 * demo button logs tutorial_begin and opens V2Activity with the login URL. Both V2Activity
 * launches use request code 1133 and put their URL under the same loginUrl extra key. Any other id
 * is only logged.
 */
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

public final class WelcomeActionHandler extends 
    Lambda implements Function1 {

    public final BeGooglableActivity activity;
    public final String loginUrl;
    public final String signUpUrl;

    public WelcomeActionHandler(BeGooglableActivity activity, String signUpUrl, String loginUrl) {
        super(1);
        this.activity = activity;
        this.signUpUrl = signUpUrl;
        this.loginUrl = loginUrl;
    }

    @Override
    public final Object invoke(Object obj) {
        Intent intent;
        int strRes = ((Number) obj).intValue();
        BeGooglableActivity beGooglableActivity = this.activity;
        // The label is looked up for every id but is used only in the log line for unhandled ids.
        // An id that is not a string resource makes getString throw before any branch runs.
        String label = beGooglableActivity.getString(strRes);
        Intrinsics.checkNotNullExpressionValue(label, "getString(strRes)");
        if (strRes == R.string.grp_essent__pnl_spec_app__login_button) {
            FirebaseAnalytics firebaseAnalytics = beGooglableActivity.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("tutorial_complete", null);
                beGooglableActivity.startActivity(new Intent(beGooglableActivity, LoginActivity.class));
                beGooglableActivity.finish();
            } else {
                // firebaseAnalytics is a late-initialised property of the activity. If it was
                // never assigned, this throws instead of navigating, so the activity must set it
                // before any button can be clicked.
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
        } else if (strRes == R.string.grp_freesite__pnl_custom_domain__bnt_start_freesite) {
            FirebaseAnalytics firebaseAnalytics = beGooglableActivity.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString("method", "welcome");
                firebaseAnalytics.logEvent("sign_up", bundle);
                intent = new Intent(beGooglableActivity, V2Activity.class);
                intent.putExtra("loginUrl", this.signUpUrl);
                beGooglableActivity.startActivityForResult(intent, 1133);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
        } else if (strRes == R.string.grp_home__pnl_home_page__bnt_try_demo) {
            FirebaseAnalytics firebaseAnalytics = beGooglableActivity.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("tutorial_begin", null);
                intent = new Intent(beGooglableActivity, V2Activity.class);
                intent.putExtra("loginUrl", this.loginUrl);
                beGooglableActivity.startActivityForResult(intent, 1133);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
        } else {
            Log.i("welcome", "No action for `" + label + "`");
        }
        return Unit.INSTANCE;
    }
}
