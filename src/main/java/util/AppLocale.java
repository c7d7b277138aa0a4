/*
 * Reads the configured locale once and presents it two ways: getLocale gives the full Locale
 * string, and getLanguage gives the site's language code.
 */
package util;

import android.content.Context;

import java.util.Locale;

/**
 * The locale the given context's resources use, as BaseActivity set it from the stored language.
 */
public final class AppLocale {
    public final Locale locale;

    public AppLocale(Context context) {
        // Locale is immutable and the field is final, so this instance never reflects a later
        // configuration change.
        this.locale = context.getResources().getConfiguration().locale;
    }

    /** For example "de_DE". */
    public String getLocale() {
        return locale.toString();
    }

    /** The site's code for the language: "he" and "id" for the legacy "iw" and "in", "zh-tw" for Chinese. */
    public String getLanguage() {
        String language = locale.getLanguage();
        if (language.equals("iw")) return "he";
        if (language.equals("in")) return "id";
        // Chinese with a country gets that country appended in lower case, so zh_TW becomes
        // "zh-tw". A plain "zh" with no country falls through and is returned unchanged.
        if (language.equals("zh") && !locale.getCountry().isEmpty()) {
            return language + "-" + locale.getCountry().toLowerCase(Locale.ROOT);
        }
        return language;
    }
}
