// Stands in for kotlin.text.StringsKt under its R8 name.
package n9;

import kotlin.text.StringsKt;

public final class h_2 {
    public static boolean h1(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
