/*
 * Runnable that builds and shows a fresh platform AlertDialog on the fragment's activity each time
 * it runs.
 */
package notices;

import android.app.AlertDialog;

import app.webview.SiteWebFragment;

/** Shows the page's notice, a title and a message, with an OK button (kind 1, the only one used). */
public final class NoticeRunnable implements Runnable {
    public final SiteWebFragment fragment;
    public final String title;
    public final String message;

    public NoticeRunnable(SiteWebFragment fragment, String title, String message, int kind) {
        this.fragment = fragment;
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        // getActivity returns null once the fragment is detached, and the builder then fails, so
        // this must run while the fragment is attached. The OK button has no listener and only
        // dismisses.
        new AlertDialog.Builder(fragment.getActivity())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show();
    }
}
