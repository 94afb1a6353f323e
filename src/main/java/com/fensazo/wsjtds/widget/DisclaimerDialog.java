/*
 * Both buttons go through report. When a listener is set, closing the dialog is left to that
 * listener. Without one, either button just dismisses the dialog.
 */
package com.fensazo.wsjtds.widget;

import android.app.Activity;
import android.app.Dialog;

import com.fensazo.wsjtds.R;

/**
 * The disclaimer shown before a preview: "agree" reports true, "disagree" false.
 */
public class DisclaimerDialog extends Dialog {
    /**
     * Null until setOnDialogClickListener is called, and that call may come after construction.
     */
    private OnDialogClickListener listener;

    public interface OnDialogClickListener {
        void onClick(boolean agreed);
    }

    public DisclaimerDialog(Activity activity) {
        super(activity, R.style.dialog);
        setContentView(R.layout.dialog_disclaimer);
        // The back key cannot close the dialog, so only the two buttons end it.
        setCancelable(false);
        findViewById(R.id.tv_disclaimer_agree).setOnClickListener(v -> report(true));
        findViewById(R.id.tv_disclaimer_disagree).setOnClickListener(v -> report(false));
    }

    private void report(boolean agreed) {
        if (listener != null) {
            listener.onClick(agreed);
        } else {
            // No listener means no answer is reported, and the dialog simply closes.
            dismiss();
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }
}
