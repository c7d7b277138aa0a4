/*
 * Animator listener that keeps a view square by setting both layout dimensions to the animator's
 * current value on every frame.
 */
package anim;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Sizes the view to the animator's current value, as width and height (kind 1, the only one used). */
public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public AnimatorUpdater(int kind, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, as ValueAnimator.ofInt does; a float animator
        // would fail this cast.
        int size = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = size;
        params.height = size;
        // Setting the params back requests a new layout, so the view is measured again at the new
        // size.
        view.setLayoutParams(params);
    }
}
