/*
 * Click listener that dispatches on type. Type 0 forwards the view to onRememberPwdCheckBoxClick
 * and type 1 calls attemptLogin. Any other value closes a MessageDialog as if its negative button
 * were pressed.
 */
package app.account;

import android.content.DialogInterface;
import android.view.View;

import com.zenvavio.freesite.LoginActivity;

import dialogs.MessageDialog;

public final class SwitchDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SwitchDialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                ((LoginActivity)target).onRememberPwdCheckBoxClick(view);
                break;
            case 1:
                LoginActivity activity = (LoginActivity) target;
                activity.attemptLogin();
                break;
            default:
                MessageDialog dialog = (MessageDialog) target;
                dialog.dismiss();
                // negativeListener is static and shared by all dialogs; it is called after dismiss
                // with a null dialog and BUTTON_NEGATIVE, then negativeClicked is set.
                if (MessageDialog.negativeListener != null)
                    MessageDialog.negativeListener.onClick(null, DialogInterface.BUTTON_NEGATIVE);
                dialog.negativeClicked = true;
                break;
        }
    }
}
