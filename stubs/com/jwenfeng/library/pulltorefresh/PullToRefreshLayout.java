/*
 * Stand-in for PullToRefreshLayout (com.jwenfeng.library.pulltorefresh), which no registry serves:
 * a frame around one list that asks for a refresh when pulled down at its top, and for more when
 * pulled up at its bottom, until the caller says the work is finished.
 */
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * No header or footer view is shown and the list is never dragged while pulling in this stub; the
 * library moves its content and animates those views until finishRefresh or finishLoadMore.
 */
public class PullToRefreshLayout extends FrameLayout {
    private static final float TRIGGER_DISTANCE = 120f;
    private boolean canRefresh = true;
    private boolean canLoadMore = true;
    private boolean busy;
    private float downY;
    private BaseRefreshListener listener;

    public PullToRefreshLayout(Context context) {
        super(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        this.listener = listener;
    }

    public void finishRefresh() {
        busy = false;
    }

    public void finishLoadMore() {
        busy = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (listener == null || busy || child == null) {
                    break;
                }
                if (dy > TRIGGER_DISTANCE && canRefresh && !child.canScrollVertically(-1)) {
                    busy = true;
                    listener.refresh();
                } else if (dy < -TRIGGER_DISTANCE && canLoadMore && !child.canScrollVertically(1)) {
                    busy = true;
                    listener.loadMore();
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
