/*
 * Handles the automatic login check run from the splash screen. Maintenance, invalid credentials
 * and system errors all fall back to SplashActivity.delayedStart, and the invalid message is not
 * used. A valid result logs a Firebase "login" event with method "auto", then launches
 * LoginRedirectTask with the returned URL.
 */
package app.account;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenvavio.freesite.SplashActivity;

import net.almetro.LoginTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SplashLoginCallback implements LoginTask.LoginCallback {

    public final SplashActivity activity;

    public SplashLoginCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMaintenance() {
        SplashActivity.delayedStart(activity);
    }

    @Override
    public void onInvalid(String mData) {
        SplashActivity.delayedStart(activity);
    }

    @Override
    public void onSystemError() {
        SplashActivity.delayedStart(activity);
    }

    @Override
    public void onValid(String siteMasterUrl) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.METHOD, "auto");
        w6.a_2.a().logEvent("login", params);
        // The lifecycle scope cancels the redirect if the activity is destroyed before it runs.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginRedirectTask(activity, siteMasterUrl, null));
    }
}
