/*
 * Holds the activity layout's views in final fields set once by the constructor, which inflates
 * nothing and checks nothing.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The views of v2_activity_layout: the root, which is also the swipe-to-refresh container, and the content frame. */
public final class ActivityBinding {
    public final SwipeRefreshLayout root;
    public final FrameLayout content;
    public final SwipeRefreshLayout swipe;

    public ActivityBinding(SwipeRefreshLayout root, FrameLayout content, SwipeRefreshLayout swipe) {
        this.root = root;
        this.content = content;
        this.swipe = swipe;
    }
}
