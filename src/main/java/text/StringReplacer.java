/*
 * Replaces each literal occurrence of target in text; String.replace matches plain characters, not
 * a regular expression.
 */
package text;

public final class StringReplacer {
    /** Replaces every occurrence of target, case-sensitively. */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }
}
