package com.fensazo.wsjtds.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.constant.Constants;

/**
 * The user-agreement prompt. Its right button confirms and, unless setButtonText said otherwise,
 * records that the user accepted the agreement; its left button cancels.
 */
public class AgreementDialog extends Dialog {
    private final onDialogClickListener listener;
    private boolean confirmAccepts = true;

    public interface onDialogClickListener {
        void onConfirm();

        void onCancel();
    }

    public AgreementDialog(Context context, onDialogClickListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
        setContentView(R.layout.dialog_agreement);
        setCancelable(false);
        findViewById(R.id.tv_agreement_left).setOnClickListener(v -> {
            dismiss();
            listener.onCancel();
        });
        findViewById(R.id.tv_agreement_right).setOnClickListener(v -> {
            if (confirmAccepts) {
                SpUtils.getInstance().putBoolean(Constants.IS_CONFIRM_USER_AGREEMENT, true);
            }
            dismiss();
            listener.onConfirm();
        });
    }

    /**
     * The button texts, whether the right button accepts the agreement, and the message.
     */
    public void setButtonText(String left, String right, boolean confirmAccepts, String message) {
        this.confirmAccepts = confirmAccepts;
        ((TextView) findViewById(R.id.tv_agreement_left)).setText(left);
        ((TextView) findViewById(R.id.tv_agreement_right)).setText(right);
        ((TextView) findViewById(R.id.tv_agreement_message)).setText(message);
    }
}
