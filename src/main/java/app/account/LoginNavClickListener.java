/*
 * One click handler class shared by two views, with type choosing the behaviour. Type 0 opens
 * BeGooglableActivity and closes the login screen. Any other value opens a locale-specific privacy
 * page through an ACTION_VIEW intent, or shows an error toast when the activity has no app info.
 */
package app.account;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zenvavio.freesite.BeGooglableActivity;
import com.zenvavio.freesite.LoginActivity;
import com.zenvavio.freesite.R;

public final class LoginNavClickListener implements View.OnClickListener {
    public final int type;
    public final LoginActivity activity;

    public LoginNavClickListener(LoginActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                activity.startActivity(new Intent(activity, BeGooglableActivity.class));
                // finish removes the login screen, so Back does not return to it.
                activity.finish();
                return;
            default:
                if (activity.appInfo == null) {
                    Toast.makeText(activity, R.string.grp_home__pnl_web_login__forget_pwd_someting_wrong_please_again, Toast.LENGTH_LONG)
                            .show();
                } else {
                    // The first two characters of the locale pick the host, e.g. "fr_FR" gives
                    // "privacy-fr..."; a locale shorter than two characters makes substring throw.
                    Uri uri = Uri.parse("https://privacy-" + activity.appInfo.getLocale().substring(0, 2) + ".sitebuilder.example");
                    activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                return;
        }
    }
}
