/*
 * Runs queued tasks on the calling thread in first-in order until poll finds the queue empty,
 * including tasks added during the flush.
 */
package task.result;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Tasks waiting to be sent; flush runs and removes them in order. */
public final class TaskQueue extends ConcurrentLinkedQueue<Runnable> {
    public final void flush() {
        Runnable task;
        while ((task = poll()) != null) {
            task.run();
        }
    }
}
