/*
 * Base AsyncTask that sends one form-encoded HTTP POST off the main thread. Subclasses supply the
 * URL, the body built from the params, and the parsing of the reply text into a ResultStatus.
 * doInBackground runs the steps in order: open connection, set headers, write body, read reply,
 * parse. Any exception leaves the status at SYSTEM_ERROR. The activity is held weakly, so resource
 * lookups return null once it is gone.
 */
package net.almetro;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.TrafficStats;
import android.os.AsyncTask;
import android.util.Log;

import com.zenvavio.freesite.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;

import org.json.JSONException;

import util.LanguagePrefs;

public abstract class HttpPostTask<Params> extends AsyncTask {
	/**
	 * Connect timeout in milliseconds (5 s).
	 */
	public final int connectTimeout = 5000;
	/**
	 * Read timeout in milliseconds (30 s).
	 */
	public final int readTimeout = 30000;
	public final WeakReference<Activity> activityRef;
	/**
	 * Stored by doInBackground so setHeaders can rebuild the body to size Content-Length.
	 */
	public Params params;
	/**
	 * Last reply text, set by readResponse.
	 */
	public String responseBody;

	public abstract String buildBody(Params params);

	public abstract String buildUrl();

	public abstract ResultStatus parseResponse(String body)
			throws JSONException;

	public final Resources getResources() {
		Activity activity = this.activityRef.get();
		if (activity == null) {
			return null;
		}
		return activity.getResources();
	}

	public HttpPostTask(Activity activity) {
		this.activityRef = new WeakReference<>(activity);
	}

	@Override
	@SafeVarargs
	public final Object doInBackground(Object... paramsArr) {
		// Stays SYSTEM_ERROR unless parseResponse returns normally.
		ResultStatus responseStatus = ResultStatus.SYSTEM_ERROR;
		// Callers must pass at least one argument. The index and cast run before the try, so a
		// missing or wrongly typed argument is not turned into SYSTEM_ERROR.
		this.params = (Params) paramsArr[0];
		// Tags this thread's socket traffic for network statistics.
		TrafficStats.setThreadStatsTag(10000);
		HttpURLConnection httpURLConnection = null;
		try {
			String url = buildUrl();
			String body = buildBody(this.params);
			// Only LoginParams carry a language. Any other params leave it empty, so no Cookie
			// header is sent.
			String language = "";
			if (params instanceof LoginTask.LoginParams) {
				language = ((LoginTask.LoginParams) params).language;
			}
			httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
			// Headers must be set before writeBody, because getOutputStream connects and later
			// header changes are rejected.
			setHeaders(language, httpURLConnection);
			writeBody(body, httpURLConnection);
			responseStatus = parseResponse(readResponse(httpURLConnection));
		} catch (SocketTimeoutException e) {
			Activity activity = this.activityRef.get();
			if (activity != null) {
				activity.getString(R.string.grp_home__pnl_web_login__forget_pwd_someting_wrong_please_again);
			}
			Log.e("HttpPostRequestTask", "SocketTimeoutException");
			e.printStackTrace();
		} catch (IOException e) {
			Activity activity = this.activityRef.get();
			if (activity != null) {
				activity.getString(R.string.grp_home__pnl_web_login__forget_pwd_someting_wrong_please_again);
			}
			Log.e("HttpPostRequestTask", "IOException");
			e.printStackTrace();
		} catch (Exception e) {
			Activity activity = this.activityRef.get();
			if (activity != null) {
				activity.getString(R.string.grp_essent__pnl_spec_app__system_unexpected_error);
			}
			Log.e("HttpPostRequestTask", "Exception ==> " + e.toString());
			e.printStackTrace();
		} finally {
			// Runs on success and on failure, releasing the connection either way.
			if (httpURLConnection != null) {
				httpURLConnection.disconnect();
			}
		}
		return responseStatus;
	}

	public final void setHeaders(String language, HttpURLConnection httpURLConnection) {
		httpURLConnection.setDoOutput(true);
		httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
		// Example: language "en" sends the header Cookie: language=en.
		if (!language.isEmpty()) {
			StringBuilder sb = new StringBuilder();
			sb.append("language");
			sb.append("=");
			sb.append(language);
			httpURLConnection.setRequestProperty("Cookie", sb.toString());
		}
		try {
			httpURLConnection.setRequestMethod("POST");
			String body = buildBody(this.params);
			// The length comes from a second buildBody call, so buildBody must return the same
			// text for the same params every time.
			httpURLConnection.setRequestProperty("Content-Length", String.valueOf(body.length()));
			setUserAgent(httpURLConnection);
		} catch (ProtocolException e) {
			Log.i("HttpPostRequestTask", "setHeaders: " + e.toString());
		}
		httpURLConnection.setConnectTimeout(this.connectTimeout);
		httpURLConnection.setReadTimeout(this.readTimeout);
	}

	public static void writeBody(String body, HttpURLConnection httpURLConnection)
			throws IOException {
		OutputStream outputStream = httpURLConnection.getOutputStream();
		// String.getBytes uses the platform default charset.
		outputStream.write(body.getBytes());
		outputStream.close();
	}

	public final String readResponse(HttpURLConnection httpURLConnection)
			throws IOException {
		InputStreamReader inputStreamReader;
		// Replies with status 400 or higher, such as 503, are read from the error stream so their
		// body still reaches parseResponse.
		if (httpURLConnection.getResponseCode() >= HttpURLConnection.HTTP_BAD_REQUEST) {
			inputStreamReader = new InputStreamReader(httpURLConnection.getErrorStream());
		} else {
			inputStreamReader = new InputStreamReader(httpURLConnection.getInputStream());
		}
		BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
		StringBuilder sb = new StringBuilder();
		while (true) {
			String readLine = bufferedReader.readLine();
			if (readLine != null) {
				// Lines are joined without separators, so newlines in the reply are dropped.
				sb.append(readLine);
			} else {
				this.responseBody = sb.toString();
				inputStreamReader.close();
				bufferedReader.close();
				return this.responseBody;
			}
		}
	}

	/**
	 * Builds User-Agent as the system http.agent, then the user_agent resource, then the app
	 * versionName, with no separators. If the package lookup fails, the version falls back to
	 * "0.0". No header is set once the activity is gone.
	 */
	public final void setUserAgent(HttpURLConnection httpURLConnection) {
		Activity activity = this.activityRef.get();
		if (activity != null) {
			String version = "0.0";
			try {
				version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException unused) {
			}
			String userAgent = activity.getString(R.string.user_agent);
			StringBuilder sb = new StringBuilder();
			sb.append(userAgent);
			sb.append(version);
			String appAgent = sb.toString();
			LanguagePrefs languagePrefs = LanguagePrefs.Holder.instance;
			languagePrefs.getLanguage();
			languagePrefs.getRegion();
			String property = System.getProperty("http.agent");
			StringBuilder header = new StringBuilder();
			header.append(property);
			header.append(appAgent);
			httpURLConnection.setRequestProperty("User-Agent", header.toString());
		}
	}

	/**
	 * LoginTask.onPostExecute dispatches on these ordinals, so the declaration order must stay as
	 * it is.
	 */
	public enum ResultStatus {
		VALID,
		INVALID,
		MAINTENANCE,
		SYSTEM_ERROR;

		ResultStatus() {
		}
	}
}
