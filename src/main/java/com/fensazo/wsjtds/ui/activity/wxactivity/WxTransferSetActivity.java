/*
 * Gathers a transfer's receiver, amount, state and the send and receive times, and opens its
 * preview. onActivityResult stores the picked role in mPerson and shows it. onPreview needs that
 * role and an amount, then passes the role's name, not its id, along with the form values. The
 * preview runs only once the disclaimer preference is set.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.model.ShopUserModel;
import com.fensazo.wsjtds.ui.activity.wxpreview.WxTransferPreviewActivity;
import com.fensazo.wsjtds.util.MoneyTextWatcher;
import com.fensazo.wsjtds.util.MoneyUtil;
import com.fensazo.wsjtds.util.TimeToStringUtils;

/**
 * A wx transfer: who gets it, the amount, received or waiting, and the send and receive times.
 */
public class WxTransferSetActivity extends BaseActivity {
    private static final int REQUEST_PERSON = 1;
    private ShopUserBean mPerson;
    private EditText mChargeEdit, mSendEdit, mGetEdit;
    private RadioGroup mStateGroup;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_transfer_set;
    }

    @Override
    protected void initView() {
        initStatuBar();
        setTitle(getString(R.string.fun_wx_transfer));
        mChargeEdit = findViewById(R.id.et_transfer_charge);
        mChargeEdit.addTextChangedListener(new MoneyTextWatcher(mChargeEdit));
        mSendEdit = findViewById(R.id.et_transfer_sendtime);
        mGetEdit = findViewById(R.id.et_transfer_gettime);
        // One reading of the clock fills both time boxes, so they start equal to the second until
        // edited.
        String now = TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm:ss");
        mSendEdit.setText(now);
        mGetEdit.setText(now);
        mStateGroup = findViewById(R.id.rg_transfer_state);
        findViewById(R.id.ll_transfer_person).setOnClickListener(v -> showUserEditDialog(mPerson, REQUEST_PERSON));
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
        // The role is checked before the amount, so when both are missing only the role message
        // shows.
        if (mPerson == null) {
            showToastShort(getString(R.string.user_notnull));
            return;
        }
        if (Utils.isEmpty(charge)) {
            showToastShort(getString(R.string.transfer_null_tip));
            return;
        }
        Intent intent = new Intent(mContext, WxTransferPreviewActivity.class);
        intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
        intent.putExtra(FunctionCons.TRANSFER_NAME, mPerson.getName());
        intent.putExtra(FunctionCons.TRANSFER_CHARGE, MoneyUtil.getCharge(charge));
        // True only when the left state button is checked; no checked button sends false.
        intent.putExtra(FunctionCons.TRANSFER_ISGET, mStateGroup.getCheckedRadioButtonId() == R.id.rg_transfer_state_left);
        intent.putExtra(FunctionCons.TRANSFER_SENDTIME, mSendEdit.getText().toString().trim());
        intent.putExtra(FunctionCons.TRANSFER_GETTIME, mGetEdit.getText().toString().trim());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERSON && resultCode == RESULT_OK && data != null) {
            // A lookup that finds no role clears mPerson but keeps the name and image already
            // shown.
            mPerson = ShopUserModel.getInstanse(mContext).getUserById(data.getLongExtra("person_id", -1));
            if (mPerson != null) {
                ((TextView) findViewById(R.id.ll_transfer_person_text)).setText(mPerson.getName());
                trySetImage((ImageView) findViewById(R.id.ll_transfer_person_image), mPerson.getImage());
            }
        }
    }
}
