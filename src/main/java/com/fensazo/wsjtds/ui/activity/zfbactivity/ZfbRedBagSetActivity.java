/*
 * Builds a red packet preview from two people and the form fields, sending everything as Intent
 * extras to ZfbRedBagPreviewActivity. Both people are picked through showUserEditDialog with
 * separate request codes. onActivityResult uses the code to decide which field and which row of
 * views to fill. onPreview requires both people and an amount, and always marks the packet as
 * sent. initData is empty because nothing stored is preloaded.
 */
package com.fensazo.wsjtds.ui.activity.zfbactivity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.ZfbShopUserBean;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.model.ZfbShopUserModel;
import com.fensazo.wsjtds.ui.activity.zfbpreview.ZfbRedBagPreviewActivity;
import com.fensazo.wsjtds.util.MoneyTextWatcher;
import com.fensazo.wsjtds.util.MoneyUtil;
import com.fensazo.wsjtds.util.TimeToStringUtils;

/**
 * A zfb red packet: sender, receiver, amount, wish, claimed or waiting.
 */
public class ZfbRedBagSetActivity extends BaseActivity {
    /**
     * The request codes tell onActivityResult which person a returned id belongs to.
     */
    private static final int REQUEST_SENDER = 1;
    private static final int REQUEST_GETER = 2;
    private ZfbShopUserBean mSender, mGeter;
    private EditText mChargeEdit, mWishEdit, mTimeEdit, mNumberEdit;
    private RadioGroup mStateGroup;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_zfb_red_bag_set;
    }

    @Override
    protected void initView() {
        initStatuBar();
        setTitle(getString(R.string.fun_zfb_red_bag));
        mChargeEdit = findViewById(R.id.et_redbag_charge);
        mChargeEdit.addTextChangedListener(new MoneyTextWatcher(mChargeEdit));
        mWishEdit = findViewById(R.id.et_redbag_wish);
        // The wish starts from a string resource and is sent untrimmed, unlike the time and
        // number.
        mWishEdit.setText(R.string.gognxifacai);
        mTimeEdit = findViewById(R.id.et_redbag_time);
        mTimeEdit.setText(TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm"));
        mNumberEdit = findViewById(R.id.et_redbag_number);
        mStateGroup = findViewById(R.id.rg_redbag_state);
        findViewById(R.id.ll_redbag_sender).setOnClickListener(v -> showUserEditDialog(mSender == null ? null : mSender.get_id(), REQUEST_SENDER, true));
        findViewById(R.id.ll_redbag_geter).setOnClickListener(v -> showUserEditDialog(mGeter == null ? null : mGeter.get_id(), REQUEST_GETER, true));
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
        // Both people are checked before the amount, so a missing person is reported first.
        if (mSender == null || mGeter == null) {
            showToastShort(getString(R.string.user_notnull));
            return;
        }
        if (Utils.isEmpty(charge)) {
            showToastShort(getString(R.string.transfer_null_tip));
            return;
        }
        Intent intent = new Intent(mContext, ZfbRedBagPreviewActivity.class);
        intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
        intent.putExtra(FunctionCons.REDBAG_SENDER_ID, mSender.get_id());
        intent.putExtra(FunctionCons.REDBAG_GETER_ID, mGeter.get_id());
        // Always true here; this screen offers no received-packet option.
        intent.putExtra(FunctionCons.REDBAG_ISSEND, true);
        // The left radio button means claimed; any other choice, or none checked, means waiting.
        intent.putExtra(FunctionCons.REDBAG_HASGET, mStateGroup.getCheckedRadioButtonId() == R.id.rg_redbag_state_left);
        intent.putExtra(FunctionCons.REDBAG_WISH, mWishEdit.getText().toString());
        intent.putExtra(FunctionCons.REDBAG_CHARGE, MoneyUtil.getCharge(charge));
        intent.putExtra(FunctionCons.REDBAG_TIME, mTimeEdit.getText().toString().trim());
        intent.putExtra(FunctionCons.REDBAG_NUMBER, mNumberEdit.getText().toString().trim());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves both people unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        ZfbShopUserBean user = ZfbShopUserModel.getInstance(mContext).GetDataByID(data.getLongExtra("person_id", -1));
        // An id with no stored person, including the -1 default, changes nothing.
        if (user == null) {
            return;
        }
        // Any OK result whose code isn't REQUEST_SENDER is taken as the receiver.
        boolean sender = requestCode == REQUEST_SENDER;
        if (sender) {
            mSender = user;
        } else {
            mGeter = user;
        }
        ((TextView) findViewById(sender ? R.id.ll_redbag_sender_text : R.id.ll_redbag_geter_text)).setText(user.getName());
        trySetImage((ImageView) findViewById(sender ? R.id.ll_redbag_sender_image : R.id.ll_redbag_geter_image), user.getImage());
    }
}
