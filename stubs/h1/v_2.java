// Stands in for Compose's LayoutNode: a view group that lays its children out as a box, a column or a row.
package h1;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public final class v_2 extends ViewGroup {
    /** Stands in for the node constructor handed to the composer. */
    public static final class a {
    }

    /** 0 box, 1 column, 2 row. */
    public int kind;
    /** Gravity of the children across the main axis (both axes in a box), and along it. */
    public int align = Gravity.TOP | Gravity.START;
    public int arrange = Gravity.TOP | Gravity.START;
    public int space;
    public int maxWidth = Integer.MAX_VALUE;
    /** Told of presses when the node is a button. */
    public s.m_2 source;
    private final Rect in = new Rect();
    private final Rect out = new Rect();

    public v_2(Context context) {
        super(context);
    }

    /** Layout params of a child: its margins, its own gravity, and matchParentSize in a box. */
    public static final class LP extends MarginLayoutParams {
        public int gravity = -1;
        public boolean matchParent;

        public LP() {
            super(WRAP_CONTENT, WRAP_CONTENT);
        }
    }

    /** The child's params, made ours if needed. */
    public static LP lp(View view) {
        if (!(view.getLayoutParams() instanceof LP)) view.setLayoutParams(new LP());
        return (LP) view.getLayoutParams();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LP();
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof LP;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        LP lp = new LP();
        lp.width = p.width;
        lp.height = p.height;
        return lp;
    }

    /** As in Compose, a filling child takes all the room left, a wrapping one at most that. */
    private static int spec(int parent, int used, int size) {
        int mode = MeasureSpec.getMode(parent);
        int room = Math.max(0, MeasureSpec.getSize(parent) - used);
        if (size >= 0) return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        if (mode == MeasureSpec.UNSPECIFIED) return parent;
        return MeasureSpec.makeMeasureSpec(room, size == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (source != null) {
            // source.a follows the view's pressed flag here, where Compose reports presses as
            // interactions through a flow.
            source.a = isPressed();
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (MeasureSpec.getSize(widthSpec) > maxWidth) {
            widthSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthSpec));
        }
        int padW = getPaddingLeft() + getPaddingRight();
        int padH = getPaddingTop() + getPaddingBottom();
        int w = 0, h = 0, used = 0, n = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LP lp = lp(child);
            if (child.getVisibility() == GONE || kind == 0 && lp.matchParent) continue;
            if (n++ > 0 && kind != 0) used += space;
            int mw = lp.leftMargin + lp.rightMargin, mh = lp.topMargin + lp.bottomMargin;
            child.measure(spec(widthSpec, padW + mw + (kind == 2 ? used : 0), lp.width),
                    spec(heightSpec, padH + mh + (kind == 1 ? used : 0), lp.height));
            int cw = child.getMeasuredWidth() + mw, ch = child.getMeasuredHeight() + mh;
            if (kind == 1) used += ch;
            if (kind == 2) used += cw;
            w = kind == 2 ? used : Math.max(w, cw);
            h = kind == 1 ? used : Math.max(h, ch);
        }
        int width = resolveSize(Math.max(w + padW, getSuggestedMinimumWidth()), widthSpec);
        int height = resolveSize(Math.max(h + padH, getSuggestedMinimumHeight()), heightSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LP lp = lp(child);
            if (kind != 0 || !lp.matchParent) continue;
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - padW - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - padH - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int dir = getLayoutDirection();
        in.set(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
        int total = 0, n = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LP lp = lp(child);
            total += (n++ > 0 ? space : 0) + (kind == 1 ? child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                    : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        Gravity.apply(arrange, kind == 2 ? total : 0, kind == 1 ? total : 0, in, out, dir);
        int pos = kind == 1 ? out.top : out.left;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LP lp = lp(child);
            int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
            int fw = cw + lp.leftMargin + lp.rightMargin, fh = ch + lp.topMargin + lp.bottomMargin;
            int g = lp.gravity != -1 ? lp.gravity : align;
            Rect box = in;
            if (kind == 1) {
                box = new Rect(in.left, pos, in.right, pos + fh);
                g &= Gravity.HORIZONTAL_GRAVITY_MASK;
                pos += fh + space;
            } else if (kind == 2) {
                box = new Rect(pos, in.top, pos + fw, in.bottom);
                g &= Gravity.VERTICAL_GRAVITY_MASK;
                pos += fw + space;
            }
            Gravity.apply(g, fw, fh, box, out, dir);
            int x = out.left + lp.leftMargin, y = out.top + lp.topMargin;
            child.layout(x, y, x + cw, y + ch);
        }
    }
}
