package com.fensazo.wsjtds.ui.interfaces;

/**
 * The two buttons of a tip dialog.
 */
public interface OnDialogClickListener {
    void OnDialogOK();

    void OnDialogExit();
}
