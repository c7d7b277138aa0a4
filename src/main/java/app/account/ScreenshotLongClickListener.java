/*
 * A long press opens BeGooglableActivity with the action "screenshot" and finishes the login
 * activity. Returning true consumes the press, so no click follows.
 */
package app.account;

import android.content.Intent;
import android.view.View;

import com.zenvavio.freesite.BeGooglableActivity;
import com.zenvavio.freesite.LoginActivity;

public final class ScreenshotLongClickListener implements View.OnLongClickListener {

    public final LoginActivity activity;

    public ScreenshotLongClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        Intent intent = new Intent(activity, BeGooglableActivity.class);
        intent.setAction("screenshot");
        activity.startActivity(intent);
        activity.finish();
        return true;
    }
}
