/*
 * A CompletableFuture that setException fails with the given exception; once it is completed,
 * later completions are ignored.
 */
package app.results;

import java.util.concurrent.CompletableFuture;

/** The future outcome of a call: its value, or the exception it failed with. */
public final class ResultState extends CompletableFuture<Object> {
    public final void setException(Exception e) {
        completeExceptionally(e);
    }
}
