/*
 * One click listener class serving three views, with type deciding how target is cast. Type 0
 * opens ForgotPasswordActivity from a LoginActivity, and type 1 calls its sendFeedbackEmail. Any
 * other value acts on a p6.f_2.
 */
package app.account;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.zenvavio.freesite.ForgotPasswordActivity;
import com.zenvavio.freesite.LoginActivity;

public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SwitchClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                // A target that does not match the class expected for its type throws
                // ClassCastException; nothing else is checked.
                Context context = (LoginActivity) target;
                context.startActivity(new Intent(context, ForgotPasswordActivity.class));
                break;
            case 1:
                ((LoginActivity)target).sendFeedbackEmail();
                break;
            default:
                p6.f_2 holder = (p6.f_2) target;
                // Nothing happens when i is null; otherwise its text is cleared if present, and q
                // runs even when getText returned null.
                if (holder.i != null) {
                    Editable editable = holder.i.getText();
                    if (editable != null)
                        editable.clear();
                    holder.q();
                }
                break;
        }
    }
}
