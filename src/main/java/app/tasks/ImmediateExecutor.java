/*
 * Runs each submitted Runnable on the caller's thread before execute returns, whatever the mode
 * value. Any exception thrown by the task reaches the caller unchanged.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class ImmediateExecutor implements Executor {
    public final int mode;

    public ImmediateExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                runnable.run();
                break;
            default:
                runnable.run();
                break;
        }
    }
}
