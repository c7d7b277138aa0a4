/*
 * Work that runs after being posted and sets the web fragment's loading overlay to VISIBLE or
 * GONE.
 */
package ui;

import android.view.View;

import app.webview.SiteWebFragment;

/** Shows or hides the fragment's loading overlay (kind 1, the only one used); does nothing once the view is gone. */
public final class LoadingRunnable implements Runnable {
    public final SiteWebFragment fragment;
    public final boolean state;

    public LoadingRunnable(int kind, SiteWebFragment fragment, boolean state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public void run() {
        // binding is read when run executes, not when the runnable is built. A false state gives
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        if (fragment.binding != null)
            fragment.binding.loading.setVisibility(state ? View.VISIBLE : View.GONE);
    }
}
