/*
 * Static helper that finishes a StringBuilder; for example, "item(" with 3 and ')' gives
 * "item(3)", and the builder keeps the added text.
 */
package strings;

public final class BuilderStrings {
    /** Appends the number and the closing char, then returns the built string. */
    public static String finish(StringBuilder builder, int number, char end) {
        return builder.append(number).append(end).toString();
    }
}
