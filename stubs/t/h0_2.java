// Stands in for Compose's OffsetElement: moves the view by x, y dp.
package t;

import android.view.View;

public final class h0_2 implements m0.h_2 {
    private final float x;
    private final float y;

    public h0_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void apply(View view) {
        // x isn't mirrored for right-to-left, unlike Compose's offset.
        view.setTranslationX(view.getTranslationX() + m0.h_2.px(view, x));
        view.setTranslationY(view.getTranslationY() + m0.h_2.px(view, y));
    }
}
