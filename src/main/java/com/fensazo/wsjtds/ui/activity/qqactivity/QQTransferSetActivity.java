/*
 * Collects a QQ transfer's other party's name, amount and received state, then opens the transfer
 * preview. The amount field goes through MoneyTextWatcher. The preview button first shows the
 * disclaimer and continues only if the "is_confirm_disclaimer" preference is true when checked.
 */
package com.fensazo.wsjtds.ui.activity.qqactivity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.ui.activity.qqpreview.QQTransferPreviewActivity;
import com.fensazo.wsjtds.util.MoneyTextWatcher;
import com.fensazo.wsjtds.util.MoneyUtil;

/**
 * A qq transfer: the amount, received or not, and the other's name.
 */
public class QQTransferSetActivity extends BaseActivity {
    private EditText mNameEdit, mChargeEdit;
    private RadioGroup mStateGroup;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_qq_transfer_set;
    }

    @Override
    protected void initView() {
        initStatuBar();
        setTitle(getString(R.string.fun_qq_transfer));
        mNameEdit = findViewById(R.id.et_transfer_name);
        mChargeEdit = findViewById(R.id.et_transfer_charge);
        mChargeEdit.addTextChangedListener(new MoneyTextWatcher(mChargeEdit));
        mStateGroup = findViewById(R.id.rg_transfer_state);
        findViewById(R.id.bt_previews).setOnClickListener(v -> {
            showDisclaimer();
            if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {
                onPreview();
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void onPreview() {
        String charge = mChargeEdit.getText().toString();
        // Only the amount is required; an empty name is passed on as an empty string.
        if (Utils.isEmpty(charge)) {
            showToastShort(getString(R.string.transfer_null_tip));
            return;
        }
        Intent intent = new Intent(mContext, QQTransferPreviewActivity.class);
        intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
        // True only when the left-hand button is checked; no selection counts as not received.
        intent.putExtra(FunctionCons.TRANSFER_ISGET, mStateGroup.getCheckedRadioButtonId() == R.id.rg_transfer_state_left);
        intent.putExtra(FunctionCons.TRANSFER_NAME, mNameEdit.getText().toString().trim());
        intent.putExtra(FunctionCons.TRANSFER_CHARGE, MoneyUtil.getCharge(charge));
        startActivity(intent);
    }
}
