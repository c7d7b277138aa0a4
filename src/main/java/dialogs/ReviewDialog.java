/*
 * DialogFragment with a fixed review prompt whose OK and Cancel buttons both use the static
 * callback, read when the dialog is created.
 */
package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import callbacks.ReviewCallback;

import com.zenvavio.freesite.R;

/** Asks for a store review; both buttons report to the callback, which is set before showing. */
public final class ReviewDialog extends DialogFragment {
    /**
     * Static, so it outlives any single dialog; while it is null, both buttons only dismiss the
     * dialog.
     */
    public static ReviewCallback callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.review_dialog_message)
                .setPositiveButton(R.string.grp_essent__pnl_mainterms__ok, callback)
                .setNegativeButton(R.string.grp_essent__pnl_mainterms__cancel, callback)
                .create();
    }
}
