/*
 * Login request built on HttpPostTask. The body fills the server_login_params format with
 * URL-encoded user, password and language, and it is posted to the home URL followed by the
 * verification path. parseResponse classifies the reply and stores the URL or the rejection reason
 * in message. onPostExecute then calls the matching LoginCallback method on the main thread.
 */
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
    /**
     * Receives exactly one of its four methods per completed task.
     */
    public final LoginCallback callback;
    /**
     * Written by parseResponse only for VALID (the URL) and INVALID (the reason); otherwise it
     * stays "".
     */
    public String message = "";

    @Override
    public final String buildBody(Object obj) {
		String format;
		// User, password and language are URL-encoded.
		LoginParams loginParams = (LoginParams) obj;
		try {
			format = String.format(getResources().getString(R.string.server_login_params), URLEncoder.encode(loginParams.user, "UTF-8"), URLEncoder.encode(loginParams.password, "UTF-8"), URLEncoder.encode(loginParams.language, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
			// Falls back to the raw values if UTF-8 encoding is reported as unsupported.
			format = String.format(getResources().getString(R.string.server_login_params), loginParams.user, loginParams.password, loginParams.language);
		}
		return format;
	}

    @Override
    public final ResultStatus parseResponse(String body)
            throws JSONException {
        ResultStatus responseStatus;
        String reply;
        String url = "";
        // Classification order: null or at most one character is SYSTEM_ERROR, a body starting
        // with "<!" is MAINTENANCE, one starting with "{" is parsed as JSON, and anything else is
        // logged and treated as SYSTEM_ERROR. Example: the body "{" is only one character, so it
        // is SYSTEM_ERROR without any parse.
        if (body == null || body.length() <= 1) {
            responseStatus = ResultStatus.SYSTEM_ERROR;
            reply = url;
        } else if (StringsKt.startsWith(body, "<!", false)) {
            reply = url;
            responseStatus = ResultStatus.MAINTENANCE;
        } else if (StringsKt.startsWith(body, "{", false)) {
            // Malformed JSON or a missing "result" key throws JSONException, which
            // doInBackground's catch-all turns into SYSTEM_ERROR.
            JSONObject json = new JSONObject(body);
            if (!Intrinsics.areEqual(json.getString("result"), "ok")) {
                if (json.has("reason")) {
                    // Takes only the first reason and strips HTML markup, so "<b>Bad</b> login"
                    // becomes "Bad login".
                    String reason = Html.fromHtml(json.getJSONArray("reason").getString(0)).toString();
                    Log.e("LoginResponse", reason);
                    reply = reason;
                    responseStatus = ResultStatus.INVALID;
                } else {
                    reply = url;
                    responseStatus = ResultStatus.SYSTEM_ERROR;
                }
            } else if (json.has("data")) {
                JSONObject data = json.getJSONObject("data");
                if (data.has("url")) {
                    url = data.getString("url");
                    Intrinsics.checkNotNullExpressionValue(url, "data.getString(\"url\")");
                    reply = url;
                    responseStatus = ResultStatus.VALID;
                } else {
                    reply = url;
                    responseStatus = ResultStatus.SYSTEM_ERROR;
                }
            } else {
                reply = url;
                responseStatus = ResultStatus.SYSTEM_ERROR;
            }
        } else {
            Log.e("LoginResponse", body);
            reply = url;
            responseStatus = ResultStatus.SYSTEM_ERROR;
        }
		if (responseStatus == ResultStatus.VALID) {
			this.message = reply;
		} else if (responseStatus == ResultStatus.INVALID) {
			this.message = reply;
		} else if (responseStatus == ResultStatus.SYSTEM_ERROR) {
			getResources().getString(R.string.grp_essent__pnl_spec_app__system_unexpected_error);
		}
		return responseStatus;
	}

    @Override
    public final String buildUrl() {
        // getResources returns null once the activity is gone; the resulting NullPointerException
        // is caught in doInBackground and yields SYSTEM_ERROR.
        String homeUrl = getResources().getString(R.string.v2_home_url);
        return String.format("%s%s", homeUrl, getResources().getString(R.string.server_login_verification_url));
    }

    /**
     * Besides the body fields, HttpPostTask reads language from here to set the Cookie header.
     */
    public static final class LoginParams {
        public final String user;
        public final String password;
        public final String language;

        public LoginParams(String user, String password, String language) {
            this.user = user;
            this.password = password;
            this.language = language;
        }
    }

    public interface LoginCallback {
        void onValid(String url);

        void onInvalid(String reason);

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
        // Ordinals 0 to 3 correspond to VALID, INVALID, MAINTENANCE and SYSTEM_ERROR in that
        // order.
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
