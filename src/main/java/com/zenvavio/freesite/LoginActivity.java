/*
 * Runs the sign-in screen. onCreate binds the layout by hand, wires the listeners, and restores
 * the remember-password and waiting-pane state from shared preferences or from the saved bundle.
 * onResume then fills the fields from stored credentials or from an email handed back by another
 * activity. attemptLogin checks connectivity and field lengths before starting a LoginTask, and
 * shows the waiting pane meanwhile. These steps share the binding, the rememberPassword field and
 * the LanguagePrefs singleton, whose context must already be set by SDApplication.
 */
package com.zenvavio.freesite;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.p_2;

import app.account.BaseActivity;
import app.account.EditorActionListener;
import app.account.LoginNavClickListener;
import app.account.LoginStatusCallback;
import app.account.NoOpClickListener;
import app.account.PasswordVisibilityListener;
import app.account.ScreenshotLongClickListener;
import app.account.SwitchClickListener;
import app.account.SwitchDialogClickListener;

import callbacks.ReviewCallback;

import com.zenvavio.freesite.v2.V2Activity;
import com.zenvavio.freesite.widgets.PasswordVisibility;

import databinding.LoginLayoutBinding;

import dialogs.MessageDialog;
import dialogs.ReviewDialog;

import handlers.OpenAccountClickListener;

import net.almetro.LoginTask;

import report.ReportBuilder;

import util.AppLocale;
import util.FontManager;
import util.LanguagePrefs;

import java.util.Locale;
import java.util.Objects;

public class LoginActivity extends BaseActivity {
    public LoginLayoutBinding binding;
    public AppLocale appInfo;
    public LanguagePrefs preferences;
    /**
     * Mirrors the check box. onResume uses it to choose between stored credentials and
     * pendingEmail, and onSaveInstanceState keeps it across recreation under "rememberPass".
     */
    public boolean rememberPassword;
    /**
     * Set from a returned intent in onActivityResult. onResume consumes it once, copying it into
     * the username field and then clearing it.
     */
    public String pendingEmail;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        preferences = LanguagePrefs.Holder.instance;
        appInfo = new AppLocale(this);

