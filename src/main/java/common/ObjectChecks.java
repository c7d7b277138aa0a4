/*
 * Static equality helper that forwards to Objects.equals; two nulls count as equal.
 */
package common;

import java.util.Objects;

public final class ObjectChecks {
    /** Null-safe equality. */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
