/*
 * Holds the callback type for reporting a task's exception, and a default that writes the
 * exception to the Android log.
 */
package app.exec;

import android.util.Log;

/** Error handling for tasks run so that their exceptions are reported, not thrown. */
public final class SafeExecutor {
    public interface ErrorHandler {
        void onError(Exception e);
    }

    /** Logs the error. */
    public static final class DefaultErrorHandler implements ErrorHandler {
        @Override
        public final void onError(Exception e) {
            // Logged at error level under the SafeExecutor tag, with the stack trace.
            Log.e("SafeExecutor", "Task failed", e);
        }
    }
}
