/*
 * ScheduleCallback that completes a listener after scheduling finishes. A scheduling exception
 * becomes the listener's error. Otherwise the stored Outcome is set as the result, after an
 * optional bounded wait. When awaitCompletion is true, the task is handed to a new thread running
 * DispatchRunnable together with a one-count latch, and this thread waits on that latch for at
 * most two seconds first.
 */
package task.result;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import runner.DispatchRunnable;

import tasks.ForgotSubmittableState;

import transport.ScheduleCallback;

import work.ExecutorHolder;
import work.Outcome;

public final class TaskResultCallback implements ScheduleCallback {
    public final Outcome value;
    public final TaskQueue task;
    public final boolean awaitCompletion;
    public final ForgotSubmittableState listener;

    @Override
    public final void onScheduled(Exception exception) {
        TaskQueue task = this.task;
        Outcome value = this.value;
        ForgotSubmittableState listener = this.listener;
        try {
            // The error path returns without ever calling setResult.
            if (exception != null) {
                listener.setError(exception);
                return;
            }
            if (awaitCompletion) {
                CountDownLatch countDownLatch = new CountDownLatch(1);
                new Thread(new DispatchRunnable(task, 4, countDownLatch)).start();
                TimeUnit unit = TimeUnit.SECONDS;
                ExecutorService executorService = ExecutorHolder.executor;
                // wait up to two seconds, restoring the interrupt flag afterwards if one arrived
                long nanos = unit.toNanos(2L);
                // Absolute deadline: now plus 2,000,000,000 ns. If an interrupt arrives after 0.5
                // s, nanos is recomputed to about 1.5 s and the wait resumes, so interrupts never
                // extend the total wait.
                long nanoTime = System.nanoTime() + nanos;
                boolean interrupted = false;
                while (true) {
                    try {
                        // The boolean from await is ignored, so a timeout and a countdown both end
                        // the loop and lead to setResult.
                        countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
                        if (interrupted) {
                            // Restores the interrupt flag that was swallowed while waiting, so
                            // callers further up can still see it.
                            Thread.currentThread().interrupt();
                            break;
                        }
                        break;
                    } catch (InterruptedException unused) {
                        interrupted = true;
                        nanos = nanoTime - System.nanoTime();
                    } catch (Throwable th) {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        throw th;
                    }
                }
            }
            listener.setResult(value);
        } catch (Throwable th) {
            // Rethrows anything, including checked throwables, without wrapping it.
            throw rethrow(th);
        }
    }

    public TaskResultCallback(TaskQueue task, ForgotSubmittableState listener, boolean awaitCompletion, Outcome value) {
        this.task = task;
        this.listener = listener;
        this.awaitCompletion = awaitCompletion;
        this.value = value;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable propagates unchanged while the
     * compiler only sees a RuntimeException.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
