/*
 * Builds a dialog from a layout, sets a transparent window background, and forwards taps on the
 * listed view ids to one listener together with the dialog itself. setText fills a TextView of the
 * layout by its id.
 */
package com.fensazo.wsjtds.add.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

/**
 * A centred dialog over a layout, reporting taps on the given views.
 */
public class CenterDialog extends Dialog implements View.OnClickListener {
    private OnCenterItemClickListener listener;

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(CenterDialog dialog, View view);
    }

    public CenterDialog(Context context, int layoutResID, int[] listenedItems, boolean cancelable) {
        super(context);
        setContentView(layoutResID);
        setCancelable(cancelable);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (listenedItems != null) {
            for (int id : listenedItems) {
                // Each id must name a view in the layout; otherwise findViewById gives null and
                // this line throws.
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
        // Taps that come before a listener is set are dropped.
        if (listener != null) {
            listener.OnCenterItemClick(this, view);
        }
    }
}
