/*
 * The interface has a single abstract method, so a lambda can serve as the callback.
 */
package transport;

/** Told once an event is scheduled; exception is null on success. */
public interface ScheduleCallback {
    void onScheduled(Exception exception);
}
