/*
 * Collects the data for a payment result screen and opens its preview. The pay type comes from the
 * radio group through payType, and the person comes from the role picker through onActivityResult
 * into mPerson. onPreview checks the amount and, for a payment to a person, the person before
 * passing everything as extras. The preview runs only once the disclaimer preference is set.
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
import com.fensazo.wsjtds.ui.activity.wxpreview.WxPaySuccessPreviewActivity;
import com.fensazo.wsjtds.util.MoneyTextWatcher;
import com.fensazo.wsjtds.util.MoneyUtil;

/**
 * A wx payment result: to a merchant (0), to a person (1) or a transfer (2), its amount, the
 * merchant's name and official account, or the person.
 */
public class WxPaySuccessSetActivity extends BaseActivity {
    private static final int REQUEST_PERSON = 1;
    private ShopUserBean mPerson;
    private EditText mChargeEdit, mNameEdit, mGzhEdit;
    private RadioGroup mTypeGroup;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_pay_success_set;
    }

    @Override
    protected void initView() {
        initStatuBar();
        setTitle(getString(R.string.fun_wx_pay_success));
        mChargeEdit = findViewById(R.id.et_pay_charge);
        mChargeEdit.addTextChangedListener(new MoneyTextWatcher(mChargeEdit));
        mNameEdit = findViewById(R.id.et_pay_name);
        mGzhEdit = findViewById(R.id.et_pay_gzh);
        mTypeGroup = findViewById(R.id.rg_pay_type);
        findViewById(R.id.ll_pay_person).setOnClickListener(v -> showUserEditDialog(mPerson, REQUEST_PERSON));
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

    private int payType() {
        int checked = mTypeGroup.getCheckedRadioButtonId();
        // The right button maps to 1 and the third to 2; the left button, or no checked button,
        // gives 0.
        return checked == R.id.rg_pay_type_right ? 1 : checked == R.id.rg_pay_type_third ? 2 : 0;
    }

    private void onPreview() {
        String charge = mChargeEdit.getText().toString();
        String name = mNameEdit.getText().toString().trim();
        int type = payType();
        if (Utils.isEmpty(charge)) {
            showToastShort(getString(R.string.transfer_null_tip));
            return;
        }
        // Only type 1 needs a chosen person; types 0 and 2 use the typed name.
        if (type == 1 && mPerson == null) {
            showToastShort(getString(R.string.user_notnull));
            return;
        }
        Intent intent = new Intent(mContext, WxPaySuccessPreviewActivity.class);
        intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
        intent.putExtra(FunctionCons.PAY_CHARGE, MoneyUtil.getCharge(charge));
        intent.putExtra(FunctionCons.PAY_TYPE, type);
        // For type 1 the check above ensures mPerson is set before its name is read.
        intent.putExtra(FunctionCons.PAY_NAME, type == 1 ? mPerson.getName() : name);
        intent.putExtra(FunctionCons.PAY_GONGZHOGNHAO, mGzhEdit.getText().toString().trim());
        // The person id is sent even for types 0 and 2 if one was picked earlier; -1 marks none.
        intent.putExtra(FunctionCons.PAY_PERSONID, mPerson == null ? -1L : mPerson.get_id());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERSON && resultCode == RESULT_OK && data != null) {
            // A lookup that finds no role sets mPerson to null and leaves the label and image
            // unchanged, so type 1 then asks for a person again.
            mPerson = ShopUserModel.getInstanse(mContext).getUserById(data.getLongExtra("person_id", -1));
            if (mPerson != null) {
                ((TextView) findViewById(R.id.ll_pay_person_text)).setText(mPerson.getName());
                trySetImage((ImageView) findViewById(R.id.ll_pay_person_image), mPerson.getImage());
            }
        }
    }
}
