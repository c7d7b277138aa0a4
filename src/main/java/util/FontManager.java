/*
 * Walks a view tree depth first and gives each TextView one of the two typefaces in the static
 * fonts map, chosen by whether its current typeface is bold.
 */
package util;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;

/** The app's two fonts, loaded by SDApplication, and their use on a view tree. */
public final class FontManager {
    public enum FontStyle { REGULAR, BOLD }

    /**
     * This map is set from outside the class. applyFonts dereferences it at the first TextView it
     * reaches, so the map must be filled before that call.
     */
    public static Map<FontStyle, Typeface> fonts;

    /** Gives every text view under the root the bold or the regular font, as its style is now. */
    public static void applyFonts(View view) {
        // Groups are only descended into. Views that are neither groups nor TextViews are left
        // untouched, while subclasses of TextView such as Button are restyled.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyFonts(group.getChildAt(i));
            }
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            Typeface current = textView.getTypeface();
            // A null typeface counts as regular. An italic-only typeface also maps to REGULAR,
            // because only isBold is checked.
            textView.setTypeface(fonts.get(current != null && current.isBold() ? FontStyle.BOLD : FontStyle.REGULAR));
        }
    }
}
