/*
 * Wraps a view's context in an OverlayContextWrapper for the overlay named by
 * materialThemeOverlay, then applies any theme set through android:theme or app:theme on top of
 * it. The original context is returned when no overlay is set, or when the context is already a
 * wrapper for that same overlay, so repeated calls do not nest wrappers.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.zenvavio.freesite.R;

import view.OverlayContextWrapper;

public final class ThemeOverlays {
    /**
     * The indices into the typed arrays follow these arrays: overlayAttrs[0] is the overlay,
     * themeAttrs[0] is android:theme and themeAttrs[1] is app:theme.
     */
    public static final int[] overlayAttrs;
    public static final int[] themeAttrs;

    public static Context applyThemeOverlay(Context ctx, AttributeSet set, int defStyleAttr, int defStyleRes) {
        boolean alreadyApplied;
        TypedArray obtainStyledAttributes = ctx.obtainStyledAttributes(set, overlayAttrs, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        if (!(ctx instanceof OverlayContextWrapper) || ((OverlayContextWrapper) ctx).themeResource != resourceId) {
            alreadyApplied = false;
        } else {
            alreadyApplied = true;
        }
        if (resourceId == 0 || alreadyApplied) {
            return ctx;
        }
        OverlayContextWrapper overlayContextWrapper = new OverlayContextWrapper(ctx, resourceId);
        TypedArray obtainStyledAttributes2 = ctx.obtainStyledAttributes(set, themeAttrs);
        int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
        int resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
        obtainStyledAttributes2.recycle();
        // android:theme takes precedence over app:theme
        int themeId;
        if (resourceId2 != 0) {
            themeId = resourceId2;
        } else {
            themeId = resourceId3;
        }
        if (themeId != 0) {
            // The style is forced so the theme's values override those of the overlay.
            overlayContextWrapper.getTheme().applyStyle(themeId, true);
        }
        return overlayContextWrapper;
    }

    static {
        overlayAttrs = new int[]{R.attr.materialThemeOverlay};
        themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
    }
}
