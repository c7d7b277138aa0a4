/*
 * Three delivery priorities; the tests map them to 0, 1 and 2 in declaration order.
 */
package transport;

/** Delivery priority of a scheduled event. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
