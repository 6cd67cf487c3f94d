// Stand-in for SmartRefreshLayout (io.github.scwang90): the app's copy was shrunk with it, so the code calls its members
// and listener types (unnamed.Selectable, unnamed.u689) by names the served kernel does not have. A pull down at the top
// of the content asks for a refresh, a pull up at its end for more; the app finishes each.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import unnamed.Selectable;
import unnamed.u689;

public class SmartRefreshLayout extends FrameLayout implements u689 {
    private Selectable listener;
    private boolean refreshing, loading;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout ᘅ(Selectable listener) {
        this.listener = listener;
        return this;
    }

    /** Ends the refresh after delay ms. */
    public SmartRefreshLayout ಝ(int delay, boolean success, Boolean noMoreData) {
        postDelayed(() -> refreshing = false, delay);
        return this;
    }

    /** Ends the load of more after delay ms. */
    public SmartRefreshLayout ਯ(int delay) {
        postDelayed(() -> loading = false, delay);
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && listener != null && getChildCount() > 0) {
            float dy = ev.getY() - downY;
            View content = getChildAt(0);
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop() * 4;
            if (dy > slop && !content.canScrollVertically(-1) && !refreshing) {
                refreshing = true;
                listener.onRefresh(this);
            } else if (dy < -slop && !content.canScrollVertically(1) && !loading) {
                loading = true;
                listener.onLoadMore(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
