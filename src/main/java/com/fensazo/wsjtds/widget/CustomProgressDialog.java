package com.fensazo.wsjtds.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.fensazo.wsjtds.R;

/**
 * A small "please wait" dialog with a message; it shows itself as soon as it is made.
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context, String message) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_custom_progress);
        ((TextView) findViewById(R.id.tv_progress_message)).setText(message);
        setCancelable(false);
        show();
    }

    public boolean isDialogShow() {
        return isShowing();
    }
}
