/*
 * Click listener that acts only on the positive button. It finds the activity from its target,
 * stores the review flag and sends the user to the store.
 */
package callbacks;

import android.app.Activity;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import util.LanguagePrefs;

/**
 * The review dialog's answer. Kind 2 is given the LoginActivity, kind 3 the web fragment. A review
 * is stored as dialog_reviewed, so the dialog is not offered again, and opens the store page.
 */
public final class ReviewCallback implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ReviewCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which != DialogInterface.BUTTON_POSITIVE) return;
        // Any kind other than 2 is treated as a Fragment, which must still be attached for
        // getActivity to return an activity.
        Activity activity = kind == 2 ? (Activity) target : ((Fragment) target).getActivity();
        // apply updates the in-memory preferences at once and writes them to disk later, so the
        // flag holds before the store opens.
        LanguagePrefs.Holder.instance.getPreferences().edit().putBoolean("dialog_reviewed", true).apply();
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
