/*
 * Holds the progress animation's frame, set once; ProgressRunnable toggles its visibility.
 */
package loader;

import android.widget.FrameLayout;

/** Binding of the progress animation: the frame of the four squares. */
public final class ProgressBinding {
    public final FrameLayout animator;

    public ProgressBinding(FrameLayout animator) {
        this.animator = animator;
    }
}
