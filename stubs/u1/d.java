// Stands in for Compose's Locale: b() is its language code.
package u1;

import java.util.Locale;

public final class d {
    private final Locale locale;

    d(Locale locale) {
        this.locale = locale;
    }

    public String b() {
        return locale.getLanguage();
    }
}
