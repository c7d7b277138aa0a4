/*
 * Packs several unrelated deferred jobs into one Runnable: kind chooses the branch, and first and
 * second carry that branch's inputs, cast on each run. Kind 0 schedules a delayed main-thread
 * task, 1 runs a task and reports its exception to an error handler, 2 settles a result sink from
 * a call, 3 finishes a successful login, and any other value loads a URL into a web fragment. The
 * constructor checks nothing, so a wrong pairing of kind and types only shows up as a
 * ClassCastException when run is called.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.c1_2;
import androidx.profileinstaller.ProfileInstallerInitializer;

import app.account.DialogOpenStoreListener;
import app.account.LoginStatusCallback;
import app.calls.PendingCall;
import dialogs.MessageDialog;
import app.exec.SafeExecutor;
import app.results.ResultSink;
import app.results.ResultState;
import app.text.StringUtils;
import app.webview.SiteWebFragment;

import com.zenvavio.freesite.LoginActivity;
import com.zenvavio.freesite.R;
import com.zenvavio.freesite.v2.V2Activity;

import java.util.Random;

public final class MultiTaskRunnable implements Runnable {
    public final Object first;

    /**
     * Selects the branch in run; every value above 3 takes the web-loading default branch.
     */
    public final int kind;

    public final Object second;

    public MultiTaskRunnable(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {

                Context context = (Context) this.second;
                // From Android P on, the handler comes from ProfileInstallerInitializer.b_2.a;
                // older versions build a plain Handler. Both are bound to the main looper.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? ProfileInstallerInitializer.b_2.a(Looper.getMainLooper())
                    : new Handler(Looper.getMainLooper());
                int durationMs = 5000;
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the delay falls
                // between 5000 and 5999 ms.
                long delayMs = durationMs + new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new c1_2(3, context), delayMs);

                break;
            }

            case 1: {

                // Here second must be a SafeExecutor.DefaultErrorHandler, since the catch casts to
                // that class.
                Runnable task = (Runnable) this.first;
                SafeExecutor.ErrorHandler settlableData =
                    (SafeExecutor.ErrorHandler) this.second;

                try {
                    // Only Exception subclasses reach the handler; an Error thrown by the task
                    // still escapes run.
                    task.run();
                } catch (Exception e)   {
                    ((SafeExecutor.DefaultErrorHandler) settlableData).onError(e);
                }

                break;
            }

            case 2: {

                PendingCall future = (PendingCall) this.first;
                ResultSink consumer = (ResultSink) this.second;

                Object value;
                try {
                    // If setResult throws, that also lands in the catch, so the sink's state
                    // receives the exception.
                    value = future.call();
                    consumer.setResult(value);
                } catch (Exception e)   {
                    ResultState completer = consumer.state;
                    completer.setException(e);
                }

                break;
            }

            case 3: {

                // first is the login callback whose activity is updated; second is the URL the
                // login ended on.
                LoginStatusCallback instance = (LoginStatusCallback) this.first;
                String url = (String) this.second;

                LoginActivity loginActivity = instance.activity;
                InputMethodManager inputMethodManager = (InputMethodManager) loginActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    // Flag 1 is InputMethodManager.HIDE_IMPLICIT_ONLY.
                    inputMethodManager.hideSoftInputFromWindow(loginActivity.binding.loginPasswordEditText.getWindowToken(), 1);
                }
                CookieSyncManager.getInstance().startSync();
                // A missing key counts as 0, so the first completed login stores 1 and the next
                // stores 2; apply writes asynchronously.
                int loginCount = loginActivity.preferences.getPreferences().getInt("login_count", 0) + 1;
                SharedPreferences.Editor edit = loginActivity.preferences.getPreferences().edit();
                edit.putInt("login_count", loginCount);
                edit.apply();
                // With remember on, the typed username and password are saved with an empty third
                // argument; otherwise both fields are cleared.
                if (loginActivity.rememberPassword) {
                    loginActivity.preferences.setRememberPassword(true);
                    loginActivity.preferences.saveLogin(loginActivity.binding.loginUsernameEditText.getText().toString(), loginActivity.binding.loginPasswordEditText.getText().toString(), "");
                } else {
                    loginActivity.binding.loginUsernameEditText.setText("");
                    loginActivity.binding.loginPasswordEditText.setText("");
                }
                loginActivity.binding.loginUsernameEditText.requestFocus();
                // An editor URL launches V2Activity with the URL as the loginUrl extra. The host
                // check below runs regardless, so one URL can trigger both steps.
                if (V2Activity.EditorUrls.isEditor(url)) {
                    Intent intent = new Intent(loginActivity, V2Activity.class);
                    intent.putExtra("loginUrl", url);
                    loginActivity.startActivity(intent);
                }
                Uri uri = Uri.parse(url);
                // getHost returns null for a URL without an authority, and such a URL counts as
                // not an editor host.
                String host = uri.getHost();
                boolean isEditorHost;
                if (host != null) {
                    Log.d("V2Act", "isEditorHost " + host);
                    // The non-short-circuit | evaluates all three substring checks; the result is
                    // true if any of them matches.
                    isEditorHost = (StringUtils.contains(host, "sitemaker-edt"))
                        | (StringUtils.contains(host, "labs.webmaker.example")
                        | (StringUtils.contains(host, "www.webmaker.example")));
                } else {
                    Log.i("V2Act", "isEditorHost failed: "+ url);
                    isEditorHost = false;
                }
                if (isEditorHost) {
                    // Matching hosts get a message dialog whose button listener wraps the
                    // callback, shown under the ErrorDialog tag.
                    MessageDialog.newInstance(
                        R.string.grp_freesite__pnl__login__dialog_msg_goto_simdif,
                        R.string.grp_freesite__pnl__login__dialog_msg_goto_simdif_bnt,
                        0,
                        null,
                        new DialogOpenStoreListener(instance)
                    ).show(loginActivity.getFragmentManager(), "ErrorDialog");
                }

                break;
            }

            // Reached for kind 4 and for any other value not handled above.
            default: {

                SiteWebFragment fragment = (SiteWebFragment) first;
                String url = (String) second;
                // show the loading container and hide the placeholder before loading the page
                ((RelativeLayout) fragment.binding.loading).setVisibility(View.VISIBLE);
                // The loading container stays visible, as nothing in this branch hides it again.
                fragment.binding.babelWebView.setVisibility(View.GONE);
                ((WebView) fragment.binding.web).loadUrl(url);
                ((WebView) fragment.binding.web).setVisibility(View.VISIBLE);

            }
        }
    }
}
