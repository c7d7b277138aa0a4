/*
 * Starts a login attempt from the keyboard: the Done IME action or an Enter key-down calls
 * attemptLogin and consumes the event, and anything else is left unhandled.
 */
package app.account;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zenvavio.freesite.LoginActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final LoginActivity activity;

    public EditorActionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            activity.attemptLogin();
            return true;
        }
        return false;
    }
}
