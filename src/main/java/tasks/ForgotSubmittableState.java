/*
 * A future that callers finish through setResult or setError; it completes only once, so the first
 * call wins and later ones are ignored.
 */
package tasks;

import java.util.concurrent.CompletableFuture;

/** Completes a task with its result or its error. */
public final class ForgotSubmittableState extends CompletableFuture<Object> {
    public final void setResult(Object result) {
        complete(result);
    }

    public final void setError(Exception e) {
        completeExceptionally(e);
    }
}
