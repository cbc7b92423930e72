package androidx.core.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.OverScroller;

/** Stand-in for androidx.core's NestedScrollView (AAR-only): d is its scroller, e(v) flings it. */
public class NestedScrollView extends FrameLayout {

    public final OverScroller d;

    public NestedScrollView(Context context) {
        super(context);
        d = new OverScroller(context);
    }

    /** Flings the content with the given vertical velocity. */
    public void e(int velocityY) {
        d.fling(getScrollX(), getScrollY(), 0, velocityY, 0, 0, 0, Integer.MAX_VALUE);
    }

    public float getVerticalScrollFactorCompat() {
        // This is fixed at 64dp, whereas androidx reads the theme's preferred list item height.
        return getContext().getResources().getDisplayMetrics().density * 64f;
    }
}
