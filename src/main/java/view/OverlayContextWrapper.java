/*
 * A theme wrapper that keeps the style id it was built with in a public field, so callers can read
 * which overlay was applied, as the tests do.
 */
package view;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** A context whose theme has the overlay style themeResource applied. */
public final class OverlayContextWrapper extends ContextThemeWrapper {
    public final int themeResource;

    public OverlayContextWrapper(Context base, int themeResource) {
        super(base, themeResource);
        this.themeResource = themeResource;
    }
}
