// Stands in for Compose's matchParentSize modifier: the view takes its box's size.
package t;

import android.view.View;

public final class c_2 implements m0.h_2 {
    @Override
    public void apply(View view) {
        h1.v_2.lp(view).matchParent = true;
    }
}
