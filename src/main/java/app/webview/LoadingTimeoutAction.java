/*
 * Dialog click listener that calls the fragment's reloadPage on any button it is attached to,
 * since which is not checked.
 */
package app.webview;

import android.content.DialogInterface;

/** The loading-timeout dialog's OK button: loads the page again. */
public final class LoadingTimeoutAction implements DialogInterface.OnClickListener {
    public final SiteWebFragment fragment;

    public LoadingTimeoutAction(SiteWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.reloadPage();
    }
}
