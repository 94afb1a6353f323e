/*
 * Gathers a red packet's sender, receiver, amount, wish, state and time, and opens its preview
 * with them. Both role rows share onActivityResult, which looks the role up by id and stores it as
 * sender or receiver according to the request code. onPreview needs both roles and an amount
 * before it passes the role ids and the form values as extras. The wish and time start as a stock
 * wish and the current HH:mm.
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
import com.fensazo.wsjtds.ui.activity.wxpreview.WxAloneRedBagPreviewActivity;
import com.fensazo.wsjtds.util.MoneyTextWatcher;
import com.fensazo.wsjtds.util.MoneyUtil;
import com.fensazo.wsjtds.util.TimeToStringUtils;

/**
 * A wx red packet's details: sender, receiver, amount, wish, sent or received, and the time.
 */
public class WxRedBagSetActivity extends BaseActivity {
    /**
     * Request codes of the two role pickers; onActivityResult treats any code other than
     * REQUEST_SENDER as the receiver.
     */
    private static final int REQUEST_SENDER = 1;
    private static final int REQUEST_GETER = 2;
    private ShopUserBean mSender, mGeter;
    private EditText mChargeEdit, mWishEdit, mTimeEdit;
    private RadioGroup mStateGroup;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_red_bag_set;
    }

    @Override
    protected void initView() {
        initStatuBar();
        setTitle(getString(R.string.fun_wx_red_bag));
        mChargeEdit = findViewById(R.id.et_redbag_charge);
        mChargeEdit.addTextChangedListener(new MoneyTextWatcher(mChargeEdit));
        mWishEdit = findViewById(R.id.et_redbag_wish);
        mWishEdit.setText(R.string.gognxifacai);
        mTimeEdit = findViewById(R.id.et_redbag_time);
        mTimeEdit.setText(TimeToStringUtils.getCurentTime("HH:mm"));
        mStateGroup = findViewById(R.id.rg_redbag_state);
        findViewById(R.id.ll_redbag_sender).setOnClickListener(v -> showUserEditDialog(mSender, REQUEST_SENDER));
        findViewById(R.id.ll_redbag_geter).setOnClickListener(v -> showUserEditDialog(mGeter, REQUEST_GETER));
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
        // Roles are checked before the amount, so when both are missing only the role message
        // shows.
        if (mSender == null || mGeter == null) {
            showToastShort(getString(R.string.user_notnull));
            return;
        }
        if (Utils.isEmpty(charge)) {
            showToastShort(getString(R.string.transfer_null_tip));
            return;
        }
        Intent intent = new Intent(mContext, WxAloneRedBagPreviewActivity.class);
        intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
        intent.putExtra(FunctionCons.REDBAG_SENDER_ID, mSender.get_id());
        intent.putExtra(FunctionCons.REDBAG_GETER_ID, mGeter.get_id());
        // True when the left state button is checked; any other state, including none, sends
        // false.
        intent.putExtra(FunctionCons.REDBAG_ISSEND, mStateGroup.getCheckedRadioButtonId() == R.id.rg_redbag_state_left);
        // The wish is sent untrimmed while the time is trimmed.
        intent.putExtra(FunctionCons.REDBAG_WISH, mWishEdit.getText().toString());
        intent.putExtra(FunctionCons.REDBAG_CHARGE, MoneyUtil.getCharge(charge));
        intent.putExtra(FunctionCons.REDBAG_TIME, mTimeEdit.getText().toString().trim());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        ShopUserBean user = ShopUserModel.getInstanse(mContext).getUserById(data.getLongExtra("person_id", -1));
        // An unknown id keeps the earlier role and its label unchanged.
        if (user == null) {
            return;
        }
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
