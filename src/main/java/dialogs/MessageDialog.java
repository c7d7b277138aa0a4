/*
 * DialogFragment whose message and button labels are kept in its arguments Bundle, while
 * positiveListener is a plain field set by newInstance. onCreateDialog builds the AlertDialog from
 * the arguments. onStart then replaces the negative button's click handling with a
 * SwitchDialogClickListener bound to this dialog.
 */
package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import app.account.SwitchDialogClickListener;

import com.zenvavio.freesite.R;

/**
 * The app's message dialog: a message given as text or as a resource, a positive button with its
 * listener and, when its text is given, a negative button.
 */
public final class MessageDialog extends DialogFragment {
    /** Called by the negative button of every message dialog. */
    public static DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnClickListener positiveListener;
    public boolean negativeClicked;

    public static MessageDialog newInstance(int messageRes) {
        // Shows the resource message with an OK button and no negative button.
        return newInstance(messageRes, 0, 0, null, null);
    }

    /** A null message shows messageRes; a zero positiveRes shows OK; a zero negativeRes hides that button. */
    public static MessageDialog newInstance(int messageRes, int positiveRes, int negativeRes, String message,
            DialogInterface.OnClickListener positiveListener) {
        Bundle args = new Bundle();
        args.putInt("messageRes", messageRes);
        // Zero is replaced here, so onCreateDialog always finds a label id; for example,
        // newInstance(id) stores the OK string.
        args.putInt("positiveRes", positiveRes != 0 ? positiveRes : R.string.grp_essent__pnl_mainterms__ok);
        args.putInt("negativeRes", negativeRes);
        args.putString("message", message);
        MessageDialog dialog = new MessageDialog();
        dialog.setArguments(args);
        dialog.positiveListener = positiveListener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        String message = args.getString("message");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setMessage(message != null ? message : getString(args.getInt("messageRes")))
                .setPositiveButton(args.getInt("positiveRes"), positiveListener);
        // Zero means no negative button is added; its listener is left null because onStart sets
        // the click handling on the button itself.
        if (args.getInt("negativeRes") != 0) {
            builder.setNegativeButton(args.getInt("negativeRes"), null);
        }
        return builder.create();
    }

    @Override
    public void onStart() {
        // super.onStart shows the dialog, so its buttons exist only after this call. A listener
        // set on the Button view replaces AlertDialog's own handling, and the press no longer
        // dismisses the dialog by itself.
        super.onStart();
        ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE)
                .setOnClickListener(new SwitchDialogClickListener(2, this));
    }
}
