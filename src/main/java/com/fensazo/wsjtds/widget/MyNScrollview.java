/*
 * A NestedScrollView that, each time the framework computes its scroll, tells a registered
 * listener whether the vertical offset grew since the previous report and what the offset now is;
 * without a listener nothing is tracked.
 */
package com.fensazo.wsjtds.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class MyNScrollview extends NestedScrollView {
    public MyNScrollview(@NonNull Context context) {
        super(context);
    }

    public MyNScrollview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNScrollview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private OnScrollListener listener;
    private int curentScrollY = 0;

    public void setListener(OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (listener != null) {
            listener.onScroll(getScrollY() > curentScrollY, getScrollY());  // 返回 true 表示向下滑动，返回 false 表示向上滑动
            // The baseline only moves while a listener is set, so if the view sat at 300 before
            // setListener, the first report compares 300 with the old 0 and passes true.
            curentScrollY = getScrollY();
        }
    }

    public interface OnScrollListener {
        void onScroll(boolean back, int y);
    }
}
