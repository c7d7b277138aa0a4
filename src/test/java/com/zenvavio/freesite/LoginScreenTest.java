/*
 * Tests the LoginActivity behaviour that needs no server. This covers remembered credentials, the
 * password mask toggle, state kept across recreation, one-off flags in the preferences, the links
 * to other screens, the offline toast and the review dialog. Each test seeds the preferences
 * returned by LanguagePrefs.Holder.instance, builds the activity with Robolectric and clicks views
 * through its binding. It then checks the intents started, the preferences left behind and the
 * state of the views. start() builds a fresh activity and runs the main looper once, so work
 * posted during setup is done before any check.
 */
package com.zenvavio.freesite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.zenvavio.freesite.v2.V2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import util.LanguagePrefs;

/** The login screen: remember password, visibility toggle, kept state; and its links, review dialog. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    /**
     * Preference keys the activity reads and writes for the remembered login.
     */
    private static final String REMEMBER = "com.zenvavio.android.app.remember_pwd_state";
    private static final String USERNAME = "com.zenvavio.android.app.username";
    private static final String PASSWORD = "com.zenvavio.android.app.password";

    /**
     * Read through the same holder the app uses, so the seeded values here are the ones the next
     * start reads.
     */
    private static SharedPreferences prefs() {
        return LanguagePrefs.Holder.instance.getPreferences();
    }

    private static LoginActivity start() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs work posted during setup, such as dialogs added through the fragment manager.
        TestSupport.await(() -> true);
        return activity;
    }

    /**
     * The password toggle's visibility: per the checks below it is GONE while remember is checked
     * and VISIBLE otherwise.
     */
    private static int shown(LoginActivity activity) {
        return activity.binding.loginPasswordVisibility.getVisibility();
    }

    @Test
    public void rememberedLoginIsPrefilledAndUncheckingForgetsIt() {
        // commit writes synchronously, so the values are in place before the activity reads them.
        prefs().edit().putBoolean(REMEMBER, true).putString(USERNAME, "ann@example.com")
                .putString(PASSWORD, "secret1").commit();
        LoginActivity activity = start();
        assertEquals("ann@example.com", activity.binding.loginUsernameEditText.getText().toString());
        assertEquals("secret1", activity.binding.loginPasswordEditText.getText().toString());
        assertTrue(activity.binding.loginRememberPwdCheckBox.isChecked());
        assertEquals(View.GONE, shown(activity));

        // Unchecking clears the password field, turns remember off, removes both stored
        // credentials and shows the toggle again.
        activity.binding.loginRememberPwdCheckBox.performClick();
        assertEquals("", activity.binding.loginPasswordEditText.getText().toString());
        assertFalse(prefs().getBoolean(REMEMBER, true));
        assertFalse(prefs().contains(USERNAME) || prefs().contains(PASSWORD));
        assertEquals(View.VISIBLE, shown(activity));
    }

    @Test
    public void toggleShowsPasswordAndStateSurvivesRecreation() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        // Masked means the text class plus the password variation; the toggle swaps in the
        // visible-password variation.
        int masked = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        assertEquals(masked, activity.binding.loginPasswordEditText.getInputType());
        activity.binding.loginPasswordVisibility.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                activity.binding.loginPasswordEditText.getInputType());

        // Checking the box stores nothing, yet a rotation keeps it and masks the password again.
        activity.binding.loginRememberPwdCheckBox.performClick();
        assertFalse(prefs().getBoolean(REMEMBER, false));
        // Checking the box masks the password again, even after the toggle revealed it.
        assertEquals(masked, activity.binding.loginPasswordEditText.getInputType());
        // recreate saves state and builds a new instance; the checkbox comes back checked through
        // saved state, since REMEMBER stayed false.
        activity = controller.recreate().get();
        assertTrue(activity.binding.loginRememberPwdCheckBox.isChecked());
        assertEquals(View.GONE, shown(activity));

        // A waiting pane shown when the state is saved is shown again by the new screen.
        activity.binding.loginWaitingPane.setVisibility(View.VISIBLE);
        // State is saved by hand and passed to create on a new controller, to test restoring it
        // separately from recreate.
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        LoginActivity restored = Robolectric.buildActivity(LoginActivity.class).create(state).get();
        assertEquals(View.VISIBLE, restored.binding.loginWaitingPane.getVisibility());
    }

    @Test
    public void credentialsOnViewClearsOnceAndDestroyEmptiesCreateKeys() {
        // With credentials_on_view set, the form opens empty and unchecked despite a remembered
        // login.
        prefs().edit().putBoolean(REMEMBER, true).putString(USERNAME, "ann@example.com")
                .putString(PASSWORD, "secret1").putBoolean("credentials_on_view", true)
                .putString("create.site", "mysite").putString("create.email", "a@b.c").commit();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        assertEquals("", activity.binding.loginUsernameEditText.getText().toString());
        assertEquals("", activity.binding.loginPasswordEditText.getText().toString());
        assertFalse(activity.binding.loginRememberPwdCheckBox.isChecked());
        // The flag is reset, so the empty form happens only on this one start.
        assertFalse(prefs().getBoolean("credentials_on_view", true));

        // Going through pause, stop and destroy writes empty strings to all four create keys, even
        // to the two that were never set, rather than removing them.
        controller.pause().stop().destroy();
        for (String key : new String[] {"create.master", "create.password", "create.site", "create.email"}) {
            assertEquals(key, "", prefs().getString(key, null));
        }
        // Once handled, the next screen fills the remembered login again.
        assertEquals("ann@example.com", start().binding.loginUsernameEditText.getText().toString());
    }

    @Test
    public void linksOpenTheirScreens() {
        LoginActivity activity = start();
        activity.binding.forgotPassword.performClick();
        // nextStarted waits for the intent and consumes it, so each check sees only the intent of
        // the click just before it.
        assertEquals(ForgotPasswordActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());

        activity.binding.openAccountBtn.performClick();
        Intent account = TestSupport.nextStarted();
        assertEquals(V2Activity.class.getName(), account.getComponent().getClassName());
        // The account button opens V2Activity at the v2 start URL with the language code appended.
        assertEquals(activity.getString(R.string.v2_start_url) + "en", account.getStringExtra("loginUrl"));

        // The web-app link sends a support e-mail through a chooser that wraps a SENDTO mailto
        // intent.
        activity.binding.loginWebappUrl.performClick();
        Intent chooser = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String body = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        // The body carries the app version and has no bold markup.
        assertTrue(body, body.contains("App version: 1.0") && !body.contains("<b>"));

        // The version label shows the version name, and clicking it opens the privacy page.
        assertEquals("V.1.0", activity.binding.loginVersionTextView.getText().toString());
        activity.binding.loginVersionTextView.performClick();
        assertEquals("https://privacy-en.sitebuilder.example", TestSupport.nextStarted().getDataString());

        // A long press on the logo opens the welcome screen with the screenshot action and
        // finishes the login screen; a plain click opens it with no action.
        activity.binding.loginFloatLogo.performLongClick();
        Intent screenshot = TestSupport.nextStarted();
        assertEquals(BeGooglableActivity.class.getName(), screenshot.getComponent().getClassName());
        assertEquals("screenshot", screenshot.getAction());
        assertTrue(activity.isFinishing());

        // A new activity, because the first one is finishing.
        LoginActivity other = start();
        other.binding.loginFloatLogo.performClick();
        Intent welcome = TestSupport.nextStarted();
        assertEquals(BeGooglableActivity.class.getName(), welcome.getComponent().getClassName());
        assertNull(welcome.getAction());
        assertTrue(other.isFinishing());
    }

    @Test
    public void openAccountOfflineShowsToastOnly() {
        LoginActivity activity = start();
        // Offline, the account button only shows a toast and starts nothing.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.binding.openAccountBtn.performClick();
        assertEquals(activity.getString(R.string.grp_home__pnl_web_login__forget_pwd_someting_wrong_please_again),
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void reviewDialogAtLoginCounts4To16OnceEach() {
        List<Integer> offered = new ArrayList<>();
        // Each count is tried on a new start: 4, 8, 12 and 16 are offered, while 3, 20 and the
        // repeated 4 are not.
        for (int count : new int[] {3, 4, 4, 5, 8, 12, 16, 20}) {
            prefs().edit().putInt("login_count", count).commit();
            if (start().getFragmentManager().findFragmentByTag("reviewDialog") != null) {
                offered.add(count);
            }
        }
        assertEquals(List.of(4, 8, 12, 16), offered);
        // review_dialog_count ends at 16, the last count at which the dialog was offered.
        assertEquals(16, prefs().getInt("review_dialog_count", 0));

        // Rating it opens the store page and stops the offers.
        prefs().edit().putInt("login_count", 4).commit();
        LoginActivity activity = start();
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("reviewDialog");
        assertNotNull(dialog);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.await(() -> true);
        assertEquals("market://details?id=" + activity.getPackageName(), TestSupport.nextStarted().getDataString());
        assertTrue(prefs().getBoolean("dialog_reviewed", false));
        prefs().edit().putInt("login_count", 8).commit();
        // Once the app is rated, count 8 is no longer offered.
        assertNull(start().getFragmentManager().findFragmentByTag("reviewDialog"));
    }
}
