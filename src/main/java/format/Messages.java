/*
 * Static helper that appends a number to a message and adds no space of its own.
 */
package format;

public final class Messages {
    /** The message followed by the number, e.g. ("Unknown value ", 7) gives "Unknown value 7". */
    public static String withNumber(String message, int number) {
        return message + number;
    }
}
