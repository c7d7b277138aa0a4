// Stands in for Compose's FocusManager: b clears the activity's focus and hides the keyboard.
package p0;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class i_2 {
    private final Activity activity;

    public i_2(Activity activity) {
        this.activity = activity;
    }

    public void b(boolean force) {
        // force is ignored; Compose uses it to clear captured focus too.
        View focused = activity.getCurrentFocus();
        if (focused == null) return;
        focused.clearFocus();
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }
}
