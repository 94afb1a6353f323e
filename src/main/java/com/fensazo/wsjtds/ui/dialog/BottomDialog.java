package com.fensazo.wsjtds.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A CenterDialog that sits at the bottom of the screen, full width, whose views can be shown or hidden.
 */
public class BottomDialog extends CenterDialog {

    public BottomDialog(Context context, int layoutResID, int[] listenedItems) {
        super(context, layoutResID, listenedItems);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setViewVisible(int id) {
        findViewById(id).setVisibility(View.VISIBLE);
    }

    public void setViewGone(int id) {
        findViewById(id).setVisibility(View.GONE);
    }
}
