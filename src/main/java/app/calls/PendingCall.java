/*
 * Single-method interface for work whose value or failure is read later.
 */
package app.calls;

/** A deferred call that yields a value or throws. */
public interface PendingCall {
    Object call() throws Exception;
}
