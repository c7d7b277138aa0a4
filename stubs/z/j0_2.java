// Stands in for Material's CircularProgressIndicator: a ProgressBar, which spins by itself.
package z;

import android.widget.ProgressBar;

public final class j0_2 {
    public static void a(float progress, m0.h_2 modifier, long color, float strokeWidth, b0.h_2 composer, int changed,
                         int defaults) {
        b0.i_2 c = (b0.i_2) composer;
        // Progress, colour and stroke width are ignored; the bar always spins, while Material's
        // indicator draws the given fraction.
        ProgressBar view = new ProgressBar(c.activity);
        m0.h_2.apply(modifier, view);
        c.add(view);
    }
}