        // Compares the shorter screen side in dp with 520, using p_2.L, the Configuration stored
        // by SDApplication. A 600x960 dp screen gives 600, counts as large, and its orientation is
        // left alone. A 411x891 dp screen gives 411, so the requested orientation is reset to
        // unspecified.
        final boolean largeScreen = Math.min(p_2.L.screenHeightDp, p_2.L.screenWidthDp) > 520;
        if (!largeScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        // Each requireView call throws if its child is missing, so the binding is built only when
        // the whole layout is present. Some results are dropped because those views are only
        // checked, not bound.
        View root = getLayoutInflater().inflate(R.layout.login_layout, null, false);
        Button forgotPassword = (Button) requireView(root, R.id.forgotPassword);
        requireView(root, R.id.login_bodyPane);
        requireView(root, R.id.login_bottomPane);
        Button enterBtn = (Button) requireView(root, R.id.login_enterBtn);
        ImageView floatLogo = (ImageView) requireView(root, R.id.login_floatLogo);
        RelativeLayout rootLayout = (RelativeLayout) root;
        EditText passwordEditText = (EditText) requireView(root, R.id.login_passwordEditText);
        PasswordVisibility passwordVisibility = (PasswordVisibility) requireView(root, R.id.login_passwordVisibility);
        requireView(root, R.id.login_progressBar);
        CheckBox rememberPwdCheckBox = (CheckBox) requireView(root, R.id.login_rememberPwdCheckBox);
        EditText usernameEditText = (EditText) requireView(root, R.id.login_usernameEditText);
        TextView versionTextView = (TextView) requireView(root, R.id.login_versionTextView);
        RelativeLayout waitingPane = (RelativeLayout) requireView(root, R.id.login_waitingPane);
        TextView webappUrl = (TextView) requireView(root, R.id.login_webappUrl);
        Button openAccountBtn = (Button) requireView(root, R.id.openAccountBtn);
        requireView(root, R.id.topSpace);
        binding = new LoginLayoutBinding(rootLayout, forgotPassword, enterBtn, floatLogo, passwordEditText,
                passwordVisibility, rememberPwdCheckBox, usernameEditText, versionTextView, waitingPane,
                webappUrl, openAccountBtn);

        setContentView(rootLayout);

        // Set Fonts
        View fontRoot = findViewById(R.id.loginLayout);
        // FontManager.fonts is filled in SDApplication.onCreate; reaching this point without it
        // fails hard instead of falling back to default fonts.
        if (FontManager.fonts == null) {
            throw new AssertionError("Singleton must be initialized before being used.");
        }
        FontManager.applyFonts(fontRoot);

        try {
            // A versionName of "3.2" is shown as "V.3.2". If the package lookup fails, only a
            // stack trace is printed, and the label gets neither text nor a click listener.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            String appVersion = info.versionName;
            binding.loginVersionTextView.setText("V." + appVersion);
            binding.loginVersionTextView.getPaint().setUnderlineText(true);
            binding.loginVersionTextView.setOnClickListener(new LoginNavClickListener(this, 1));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        binding.loginWebappUrl.getPaint().setUnderlineText(true);
        binding.loginWebappUrl.setOnClickListener(new SwitchClickListener(1, this));

        binding.loginPasswordEditText.setOnEditorActionListener(new EditorActionListener(this));

        binding.forgotPassword.setOnClickListener(new SwitchClickListener(0, this));
        binding.loginRememberPwdCheckBox.setOnClickListener(new SwitchDialogClickListener(0, this));

        binding.openAccountBtn.setOnClickListener(new OpenAccountClickListener(1, this));

        binding.loginWaitingPane.setOnClickListener(new NoOpClickListener());

        binding.loginFloatLogo.setOnClickListener(new LoginNavClickListener(this, 0));
        binding.loginFloatLogo.setOnLongClickListener(new ScreenshotLongClickListener(this));

        binding.loginEnterBtn.setOnClickListener(new SwitchDialogClickListener(1, this));

        binding.loginPasswordVisibility.setChecked(true);
        binding.loginPasswordVisibility.setOnCheckedChangeListener(new PasswordVisibilityListener(this));

        // A null bundle means a fresh start, so state comes from shared preferences; otherwise it
        // comes from the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            preferences.getPreferences().getString("app.version", "-");

            boolean dialogReviewed = preferences.getPreferences().getBoolean("dialog_reviewed", false);
            // The review dialog is offered only while not yet reviewed, only at login counts 4, 8,
            // 12 and 16, and only once per count. With login_count 8 and review_dialog_count 4, it
            // shows and records 8; the next start with login_count still 8 skips it.
            if (!dialogReviewed) {
                int loginCount = preferences.getPreferences().getInt("login_count", 0);
                if (loginCount == 4 || loginCount == 8
                        || loginCount == 12 || loginCount == 16) {
                    int reviewDialogCount = preferences.getPreferences().getInt("review_dialog_count", 0);
                    if (reviewDialogCount != loginCount) {
                        ReviewDialog.callback = new ReviewCallback(2, this);
                        new ReviewDialog().show(getFragmentManager(), "reviewDialog");
                        SharedPreferences.Editor editor = preferences.getPreferences().edit();
                        editor.putInt("review_dialog_count", loginCount);
                        editor.apply();
                    }
                }
            }

            boolean rememberPasswordState = preferences.getPreferences().getBoolean("com.zenvavio.android.app.remember_pwd_state", false);
            binding.loginRememberPwdCheckBox.setChecked(rememberPasswordState);
            rememberPassword = rememberPasswordState;
            // The password visibility toggle is hidden while the password is remembered and shown
            // otherwise; every method here that sets its visibility uses this same rule.
            binding.loginPasswordVisibility.setVisibility(rememberPassword ? View.GONE : View.VISIBLE);
        } else {
            // getBoolean returns false for a missing key, so an absent entry means the password is
            // not remembered and there is no waiting pane.
            boolean isPasswordRem = savedInstanceState.getBoolean("rememberPass");
            binding.loginRememberPwdCheckBox.setChecked(isPasswordRem);
            rememberPassword = isPasswordRem;
            binding.loginPasswordVisibility.setVisibility(isPasswordRem ? View.GONE : View.VISIBLE);
            boolean isWaitingPane = savedInstanceState.getBoolean("waitingPane");
            // Only a visible pane is restored. onResume runs next and calls hideWaitingPane, so
            // the pane stays up only until the activity resumes.
            if (isWaitingPane) {
                binding.loginWaitingPane.setVisibility(View.VISIBLE);
            }
        }

        Objects.toString(savedInstanceState);
    }

