/*
 * A single instance, created through Holder, reads and writes the default SharedPreferences of
 * whatever context was assigned to it. Every call fetches the preferences afresh, so values are
 * never held here. Writes use apply, which updates the in-memory values at once and saves them to
 * disk in the background.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * The app's one preferences store: the saved login, the chosen language and the counters the
 * screens keep. SDApplication sets the context before any activity reads it.
 */
public final class LanguagePrefs {
    /**
     * context is null at construction, and getPreferences passes it straight on. It must therefore
     * be assigned before the first read or write.
     */
    public Context context;

    /**
     * The JVM initialises Holder on first access, which creates exactly one instance without
     * explicit locking.
     */
    public static final class Holder {
        public static final LanguagePrefs instance = new LanguagePrefs();
    }

    public SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Nothing is cached here, so every read already sees the stored values. */
    public void refresh() {
    }

    public String getUsername() {
        return getPreferences().getString("com.zenvavio.android.app.username", "");
    }

    /** The language the site last set, such as "de" or "zh-TW"; "" keeps the system locale. */
    public String getLanguage() {
        return getPreferences().getString("com.zenvavio.android.app.language", "");
    }

    /**
     * Comes from the JVM default locale's country, not from anything stored, so it can disagree
     * with getLanguage.
     */
    public String getRegion() {
        return Locale.getDefault().getCountry();
    }

    public void setRememberPassword(boolean remember) {
        getPreferences().edit().putBoolean("com.zenvavio.android.app.remember_pwd_state", remember).apply();
    }

    /** Saves the username and password for the next start; the third value is not stored. */
    public void saveLogin(String username, String password, String extra) {
        // Both strings go through one editor and are applied together, so no reader sees one
        // without the other.
        getPreferences().edit()
                .putString("com.zenvavio.android.app.username", username)
                .putString("com.zenvavio.android.app.password", password)
                .apply();
    }
}
