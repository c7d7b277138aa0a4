/*
 * Tests LoginActivity end to end against a SiteServer that holds one editor account, created
 * before each test and stopped after it. Tests fill the binding's fields and press Enter or the
 * keyboard's Done action. They then wait through TestSupport for the next started activity, or for
 * a dialog fragment found by its tag. Saved login data is read back through
 * LanguagePrefs.Holder.instance, and the server's recorded requests show what was sent. One test
 * calls LoginTask.parseResponse directly on answers the server never gives.
 */
package com.zenvavio.freesite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.zenvavio.freesite.v2.V2Activity;

import net.almetro.HttpPostTask.ResultStatus;
import net.almetro.LoginTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.SiteServer;

import util.LanguagePrefs;

/** The login form sends the credentials to the site and acts on its answer. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The URL the account's login answer carries, expected back as the loginUrl extra of the
     * editor intent.
     */
    private static final String EDITOR = "http://freesite-edt.localhost:8089/site";
    /**
     * The message for local input problems and for no network, as the dialog checks below show.
     */
    private static final String WRONG = "Something went wrong. Please try again.";
    /**
     * The message for failures on the server side: maintenance or no connection.
     */
    private static final String UNEXPECTED = "An unexpected error occurred. Please try again later.";
    private SiteServer server;
    private LoginActivity activity;

    @Before
    public void startServer() throws Exception {
        server = SiteServer.start(SiteServer.DEFAULT_PORT);
        server.addAccount("ann@example.com", "secret1", EDITOR);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void enterLogsInRemembersTheCredentialsAndOpensTheEditor() {
        // Remember-password is ticked before logging in, so the credentials get saved.
        activity.binding.loginRememberPwdCheckBox.performClick();
        enter("ann@example.com", "secret1");
        // The waiting pane is already shown right after the click, before any answer is handled.
        assertEquals(View.VISIBLE, activity.binding.loginWaitingPane.getVisibility());

        // Waits for the network answer; the editor is the first activity started.
        Intent editor = TestSupport.nextStarted();
        assertEquals(V2Activity.class.getName(), editor.getComponent().getClassName());
        assertEquals(EDITOR, editor.getStringExtra("loginUrl"));
        SharedPreferences prefs = LanguagePrefs.Holder.instance.getPreferences();
        // A successful login raises login_count from 0 to 1.
        assertEquals(1, prefs.getInt("login_count", 0));
        assertEquals("ann@example.com", prefs.getString("com.zenvavio.android.app.username", null));
        assertEquals("secret1", prefs.getString("com.zenvavio.android.app.password", null));
        SiteServer.Request request = server.requests.get(0);
        assertEquals("/login", request.path());
        assertEquals("ann@example.com", request.form().get("user"));
        assertEquals("secret1", request.form().get("password"));
        // The language field is expected to be en under the test's default configuration.
        assertEquals("en", request.form().get("language"));
    }

    @Test
    public void keyboardDoneOnASiteMakerAccountOffersTheApp() {
        // An account whose URL has a different host prefix from EDITOR; the app answers it with a
        // dialog instead of opening the editor.
        server.addAccount("bob+app@example.com", "secret2", "http://sitemaker-edt.localhost:8089/site");
        activity.binding.loginUsernameEditText.setText("bob+app@example.com");
        activity.binding.loginPasswordEditText.setText("secret2");
        // The Done action on the password field starts the same login as the Enter button.
        activity.binding.loginPasswordEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);

        AlertDialog dialog = dialog("ErrorDialog");
        assertEquals("This site is made with our site maker app. Open it there to edit it.",
                shadowOf(dialog).getMessage().toString());
        assertEquals("Go to the app", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // No activity was started for this account.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // not remembered: the form is emptied and nothing is saved
        assertEquals("", activity.binding.loginPasswordEditText.getText().toString());
        assertEquals("", LanguagePrefs.Holder.instance.getUsername());
        // login_count still becomes 1, although the login is not remembered.
        assertEquals(1, LanguagePrefs.Holder.instance.getPreferences().getInt("login_count", 0));
    }

    /** Too short, wrong at the server, maintenance, server down, offline: each gets its dialog and the pane goes. */
    @Test
    public void mistakesAndFailuresShowTheirDialogs() {
        // A short user name and a five-character password both fail before sending: the same
        // generic dialog, and no request reaches the server, as checked next.
        assertEquals(WRONG, enterForDialog("ab", "secret1", "ErrorDialog"));
        assertEquals(WRONG, enterForDialog("ann@example.com", "12345", "ErrorDialog"));
        assertEquals(0, server.requests.size());
        // Rejections by the server use the InvalidDialog tag and show the server's own reason
        // text.
        assertEquals("No account uses the e-mail abc.", enterForDialog("abc", "123456", "InvalidDialog"));
        assertEquals("Wrong password for ann@example.com.", enterForDialog("ann@example.com", "wrong12", "InvalidDialog"));
        // The waiting pane is hidden again after a rejected login.
        assertEquals(View.INVISIBLE, activity.binding.loginWaitingPane.getVisibility());
        // Maintenance and a stopped server both end in the UNEXPECTED text under ErrorDialog.
        server.maintenance = true;
        assertEquals(UNEXPECTED, enterForDialog("ann@example.com", "secret1", "ErrorDialog"));
        server.stop();
        assertEquals(UNEXPECTED, enterForDialog("ann@example.com", "secret1", "ErrorDialog"));
        assertEquals(View.INVISIBLE, activity.binding.loginWaitingPane.getVisibility());
        // With no active network the NoNet dialog shows even for input that would otherwise fail
        // the local checks, so the network check comes first.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(WRONG, enterForDialog("ab", "1", "NoNet"));
    }

    /** Answers the server stand-in never gives: garbage, a missing url or reason. */
    @Test
    public void oddAnswersAreSystemErrors() throws Exception {
        // Built directly with the activity so that parseResponse can be called without a network
        // round trip.
        LoginTask task = new LoginTask(activity, null);
        // A well-formed answer with result ok and data.url parses as VALID.
        assertEquals(ResultStatus.VALID, task.parseResponse("{\"result\":\"ok\",\"data\":{\"url\":\"u\"}}"));
        // Null, non-JSON text, ok without data, data without a url, and failed without a reason
        // each give SYSTEM_ERROR.
        for (String answer : new String[]{null, "x", "Bad Gateway", "{\"result\":\"ok\"}",
                "{\"result\":\"ok\",\"data\":{}}", "{\"result\":\"failed\"}"}) {
            assertEquals(answer, ResultStatus.SYSTEM_ERROR, task.parseResponse(answer));
        }
        // message still holds the url from the first, valid parse, so the failing parses left it
        // unchanged.
        assertEquals("u", task.message);
    }

    private void enter(String user, String password) {
        activity.binding.loginUsernameEditText.setText(user);
        activity.binding.loginPasswordEditText.setText(password);
        // Only clicks; any waiting is left to the caller.
        activity.binding.loginEnterBtn.performClick();
    }

    /**
     * Logs in, waits for the dialog with the given tag, returns its message and dismisses it
     * before the next attempt.
     */
    private String enterForDialog(String user, String password, String tag) {
        enter(user, password);
        AlertDialog dialog = dialog(tag);
        String text = shadowOf(dialog).getMessage().toString();
        dialog.dismiss();
        return text;
    }

    private AlertDialog dialog(String tag) {
        // The fragment is added through the looper, so the wait keeps running it until the tag is
        // found.
        TestSupport.await(() -> activity.getFragmentManager().findFragmentByTag(tag) != null);
        return (AlertDialog) ((DialogFragment) activity.getFragmentManager().findFragmentByTag(tag)).getDialog();
    }
}
