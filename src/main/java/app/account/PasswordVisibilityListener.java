/*
 * Toggles the password field between visible and masked text when a check box changes: unchecked
 * shows the characters, checked masks them.
 */
package app.account;

import android.graphics.Typeface;
import android.text.InputType;
import android.widget.CompoundButton;

import com.zenvavio.freesite.LoginActivity;

public final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    public final LoginActivity activity;

    public PasswordVisibilityListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The cursor position is read before the input type changes, since setInputType resets the
        // selection; it is restored last.
        int position = activity.binding.loginPasswordEditText.getSelectionEnd();
        if (!isChecked) {
            activity.binding.loginPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            activity.binding.loginPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // The password variation switches the field to a monospace font, so the asset typeface is
        // applied again after each change.
        activity.binding.loginPasswordEditText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Trebuchet MS Bold.ttf"));
        activity.binding.loginPasswordEditText.setSelection(position);
    }
}