    // Looks up a required child view and fails with its resource name when it is missing.
    private static View requireView(View root, int id) {
        View view = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName gives the id in package:type/entry form, so the message names the
            // exact missing view.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The four create.* keys are overwritten with empty strings rather than removed. apply
        // updates the in-memory values at once and writes to disk in the background.
        SharedPreferences.Editor editor = preferences.getPreferences().edit();
        editor.putString("create.master", "");
        editor.putString("create.password", "");
        editor.putString("create.site", "");
        editor.putString("create.email", "");
        editor.apply();
    }

    public void onOpenAnAccountBtnClick(View view) {
        // Without a network only a toast appears. With one, V2Activity receives a loginUrl built
        // from the start URL plus the language lower-cased under the default locale, so "EN"
        // becomes "en".
        if (!isNetworkConnected()) {
            Toast.makeText(LoginActivity.this, R.string.grp_home__pnl_web_login__forget_pwd_someting_wrong_please_again, Toast.LENGTH_LONG).show();
        } else {
            final String app = this.appInfo.getLanguage();
            final Intent intent = new Intent(this, V2Activity.class);
            intent.putExtra("loginUrl", this.getString(R.string.v2_start_url) + app.toLowerCase(Locale.getDefault()));
            this.startActivity(intent);
        }
    }

