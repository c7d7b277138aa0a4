/*
 * Adapts a Runnable to a Choreographer frame callback: the Runnable runs on each delivered frame,
 * and the frame time is ignored.
 */
package app.tasks;

import android.view.Choreographer;

public final class ChoreographerFrameTask implements Choreographer.FrameCallback {
    public final Runnable frameRunnable;

    public ChoreographerFrameTask(Runnable frameRunnable) {
        this.frameRunnable = frameRunnable;
    }

    @Override
    public final void doFrame(long j) {
        frameRunnable.run();
    }
}
