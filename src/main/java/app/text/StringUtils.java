/*
 * Static text helper that forwards to String.contains; a null text throws.
 */
package app.text;

public final class StringUtils {
    /** Case-sensitive substring check. */
    public static boolean contains(String text, String part) {
        return text.contains(part);
    }
}
