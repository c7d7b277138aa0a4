/*
 * Holds two empty listener interfaces that serve as connection callback types.
 */
package services;

/** Listeners told when a client connects or fails to. */
public final class ApiConnection {
    public interface ConnectedListener {
    }

    public interface FailedListener {
    }
}
