/*
 * Runnable that flushes the TaskQueue held in first, then counts down the CountDownLatch in
 * second. A thread waiting on the latch resumes only after the flush has returned.
 */
package runner;

import java.util.concurrent.CountDownLatch;

import task.result.TaskQueue;

/** Kind 4: flushes the task queue, then counts the latch down. */
public final class DispatchRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public DispatchRunnable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void run() {
        ((TaskQueue) first).flush();
        ((CountDownLatch) second).countDown();
    }
}
