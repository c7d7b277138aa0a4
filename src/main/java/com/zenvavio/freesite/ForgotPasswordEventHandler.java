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

/**
 * Handles ForgotScreen events. Idle closes the activity, Typing validates the email, ResetRequest
 * sends the reset, and every other event is ignored.
 */
public final class ForgotPasswordEventHandler extends 
    Lambda implements Function1 {

    public final ForgotPasswordActivity activity;

    public ForgotPasswordEventHandler(ForgotPasswordActivity forgotPasswordActivity) {
        super(1);
        this.activity = forgotPasswordActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AuthEvent authEvent = (AuthEvent) obj;
        Intrinsics.checkNotNullParameter(authEvent, "event");
        boolean isIdle = Intrinsics.areEqual(authEvent, AuthEvent.Idle.INSTANCE);
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        if (isIdle) {
            Log.i("Forgot", "exit");
            forgotPasswordActivity.finish();
        } else if (authEvent instanceof AuthEvent.Typing) {
            String str = ((AuthEvent.Typing) authEvent).email;
            Log.i("Forgot", "typing " + str);
            LoginViewModel viewModel = (LoginViewModel) forgotPasswordActivity.viewModel.getValue();
            BuildersKt.launch(m6_2.L(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmailValidationAction(str, viewModel, null));
        } else if (authEvent instanceof AuthEvent.ResetRequest) {
            // The two resources are joined with no separator, so v2_home_url must already end
            // where script_forgot_password begins.
            StringBuilder sb = new StringBuilder();
            sb.append(forgotPasswordActivity.getString(R.string.v2_home_url));
            sb.append(forgotPasswordActivity.getString(R.string.script_forgot_password));
            String sb2 = sb.toString();
            String deviceId = new DeviceIdHelper(forgotPasswordActivity).getDeviceId();
            String str2 = ((AuthEvent.ResetRequest) authEvent).email;
            Log.i("Forgot", "sending " + str2 + " / " + deviceId + " to " + sb2);
            // The reset request carries only the email and this device's id.
            UserCredentials userCredentials = new UserCredentials(str2, deviceId);
            LoginViewModel viewModel = (LoginViewModel) forgotPasswordActivity.viewModel.getValue();
            // Launched from the view model's scope, so the request does not depend on this
            // handler.
            BuildersKt.launch(m6_2.L(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetPasswordAction(viewModel, sb2, userCredentials, null));
        }
        return Unit.INSTANCE;
    }
}
