/*
 * Click listener that passes the clicked view to LoginActivity.onOpenAnAccountBtnClick. The target
 * must be a LoginActivity, whatever kind says, because kind is not read.
 */
package handlers;

import android.view.View;

import com.zenvavio.freesite.LoginActivity;

/** The login screen's open-an-account button; kind 1 is given the LoginActivity. */
public final class OpenAccountClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OpenAccountClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((LoginActivity) target).onOpenAnAccountBtnClick(view);
    }
}
