// Stands in for Compose's ContentScale: a_2.b fits the image, a_2.c crops it to fill.
package f1;

import android.widget.ImageView;

public final class e_2 {
    public final ImageView.ScaleType scale;

    private e_2(ImageView.ScaleType scale) {
        this.scale = scale;
    }

    public static final class a_2 {
        public static final e_2 b = new e_2(ImageView.ScaleType.FIT_CENTER);
        public static final e_2 c = new e_2(ImageView.ScaleType.CENTER_CROP);
    }
}
