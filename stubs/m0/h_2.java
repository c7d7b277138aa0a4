// Stands in for Compose's Modifier: a chain of elements applied, outermost first, to the view of a node.
package m0;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import h1.v_2;

public interface h_2 {
    void apply(View view);

    default h_2 X(h_2 other) {
        return view -> {
            apply(view);
            other.apply(view);
        };
    }

    /** Applies modifier to view; null stands for the empty modifier. */
    static void apply(h_2 modifier, View view) {
        if (modifier != null) modifier.apply(view);
    }

    static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    /** Padding outside everything drawn so far is a margin, inside it the view's padding. */
    static h_2 padding(h_2 modifier, float start, float top, float end, float bottom) {
        return modifier.X(view -> {
            int l = px(view, start), t = px(view, top), r = px(view, end), b = px(view, bottom);
            // Compose padding is a layout inset whatever was drawn before it; here it becomes a
            // margin or view padding depending on whether a background is set yet.
            if (view.getBackground() == null) {
                v_2.LP lp = v_2.lp(view);
                lp.setMargins(lp.leftMargin + l, lp.topMargin + t, lp.rightMargin + r, lp.bottomMargin + b);
            } else {
                view.setPadding(view.getPaddingLeft() + l, view.getPaddingTop() + t, view.getPaddingRight() + r, view.getPaddingBottom() + b);
            }
        });
    }

    /** Draws drawable behind the view's content, over what is drawn already. */
    static void draw(View view, Drawable drawable) {
        Drawable old = view.getBackground();
        view.setBackground(old == null ? drawable : new LayerDrawable(new Drawable[]{old, drawable}));
    }

    /** The Modifier companion: the empty modifier. */
    final class a_2 implements h_2 {
        public static final a_2 u = new a_2();

        @Override
        public void apply(View view) {
        }

        @Override
        public h_2 X(h_2 other) {
            return other;
        }
    }
}
