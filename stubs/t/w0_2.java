// Stands in for Compose's SizeElement: widthIn(min, max) in dp (the heights are not used here).
package t;

import android.view.View;

import h1.v_2;

public final class w0_2 implements m0.h_2 {
    private final float minWidth;
    private final float maxWidth;

    public w0_2(float minWidth, float minHeight, float maxWidth, float maxHeight, int defaults) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
    }

    @Override
    public void apply(View view) {
        if (minWidth > 0) view.setMinimumWidth(m0.h_2.px(view, minWidth));
        if (maxWidth > 0 && view instanceof v_2) ((v_2) view).maxWidth = m0.h_2.px(view, maxWidth);
    }
}
