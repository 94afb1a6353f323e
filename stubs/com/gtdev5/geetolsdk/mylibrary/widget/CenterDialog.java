/*
 * Stand-in for the maker's SDK (com.gtdev5.geetolsdk), which can't be had: a centred dialog over
 * a layout, reporting taps on the given views.
 */
package com.gtdev5.geetolsdk.mylibrary.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

public class CenterDialog extends Dialog implements View.OnClickListener {
    private final int[] listenedItems;
    private OnCenterItemClickListener listener;

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(CenterDialog dialog, View view);
    }

    public CenterDialog(Activity context, int layoutResID, int[] listenedItems, boolean cancelable) {
        super(context);
        this.listenedItems = listenedItems;
        setContentView(layoutResID);
        setCancelable(cancelable);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (listenedItems != null) {
            for (int id : listenedItems) {
                findViewById(id).setOnClickListener(this);
            }
        }
    }

    public void setOnCenterClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    public void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.OnCenterItemClick(this, view);
        }
    }
}
