/*
 * Shows the agreement dialog only while the stored acceptance flag is false and the activity is
 * not finishing. Accepting is recorded by the dialog itself; refusing finishes the activity.
 */
package com.fensazo.wsjtds.ui.dialog;

import android.app.Activity;
import android.view.View;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.fensazo.wsjtds.constant.Constants;

/**
 * Asks for the user agreement until it is accepted; refusing closes the screen.
 */
public class ServiceAgreementDialog {

    public static void showServiceAgreementDialog(Activity activity, View anchor) {
        if (SpUtils.getInstance().getBoolean(Constants.IS_CONFIRM_USER_AGREEMENT, false) || activity.isFinishing()) {
            return;
        }
        new AgreementDialog(activity, new AgreementDialog.onDialogClickListener() {
            // Nothing is needed here, because the dialog's right button has already saved the
            // acceptance flag before calling this.
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                activity.finish();
            }
        }).show();
    }
}
