/*
 * Runnable that sets the fragment's progress frame to the state it was built with: true shows the
 * frame, and false removes it from the layout.
 */
package app.webview;

import android.view.View;

/** Shows or hides the progress animation; does nothing once the view is gone. */
public final class ProgressRunnable implements Runnable {
    public final SiteWebFragment fragment;
    public final boolean state;

    public ProgressRunnable(SiteWebFragment fragment, boolean state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public void run() {
        if (fragment.binding != null)
            fragment.binding.progress.animator.setVisibility(state ? View.VISIBLE : View.GONE);
    }
}
