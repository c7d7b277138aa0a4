// Stands in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout: a pull down from the top, while enabled, asks for a refresh.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    private OnRefreshListener listener;
    private float downY = Float.NaN;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && isEnabled() && listener != null
                && getChildCount() > 0 && !getChildAt(0).canScrollVertically(-1)
                && event.getY() - downY > 64 * getResources().getDisplayMetrics().density) {
            downY = Float.NaN;
            // Unlike the library, which shows a spinner and refreshes only on release, this calls
            // the listener mid-drag and draws nothing.
            listener.onRefresh();
            return true;
        }
        return false;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
