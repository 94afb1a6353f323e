/*
 * onScrollChanged is the only hook. Each change sends the listener the scroll direction and the
 * new top offset.
 */
package com.fensazo.wsjtds.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports each scroll position, as MyNScrollview does for a NestedScrollView.
 */
public class MyScrollview extends ScrollView {
    private MyNScrollview.OnScrollListener listener;
    /**
     * The last reported top offset, which is compared with the new one to get the direction.
     */
    private int curentScrollY = 0;

    public MyScrollview(Context context) {
        super(context);
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MyNScrollview.OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // True means the offset grew, that is, scrolling down. The offset is stored only while
            // a listener is set, so the first report compares against 0 or an older value.
            listener.onScroll(t > curentScrollY, t);
            curentScrollY = t;
        }
    }
}
