/*
 * Reacts to the outcome of a LoginTask on the login screen. The three failure callbacks return
 * early unless the activity is resumed; otherwise they hide the waiting pane, then show a
 * MessageDialog. A valid result is wrapped with the number 3 and the returned string in a
 * MultiTaskRunnable and run on the UI thread.
 */
package app.account;

import android.app.DialogFragment;
import android.app.FragmentManager;

import app.tasks.MultiTaskRunnable;

import com.zenvavio.freesite.LoginActivity;
import com.zenvavio.freesite.R;

import dialogs.MessageDialog;

import net.almetro.LoginTask;

public final class LoginStatusCallback implements LoginTask.LoginCallback {
    public final LoginActivity activity;

    public LoginStatusCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMaintenance() {
        // A DialogFragment shown after the activity's state is saved would be rejected by the
        // fragment manager, so nothing is shown while not resumed.
        if (!activity.isResumed) return;
        activity.hideWaitingPane();
        MessageDialog.newInstance(R.string.grp_essent__pnl_spec_app__system_unexpected_error).show(activity.getFragmentManager(), "ErrorDialog");
    }

    @Override
    public void onInvalid(String message) {
        if (!activity.isResumed) return;
        activity.hideWaitingPane();

        DialogFragment dialog;
        FragmentManager fragmentManager;
        // An empty message falls back to the generic error text under tag ErrorDialog; otherwise
        // the message is shown verbatim under InvalidDialog. A null message throws
        // NullPointerException.
        if (message.isEmpty()) {
            dialog = MessageDialog.newInstance(R.string.grp_essent__pnl_spec_app__system_unexpected_error);
            fragmentManager = activity.getFragmentManager();
            dialog.show(fragmentManager, "ErrorDialog");
        } else {
            dialog = MessageDialog.newInstance(0, 0, 0, message, null);
            fragmentManager = activity.getFragmentManager();
            dialog.show(fragmentManager, "InvalidDialog");
        }
    }

    @Override
    public void onSystemError() {
        if (!activity.isResumed) return;
        activity.hideWaitingPane();
        MessageDialog.newInstance(R.string.grp_essent__pnl_spec_app__system_unexpected_error).show(activity.getFragmentManager(), "ErrorDialog");
    }

    @Override
    public void onValid(String callback) {
        MultiTaskRunnable runnable = new MultiTaskRunnable(this, 3, callback);
        // runOnUiThread runs the task at once when already on the UI thread and queues it
        // otherwise; unlike the failure paths, isResumed is not checked.
        activity.runOnUiThread(runnable);
    }
}
