package net.almetro;

import android.app.Activity;
import android.text.Html;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.zenvavio.freesite.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;


public final class LoginTask extends HttpPostTask {
    public final LoginCallback callback;
    public String message = "";

    @Override
    public final String buildBody(Object obj) {
		String format;
		// User, password and language are URL-encoded.
		LoginParams loginParams = (LoginParams) obj;
		try {
			// A null getResources() throws here. doInBackground catches it and returns
			// SYSTEM_ERROR.
			format = String.format(getResources().getString(R.string.server_login_params), URLEncoder.encode(loginParams.user, "UTF-8"), URLEncoder.encode(loginParams.password, "UTF-8"), URLEncoder.encode(loginParams.language, "UTF-8"));
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
			// Falls back to the raw values if UTF-8 encoding is reported as unsupported.
			format = String.format(getResources().getString(R.string.server_login_params), loginParams.user, loginParams.password, loginParams.language);
		}
		return format;
	}

    @Override
    public final ResultStatus parseResponse(String str)
            throws JSONException {
        ResultStatus responseStatus;
        String str2;
        String str3 = "";
        // Null, empty or one-character bodies count as system errors.
        if (str == null || str.length() <= 1) {
            responseStatus = ResultStatus.SYSTEM_ERROR;
            str2 = str3;
        } else if (StringsKt.startsWith(str, "<!", false)) {
            str2 = str3;
            responseStatus = ResultStatus.MAINTENANCE;
        } else if (StringsKt.startsWith(str, "{", false)) {
            JSONObject jSONObject = new JSONObject(str);
            // A JSONException from missing keys or malformed JSON propagates and ends as
            // SYSTEM_ERROR in doInBackground.
            if (!Intrinsics.areEqual(jSONObject.getString("result"), "ok")) {
                if (jSONObject.has("reason")) {
                    // Only the first reason is used, with HTML stripped to plain text.
                    String obj = Html.fromHtml(jSONObject.getJSONArray("reason").getString(0)).toString();
                    Log.e("LoginResponse", obj);
                    str2 = obj;
                    responseStatus = ResultStatus.INVALID;
                } else {
                    str2 = str3;
                    responseStatus = ResultStatus.SYSTEM_ERROR;
                }
            } else if (jSONObject.has("data")) {
                JSONObject jSONObject2 = jSONObject.getJSONObject("data");
                // VALID requires result "ok" plus data.url; the url becomes the message.
                if (jSONObject2.has("url")) {
                    str3 = jSONObject2.getString("url");
                    Intrinsics.checkNotNullExpressionValue(str3, "data.getString(\"url\")");
                    str2 = str3;
                    responseStatus = ResultStatus.VALID;
                } else {
                    str2 = str3;
                    responseStatus = ResultStatus.SYSTEM_ERROR;
                }
            } else {
                str2 = str3;
                responseStatus = ResultStatus.SYSTEM_ERROR;
            }
        } else {
            Log.e("LoginResponse", str);
            str2 = str3;
            responseStatus = ResultStatus.SYSTEM_ERROR;
        }
		// message changes only for VALID and INVALID and otherwise keeps its previous value,
		// initially "".
		if (responseStatus == ResultStatus.VALID) {
			this.message = str2;
		} else if (responseStatus == ResultStatus.INVALID) {
			this.message = str2;
		} else if (responseStatus == ResultStatus.SYSTEM_ERROR) {
			getResources().getString(R.string.grp_essent__pnl_spec_app__system_unexpected_error);
		}
		return responseStatus;
	}

    @Override
    public final String buildUrl() {
        String string = getResources().getString(R.string.v2_home_url);
        // The two resources are joined directly, so any separator must be part of one of them.
        return new StringBuilder(String.format("%s%s", string, getResources().getString(R.string.server_login_verification_url))).toString();
    }

    public static final class LoginParams {
        public final String user;
        public final String password;
        public final String language;

        public LoginParams(String str, String str2, String str3) {
            this.user = str;
            this.password = str2;
            this.language = str3;
        }
    }

    public interface LoginCallback {
        void onValid(String str);

        void onInvalid(String str);

        void onMaintenance();

        void onSystemError();
    }

    public LoginTask(Activity activity, LoginCallback loginCallback) {
        super(activity);
        this.callback = loginCallback;
    }

    @Override
    public final void onPostExecute(Object obj) {
        ResultStatus responseStatus = (ResultStatus) obj;
        // Ordinals follow ResultStatus declaration order: 0 VALID, 1 INVALID, 2 MAINTENANCE, 3
        // SYSTEM_ERROR. AsyncTask calls this on the main thread.
        int ordinal = responseStatus.ordinal();
        if (ordinal == 0) {
            callback.onValid(this.message);
        } else if (ordinal == 1) {
            callback.onInvalid(this.message);
        } else if (ordinal == 2) {
            callback.onMaintenance();
        } else if (ordinal == 3) {
            callback.onSystemError();
        }
    }
}
