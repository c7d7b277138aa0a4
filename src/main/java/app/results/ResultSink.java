/*
 * Wraps a ResultState so that a value can be delivered through setResult.
 */
package app.results;

/** Receives a call's result into its state. */
public final class ResultSink {
    public final ResultState state = new ResultState();

    public final void setResult(Object value) {
        state.complete(value);
    }
}
