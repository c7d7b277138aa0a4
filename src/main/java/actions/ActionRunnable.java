/*
 * Runnable that hides a SiteWebFragment's loading overlay, reading the view through the fragment's
 * binding.
 */
package actions;

import android.view.View;

import app.webview.SiteWebFragment;

/** Hides the fragment's loading overlay (kind 4, the only one used); does nothing once the view is gone. */
public final class ActionRunnable implements Runnable {
    public final SiteWebFragment fragment;

    /**
     * kind is not stored, so run does the same thing for every value.
     */
    public ActionRunnable(int kind, SiteWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.binding != null) fragment.binding.loading.setVisibility(View.GONE);
    }
}
