package com.fensazo.wsjtds.feedback.tool;

import android.app.Activity;
import android.widget.EditText;

import com.fensazo.wsjtds.add.dialog.CenterDialog;

/**
 * The account-deletion dialog: a centred dialog whose fields can be read and buttons disabled.
 */
public class LogoutDialog extends CenterDialog {

    public LogoutDialog(Activity activity, int layoutResID, int[] listenedItems, boolean cancelable) {
        super(activity, layoutResID, listenedItems, cancelable);
    }

    public String getEditText(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    public void setEnabled(int id, boolean enabled) {
        findViewById(id).setEnabled(enabled);
    }
}