    public void onRememberPwdCheckBoxClick(View view) {
        // When the box itself was clicked, it has already toggled, so isChecked gives the new
        // state. When another view routed the click here, the box is unchanged, and the next lines
        // flip both it and the field.
        rememberPassword = binding.loginRememberPwdCheckBox.isChecked();
        // a click outside the check box itself toggles it
        if (view.getId() != binding.loginRememberPwdCheckBox.getId()) {
            binding.loginRememberPwdCheckBox.setChecked(!rememberPassword);
            rememberPassword = !rememberPassword;
        }
        view.getId();
        binding.loginRememberPwdCheckBox.getId();

        // Turning remembering on only checks the visibility toggle and stores nothing here.
        // Turning it off clears the password field and deletes the stored username, password and
        // remember flag.
        if (rememberPassword) {
            binding.loginPasswordVisibility.setChecked(true);
        } else {
            binding.loginPasswordEditText.setText("");
            preferences.setRememberPassword(false);
            SharedPreferences.Editor editor = preferences.getPreferences().edit();
            editor.remove("com.zenvavio.android.app.username");
            editor.remove("com.zenvavio.android.app.password");
            editor.putBoolean("com.zenvavio.android.app.remember_pwd_state", false);
            editor.apply();
        }
        binding.loginPasswordVisibility.setVisibility(rememberPassword ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // fill in username and pwd
        if (binding.loginPasswordEditText.getText().length() < 1 && binding.loginUsernameEditText.getText().length() < 1) {
            String login = "";
            String pwd = "";
            // Remembered users get the stored credentials. Otherwise a non-empty pending email
            // fills only the username, is cleared after use, and the password is set empty.
            if (rememberPassword) {
                login = preferences.getUsername();
                pwd = preferences.getPreferences().getString("com.zenvavio.android.app.password", "");
            } else {
                if (pendingEmail != null && !pendingEmail.equals("")) {
                    login = pendingEmail;
                    pendingEmail = null;
                }
            }
            binding.loginUsernameEditText.setText(login);
            binding.loginPasswordEditText.setText(pwd);

            binding.loginPasswordVisibility.setVisibility(rememberPassword ? View.GONE : View.VISIBLE);
        }

        hideWaitingPane();

        // The account_deleted flag is only reset here; nothing else in this method reacts to it.
        if (preferences.getPreferences().getBoolean("account_deleted", false)) {
            SharedPreferences.Editor editor = preferences.getPreferences().edit();
            editor.putBoolean("account_deleted", false);
            editor.apply();
        }

        // Clears both fields, unchecks the box once and resets the flag. This block changes
        // neither rememberPassword nor the stored remember state.
        if (preferences.getPreferences().getBoolean("credentials_on_view", false)) {
            binding.loginUsernameEditText.setText("");
            binding.loginPasswordEditText.setText("");
            binding.loginRememberPwdCheckBox.setChecked(false);
            SharedPreferences.Editor editor = preferences.getPreferences().edit();
            editor.putBoolean("credentials_on_view", false);
            editor.apply();
        }

        preferences.refresh();
        Locale.getDefault().getLanguage();
    }

    /**
     * Attempts to sign in with the entered username and password.
     * If they are too short, an error dialog is shown and no login attempt is made.
     */
    public final void attemptLogin() {
        // Both early exits show the same message resource and differ only in their fragment tags,
        // "NoNet" and "ErrorDialog".
        if (!isNetworkConnected()) {
            MessageDialog.newInstance(R.string.grp_home__pnl_web_login__forget_pwd_someting_wrong_please_again).show(getFragmentManager(), "NoNet");
            return;
        }

        // Only lengths are checked. A username of "ab" fails the 3-character minimum, and a
        // password of "12345" fails the 6-character one; either failure shows the error dialog and
        // starts no task.
        final boolean isEmailValid = binding.loginUsernameEditText.getText().toString().length() >= 3;
        final boolean isPwdValid = binding.loginPasswordEditText.getText().toString().length() >= 6;

        if (!isEmailValid || !isPwdValid) {
            MessageDialog.newInstance(R.string.grp_home__pnl_web_login__forget_pwd_someting_wrong_please_again).show(getFragmentManager(), "ErrorDialog");
            return;
        }

        if (!isOnMobileData()) {
            // the login continues either way
        }

        try {
            // The pane is made visible before the task starts. If building or starting the task
            // throws, the catch hides the pane again and shows the unexpected-error dialog.
            binding.loginWaitingPane.setVisibility(View.VISIBLE);

            System.currentTimeMillis();
            String userName = binding.loginUsernameEditText.getText().toString();
            String password = binding.loginPasswordEditText.getText().toString();
            LoginTask loginTask = new LoginTask(this, new LoginStatusCallback(this));
            loginTask.execute(new LoginTask.LoginParams(userName, password, appInfo.getLanguage()));

        } catch (Exception e) {
            MessageDialog.newInstance(R.string.grp_essent__pnl_spec_app__system_unexpected_error).show(getFragmentManager(), "ErrorDialog");
            hideWaitingPane();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Objects.toString(data);
        // Only request code 83 with result code 23 is handled. A missing ExistingEmail extra
        // leaves pendingEmail null, which onResume ignores.
        if (requestCode == 83 && resultCode == 23) {
            if (data != null) {
                pendingEmail = data.getStringExtra("ExistingEmail");
            }
        }
    }

    @Override
    public final void onPause() {
        // CookieSyncManager.getInstance throws IllegalStateException unless createInstance ran
        // first, which SDApplication.onCreate does.
        super.onPause();

        //stop syncing cookies
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("rememberPass", rememberPassword);
        outState.putBoolean("waitingPane", (binding.loginWaitingPane.getVisibility() == View.VISIBLE ? true : false));
    }

    public final void hideWaitingPane() {
        // INVISIBLE keeps the pane's layout space, unlike the GONE used for the password toggle.
        binding.loginWaitingPane.setVisibility(View.INVISIBLE);
    }

    /**
     * Builds a mailto: SENDTO intent, so only email apps respond, addressed to the support address
     * resource. The body is the ReportBuilder HTML, built with !isOnMobileData(), plus two line
     * breaks and two non-breaking spaces, converted with Html.fromHtml and offered through a
     * chooser.
     */
    public final void sendFeedbackEmail() {
        ReportBuilder emailContentBuilder = new ReportBuilder(this);

        Intent indentEmail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        indentEmail.putExtra(Intent.EXTRA_SUBJECT, "Report");

        indentEmail.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.simdif_support_email_address)});
        indentEmail.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(emailContentBuilder.build(!isOnMobileData()) + "<br><br>&nbsp;&nbsp;"));
        startActivity(Intent.createChooser(indentEmail, getString(R.string.grp_sd__grp_cmt__pnl_cmt_new_question__title)));
    }
}
