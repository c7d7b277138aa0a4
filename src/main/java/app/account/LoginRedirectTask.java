/*
 * Coroutine body launched by SplashLoginCallback when automatic login succeeds. It opens
 * LoginActivity, also opens V2Activity with the site URL when isEditor accepts that URL, then
 * finishes the splash activity. invoke and create follow the Kotlin suspend-lambda contract, so
 * each run uses a fresh copy bound to the same activity and URL.
 */
package app.account;

import android.content.Intent;

import com.zenvavio.freesite.LoginActivity;
import com.zenvavio.freesite.SplashActivity;
import com.zenvavio.freesite.v2.V2Activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zenvavio.freesite.SplashActivity$verifyLogin$task$1$onValidCredential$1", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class LoginRedirectTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;
    public final String siteMasterUrl;

    @Override
    public final Object invoke(Object o, Object continuation) {
        // create builds the copy tied to the given continuation, and invokeSuspend then runs with
        // Unit as the resumed value.
        return ((LoginRedirectTask) (Continuation) create(o, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public LoginRedirectTask(SplashActivity activity, String siteMasterUrl, Continuation<? super LoginRedirectTask> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.siteMasterUrl = siteMasterUrl;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoginRedirectTask(activity, siteMasterUrl, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure; the body has no suspension points, so
        // this is its only resume.
        ResultKt.throwOnFailure(obj);
        // setIntent stores the new intent on the activity and getIntent reads it back, so the
        // stored intent is the one started.
        activity.setIntent(new Intent(activity, LoginActivity.class));
        activity.startActivity(activity.getIntent());
        // For an editor URL both activities start, V2Activity second, so it sits above
        // LoginActivity.
        if (V2Activity.EditorUrls.isEditor(siteMasterUrl)) {
            activity.setIntent(new Intent(activity, V2Activity.class));
            activity.getIntent().putExtra("loginUrl", siteMasterUrl);
            activity.startActivity(activity.getIntent());
        }
        // The splash activity finishes in every case, after any starts.
        activity.finish();
        return Unit.INSTANCE;
    }
}
