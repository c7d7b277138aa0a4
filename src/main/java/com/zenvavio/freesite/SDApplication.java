/*
 * Sets up process-wide state before any activity is created. It starts cookie syncing and accepts
 * cookies, loads the regular and bold Trebuchet MS typefaces into FontManager.fonts, gives the
 * LanguagePrefs singleton the application context, and stores the current Configuration in p_2.L.
 * LoginActivity depends on all of these: it asserts the fonts are loaded, reads screen sizes from
 * p_2.L and stops the cookie sync manager on pause.
 */
package com.zenvavio.freesite;

import android.app.Application;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.activity.p_2;

import util.FontManager;
import util.LanguagePrefs;

import java.util.HashMap;

public class SDApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        CookieSyncManager.createInstance(this);
        final CookieManager instance = CookieManager.getInstance();
        instance.setAcceptCookie(true);

        final AssetManager assets = getAssets();
        // Capacity 2 matches the two styles. A missing font asset makes createFromAsset throw a
        // RuntimeException, which stops the app from starting.
        FontManager.fonts = new HashMap<FontManager.FontStyle, Typeface>(2);
        FontManager.fonts.put(FontManager.FontStyle.REGULAR, Typeface.createFromAsset(assets, "fonts/Trebuchet MS.ttf"));
        FontManager.fonts.put(FontManager.FontStyle.BOLD, Typeface.createFromAsset(assets, "fonts/Trebuchet MS Bold.ttf"));

        // The application context outlives every activity, so the singleton can keep it without
        // being tied to one screen.
        LanguagePrefs.Holder.instance.context = this.getApplicationContext();

        final Resources resources = this.getResources();
        // When resources are null, p_2.L is left unset, and LoginActivity's screen-size check
        // would then fail when it reads p_2.L.
        if (resources != null) {
            p_2.L = resources.getConfiguration();

            final int densityDpi = resources.getDisplayMetrics().densityDpi;

            int screenSize = p_2.L.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            if (screenSize >= Configuration.SCREENLAYOUT_SIZE_SMALL
                    && screenSize >= Configuration.SCREENLAYOUT_SIZE_NORMAL
                    && screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE
                    && screenSize >= Configuration.SCREENLAYOUT_SIZE_XLARGE
                    && screenSize >= 5) {
                String.valueOf(screenSize);
            }

            // The long-screen bits shifted right by 4 give 1 for not long, 2 for long, and 0 when
            // undefined.
            screenSize = (p_2.L.screenLayout & Configuration.SCREENLAYOUT_LONG_MASK) >> 4;
            if (screenSize >= 1
                    && screenSize >= 2
                    && screenSize >= 3) {
                String.valueOf(screenSize);
            }

            final int screenWidthDp = p_2.L.screenWidthDp;
        }
    }
}
