/*
 * Reacts to events from the forgot-password screen. Idle closes the activity, Typing starts an
 * email-validation coroutine, and ResetRequest builds a reset URL from two string resources and
 * starts a reset coroutine with the email and the device id. Both coroutines are launched with
 * m6_2.L(viewModel) as their scope, using the same LoginViewModel the screen displays. Events of
 * any other type are ignored, and every path returns Unit.
 */
package com.zenvavio.freesite;

import android.util.Log;

import com.google.android.gms.internal.measurement.m6_2;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.account.AuthEvent;
import app.account.EmailValidationAction;
import app.account.LoginViewModel;
import app.account.ResetPasswordAction;
import app.account.UserCredentials;

import settings.DeviceIdHelper;

public final class ForgotPasswordEventHandler extends 
    Lambda implements Function1 {

    public final ForgotPasswordActivity activity;

    public ForgotPasswordEventHandler(ForgotPasswordActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        AuthEvent authEvent = (AuthEvent) obj;
        Intrinsics.checkNotNullParameter(authEvent, "event");
        boolean isIdle = Intrinsics.areEqual(authEvent, AuthEvent.Idle.INSTANCE);
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        if (isIdle) {
            Log.i("Forgot", "exit");
            // Finishing the activity is the only way this handler leaves the screen, and it sets
            // no result before doing so.
            forgotPasswordActivity.finish();
        } else if (authEvent instanceof AuthEvent.Typing) {
            String email = ((AuthEvent.Typing) authEvent).email;
            Log.i("Forgot", "typing " + email);
            LoginViewModel viewModel = (LoginViewModel) forgotPasswordActivity.viewModel.getValue();
            BuildersKt.launch(m6_2.L(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmailValidationAction(email, viewModel, null));
        } else if (authEvent instanceof AuthEvent.ResetRequest) {
            // The two resources are joined with no separator, so any slash between the home URL
            // and the script path must already be part of one of the resource strings.
            StringBuilder sb = new StringBuilder();
            sb.append(forgotPasswordActivity.getString(R.string.v2_home_url));
            sb.append(forgotPasswordActivity.getString(R.string.script_forgot_password));
            String resetUrl = sb.toString();
            // A new DeviceIdHelper is built for each reset request, and the id it returns travels
            // with the email inside UserCredentials.
            String deviceId = new DeviceIdHelper(forgotPasswordActivity).getDeviceId();
            String email = ((AuthEvent.ResetRequest) authEvent).email;
            Log.i("Forgot", "sending " + email + " / " + deviceId + " to " + resetUrl);
            UserCredentials userCredentials = new UserCredentials(email, deviceId);
            LoginViewModel viewModel = (LoginViewModel) forgotPasswordActivity.viewModel.getValue();
            BuildersKt.launch(m6_2.L(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetPasswordAction(viewModel, resetUrl, userCredentials, null));
        }
        return Unit.INSTANCE;
    }
}
