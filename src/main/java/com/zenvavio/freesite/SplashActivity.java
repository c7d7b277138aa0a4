/*
 * Launch activity that shows the platform splash screen and then picks the next step once its
 * lifecycle reaches CREATED. When the network is up and a username and a password are both stored,
 * it starts a LoginTask with them and the device id, and it returns without starting another
 * activity or finishing. Otherwise it opens BeGooglableActivity or LoginActivity based on the
 * stored login count, then finishes. delayedStart is a separate route that launches
 * GoToLoginAction.
 */
package com.zenvavio.freesite;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.account.BaseActivity;
import app.account.GoToLoginAction;
import app.account.SplashLoginCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import settings.DeviceIdHelper;
import util.LanguagePrefs;

import net.almetro.LoginTask;

import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SplashActivity extends BaseActivity {
    /**
     * Preferences holder shared through LanguagePrefs.Holder.instance; the username, the password
     * and login_count are all read from it.
     */
    public final LanguagePrefs prefs = LanguagePrefs.Holder.instance;

    /**
     * Launches GoToLoginAction with 250 and this activity in the activity's lifecycle scope, so
     * the coroutine is cancelled when the activity is destroyed.
     */
    public static final void delayedStart(SplashActivity splashActivity) {
        splashActivity.getClass();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(splashActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoToLoginAction(250L, splashActivity, null));
    }

    @Override // app.account.BaseActivity, android.app.Activity
    public final void onCreate(Bundle bundle) {
        u2.d splashScreen;
        // On Android S (API 31) and newer a u2.b_2 is created instead of a u2.d. a() is called on
        // it before super.onCreate, and b() is called only on S and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreen = new u2.b_2(this);
        } else {
            splashScreen = new u2.d(this);
        }
        splashScreen.a();
        super.onCreate(bundle);
        Objects.toString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getResources().getConfiguration().getLocales() :
            getResources().getConfiguration().locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreen.b();
        }
        LifecycleCoroutineScope coroutineScope = LifecycleOwnerKt.getLifecycleScope(this);
        @DebugMetadata(c = "com.zenvavio.freesite.SplashActivity$onCreate$2", 
        f = "SplashActivity.kt", l = {},
        m = "invokeSuspend")
        final class SplashNavigationTask extends SuspendLambda implements Function2<Object, Object, Object> {

            @Override
            public final Object invoke(Object obj, Object obj2) {
                // Each invocation builds a fresh task through create and runs its body with Unit,
                // so no state carries over from one run to the next.
                return ((SplashNavigationTask) 
                    create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            // Logs in with the stored credentials when online; otherwise opens the welcome or login screen.
            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                SplashActivity splashActivity = SplashActivity.this;
                boolean loginTaskStarted = false;
                // An offline start never attempts a login, even when credentials are saved, and
                // falls through to the choice between the welcome and login screens.
                if (splashActivity.isNetworkConnected()) {
                    boolean hasPreviousLogin = false;
                    DeviceIdHelper helper = new DeviceIdHelper(splashActivity);
                    String username = splashActivity.prefs.getUsername();
                    Intrinsics.checkNotNullExpressionValue(username, "mPref.username");
                    String password = splashActivity.prefs.getPreferences()
                        .getString("com.zenvavio.android.app.password", "");
                    Intrinsics.checkNotNullExpressionValue(password, "mPref.password");
                    helper.getDeviceId();
                    boolean hasUsername = username.length() > 0;
                    boolean hasPassword = password.length() > 0;
                    // Both values must be non-empty. A missing password key reads as an empty
                    // string, so a stored username on its own counts as no previous login.
                    if (hasUsername && hasPassword) {
                        hasPreviousLogin = true;
                    }
                    if (hasPreviousLogin) {
                        String deviceId = helper.getDeviceId();
                        new LoginTask(splashActivity, new 
                            SplashLoginCallback(splashActivity
                            )).execute(new LoginTask.LoginParams[]{
                                new LoginTask.LoginParams(username, password, deviceId)
                            });
                        loginTaskStarted = true;
                    }
                }
                if (loginTaskStarted) {
                    return Unit.INSTANCE;
                }
                // A missing login_count reads as 0, so a fresh install goes to
                // BeGooglableActivity; a count of 1 or more opens LoginActivity instead.
                int loginCount = splashActivity.prefs.getPreferences()
                    .getInt("login_count", 0);
                splashActivity.startActivity(loginCount < 1
                    ? new Intent(splashActivity, 
                        BeGooglableActivity.class)
                    : new Intent(splashActivity, 
                        LoginActivity.class));
                // Finishing removes the splash from the back stack, so pressing Back on the next
                // screen does not return here.
                splashActivity.finish();
                return Unit.INSTANCE;
            }

            public SplashNavigationTask(kotlin.coroutines.Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
                return new SplashNavigationTask(continuation);
            }
        }
        SplashNavigationTask splashNavigationTask = new 
            SplashNavigationTask(null);
        coroutineScope.launchWhenCreated(splashNavigationTask);
    }
}
