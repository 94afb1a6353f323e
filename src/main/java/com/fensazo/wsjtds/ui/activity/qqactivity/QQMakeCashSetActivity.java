/*
 * Collects a QQ withdrawal's amount, card text, time and state, then opens one of two preview
 * screens. The amount field goes through MoneyTextWatcher, and the time field starts at the
 * current time in the one format the preview accepts. The preview button first shows the
 * disclaimer, then goes on only if the "is_confirm_disclaimer" preference reads true at that
 * moment. onPreview checks the amount and time before building the intent.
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
import com.fensazo.wsjtds.ui.activity.qqpreview.QQMakeCashDealWithPreviewActivity;
import com.fensazo.wsjtds.ui.activity.qqpreview.QQMakeCashHasgetPreviewActivity;
import com.fensazo.wsjtds.util.MoneyTextWatcher;
import com.fensazo.wsjtds.util.MoneyUtil;
import com.fensazo.wsjtds.util.TimeToStringUtils;

/**
 * A qq withdrawal: amount, card, time ("yyyy-MM-dd HH:mm:ss"), in progress or arrived.
 */
public class QQMakeCashSetActivity extends BaseActivity {
    private EditText mChargeEdit, mCardEdit, mTimeEdit;
    private RadioGroup mStateGroup;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_qq_make_cash_set;
    }

    @Override
    protected void initView() {
        initStatuBar();
        setTitle(getString(R.string.fun_qq_make_cash));
        mChargeEdit = findViewById(R.id.et_makecash_charge);
        mChargeEdit.addTextChangedListener(new MoneyTextWatcher(mChargeEdit));
        mCardEdit = findViewById(R.id.et_makecash_card);
        mTimeEdit = findViewById(R.id.et_makecash_time);
        // The default already matches the pattern that onPreview checks.
        mTimeEdit.setText(TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm:ss"));
        mStateGroup = findViewById(R.id.rg_makecash_state);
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
        // The amount is not trimmed, unlike the time and card text.
        String charge = mChargeEdit.getText().toString();
        String time = mTimeEdit.getText().toString().trim();
        if (Utils.isEmpty(charge)) {
            showToastShort(getString(R.string.transfer_null_tip));
            return;
        }
        // Only the shape is checked, not the values, so month 13 passes. The arrived preview
        // relies on the exact 19-character layout when it cuts the time with substring(5, length -
        // 3).
        if (!time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) {
            showToastShort("时间格式为 年-月-日 时:分:秒");
            return;
        }
        // Only the right-hand button chooses the arrived screen; any other state, including no
        // selection, opens the in-progress one.
        boolean arrived = mStateGroup.getCheckedRadioButtonId() == R.id.rg_makecash_state_right;
        Intent intent = new Intent(mContext, arrived ? QQMakeCashHasgetPreviewActivity.class : QQMakeCashDealWithPreviewActivity.class);
        // The fun_id extra is passed on, with -1 when this screen received none.
        intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
        intent.putExtra(FunctionCons.MAKECASH_TIME, time);
        intent.putExtra(FunctionCons.MAKECASH_CHARGE, MoneyUtil.getCharge(charge));
        intent.putExtra(FunctionCons.MAKECASH_CARDINFO, mCardEdit.getText().toString().trim());
        startActivity(intent);
    }
}
