// Stands in for Material's Text: a TextView with the text, colour, size, weight and alignment.
package z;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public final class j1_2 {
    private static final int[] ALIGN = {Gravity.START, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL,
            Gravity.START, Gravity.START, Gravity.END};

    public static void b(String text, m0.h_2 modifier, long color, long fontSize, Object fontStyle, s1.o_2 fontWeight,
                         Object fontFamily, long letterSpacing, Object decoration, y1.h_2 align, long lineHeight, int overflow,
                         boolean softWrap, int maxLines, Object onTextLayout, Object style, b0.h_2 composer, int changed,
                         int changed1, int defaults) {
        // Style, maxLines, overflow, spacing and font family go unused here, though Material's
        // Text applies them.
        b0.i_2 c = (b0.i_2) composer;
        TextView view = new TextView(c.activity);
        view.setText(text);
        if (color != 0) view.setTextColor((int) (color >>> 32));
        if (fontSize != 0) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.intBitsToFloat((int) fontSize));
        // Weights of 600 or more become bold and the rest plain, where Compose renders each
        // weight.
        if (fontWeight != null && fontWeight.weight >= 600) view.setTypeface(Typeface.DEFAULT_BOLD);
        if (align != null) view.setGravity(ALIGN[align.value]);
        m0.h_2.apply(modifier, view);
        c.add(view);
    }
}
