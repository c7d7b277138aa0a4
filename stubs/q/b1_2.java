// Stands in for Compose's Image: an ImageView of the painter's drawable.
package q;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class b1_2 {
    public static void a(Drawable painter, String description, m0.h_2 modifier, Object alignment, f1.e_2 contentScale,
                         float alpha, Object colorFilter, b0.h_2 composer, int changed, int defaults) {
        // alignment and colorFilter are ignored, unlike Compose's Image, which applies both.
        b0.i_2 c = (b0.i_2) composer;
        ImageView view = new ImageView(c.activity);
        view.setImageDrawable(painter);
        view.setContentDescription(description);
        view.setAdjustViewBounds(true);
        view.setScaleType(contentScale == null ? ImageView.ScaleType.FIT_CENTER : contentScale.scale);
        if ((defaults & 32) == 0) view.setAlpha(alpha);
        m0.h_2.apply(modifier, view);
        c.add(view);
    }
}
