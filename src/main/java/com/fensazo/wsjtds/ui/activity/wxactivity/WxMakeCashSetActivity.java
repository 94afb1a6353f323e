/*
 * Takes a withdrawal's amount, card text, expected arrival and fee choice, and hands them to the
 * preview as intent extras. Nothing is stored, so every visit starts from the layout's fields with
 * the fee row on.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.ui.activity.wxpreview.WxMakeCashPreviewActivity;
import com.fensazo.wsjtds.util.MoneyTextWatcher;
import com.fensazo.wsjtds.util.MoneyUtil;

/**
 * A wx withdrawal: amount, card, expected arrival and whether the fee row shows.
 */
public class WxMakeCashSetActivity extends BaseActivity {
    private EditText mChargeEdit, mCardEdit, mTimeEdit;
    private SwitchCompat mFeeSwitch;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_make_cash_set;
    }

    @Override
    protected void initView() {
        initStatuBar();
        setTitle(getString(R.string.fun_wx_make_cash));
        mChargeEdit = findViewById(R.id.et_makecash_charge);
        // MoneyTextWatcher acts on the amount as it is typed.
        mChargeEdit.addTextChangedListener(new MoneyTextWatcher(mChargeEdit));
        mCardEdit = findViewById(R.id.et_makecash_card);
        mTimeEdit = findViewById(R.id.et_makecash_time);
        mFeeSwitch = findViewById(R.id.sc_makecash_fee);
        // The fee row starts switched on each time; the choice is not kept between visits.
        mFeeSwitch.setChecked(true);
        findViewById(R.id.bt_previews).setOnClickListener(v -> {
            showDisclaimer();
            // onPreview runs only once the disclaimer flag is true; the amount check happens
            // inside it.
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
        // An empty amount shows a toast and opens nothing; the card and time may be empty.
        if (Utils.isEmpty(charge)) {
            showToastShort(getString(R.string.transfer_null_tip));
            return;
        }
        Intent intent = new Intent(mContext, WxMakeCashPreviewActivity.class);
        intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
        intent.putExtra(FunctionCons.MAKECASH_TIME, mTimeEdit.getText().toString().trim());
        // The amount goes through MoneyUtil.getCharge, while card and time are sent as trimmed
        // text.
        intent.putExtra(FunctionCons.MAKECASH_CHARGE, MoneyUtil.getCharge(charge));
        intent.putExtra(FunctionCons.MAKECASH_CARDINFO, mCardEdit.getText().toString().trim());
        intent.putExtra(FunctionCons.MAKECASH_ISNEEDCHARGE, mFeeSwitch.isChecked());
        startActivity(intent);
    }
}
