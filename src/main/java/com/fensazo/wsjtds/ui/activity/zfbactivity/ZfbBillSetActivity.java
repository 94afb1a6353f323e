/*
 * Collects the fields of one zfb bill and passes them all as Intent extras to
 * ZfbBillPreviewActivity; nothing is saved here. fun_id 41 picks the transfer title and default
 * type text, and any other value picks the income ones. The other party comes from
 * showUserEditDialog, which returns through onActivityResult with a person_id that is looked up in
 * ZfbShopUserModel. Bank cards come from BankCardModel and are cycled one at a time by tapping the
 * card row. The preview button checks the disclaimer flag, then onPreview validates the form and
 * builds the intent.
 */
package com.fensazo.wsjtds.ui.activity.zfbactivity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.BankCardBean;
import com.fensazo.wsjtds.bean.ZfbShopUserBean;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.model.BankCardModel;
import com.fensazo.wsjtds.model.ZfbShopUserModel;
import com.fensazo.wsjtds.ui.activity.zfbpreview.ZfbBillPreviewActivity;
import com.fensazo.wsjtds.util.MoneyTextWatcher;
import com.fensazo.wsjtds.util.MoneyUtil;
import com.fensazo.wsjtds.util.TimeToStringUtils;

import java.util.List;

/**
 * A zfb bill: money received (fun_id 30) or a transfer (fun_id 41, to a person or to a bank
 * card): the other party, amount, state, time and texts.
 */
public class ZfbBillSetActivity extends BaseActivity {
    /**
     * Request code for the person picker; onActivityResult accepts only results that carry this
     * code.
     */
    private static final int REQUEST_PERSON = 1;
    private ZfbShopUserBean mPerson;
    private List<BankCardBean> mCards;
    /**
     * Index of the shown card in mCards. It starts at 0 and wraps around on each tap.
     */
    private int mCard;
    private EditText mChargeEdit, mTimeEdit, mReasonEdit, mPayTypeEdit, mTypeEdit;
    private RadioGroup mStateGroup, mDirectionGroup;
    private SwitchCompat mCardSwitch, mRecordSwitch, mFeeSwitch;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_zfb_bill_set;
    }

    @Override
    protected void initView() {
        initStatuBar();
        // Any fun_id other than 41, including the -1 default, gives the income form.
        boolean transfer = getIntent().getLongExtra("fun_id", -1) == 41;
        setTitle(getString(transfer ? R.string.fun_zfb_transfer_bill : R.string.fun_zfb_get_bill));
        mChargeEdit = findViewById(R.id.et_bill_charge);
        mChargeEdit.addTextChangedListener(new MoneyTextWatcher(mChargeEdit));
        mTimeEdit = findViewById(R.id.et_bill_time);
        mTimeEdit.setText(TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm"));
        mReasonEdit = findViewById(R.id.et_bill_reason);
        mPayTypeEdit = findViewById(R.id.et_bill_paytype);
        mPayTypeEdit.setText("余额");
        mTypeEdit = findViewById(R.id.et_bill_type);
        mTypeEdit.setText(transfer ? "转账红包" : "收入");
        mStateGroup = findViewById(R.id.rg_bill_state);
        mDirectionGroup = findViewById(R.id.rg_bill_direction);
        mCardSwitch = findViewById(R.id.sc_bill_card);
        mRecordSwitch = findViewById(R.id.sc_bill_record);
        // The record and fee switches start on; the card switch keeps its layout default.
        mRecordSwitch.setChecked(true);
        mFeeSwitch = findViewById(R.id.sc_bill_fee);
        mFeeSwitch.setChecked(true);
        // Passing the current person's id lets the dialog open on that person. The id is null
        // while no one has been picked.
        findViewById(R.id.ll_bill_person).setOnClickListener(v -> showUserEditDialog(mPerson == null ? null : mPerson.get_id(), REQUEST_PERSON, true));
        findViewById(R.id.ll_bill_card).setOnClickListener(v -> {
            // With no saved cards a tap does nothing, which also keeps the modulo below from
            // dividing by zero.
            if (mCards.isEmpty()) {
                return;
            }
            // With three cards the index goes 0, 1, 2, then back to 0.
            mCard = (mCard + 1) % mCards.size();
            showCard();
        });
        findViewById(R.id.bt_previews).setOnClickListener(v -> {
            showDisclaimer();
            if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {
                onPreview();
            }
        });
    }

    @Override
    protected void initData() {
        mCards = BankCardModel.getInstance(mContext).GetDatas();
        showCard();
    }

    private void showCard() {
        // With no cards, the card row keeps whatever the layout shows.
        if (mCards.isEmpty()) {
            return;
        }
        BankCardBean card = mCards.get(mCard);
        ((TextView) findViewById(R.id.ll_bill_card_text)).setText(card.getName() + "(" + card.getLast4() + ")");
        trySetImage((ImageView) findViewById(R.id.ll_bill_card_image), card.getIcon());
    }

    private void onPreview() {
        String charge = mChargeEdit.getText().toString();
        // The person is checked before the amount, so with neither set only the person message
        // shows.
        if (mPerson == null) {
            showToastShort(getString(R.string.user_notnull));
            return;
        }
        if (Utils.isEmpty(charge)) {
            showToastShort(getString(R.string.transfer_null_tip));
            return;
        }
        Intent intent = new Intent(mContext, ZfbBillPreviewActivity.class);
        intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
        intent.putExtra(FunctionCons.ZFBZZ_PERSONID, mPerson.get_id());
        intent.putExtra(FunctionCons.ZFBZZ_CHARGE, MoneyUtil.getCharge(charge));
        // The left radio button means state 1; any other choice, or none checked, gives 0.
        intent.putExtra(FunctionCons.ZFBZZ_DEALSTATE, mStateGroup.getCheckedRadioButtonId() == R.id.rg_bill_state_left ? 1 : 0);
        // The direction is true only when the right button is checked.
        intent.putExtra(FunctionCons.ZFBZZ_ISGET, mDirectionGroup.getCheckedRadioButtonId() == R.id.rg_bill_direction_right);
        intent.putExtra(FunctionCons.ZFBZZ_ISYHK, mCardSwitch.isChecked());
        // The card id goes only when the switch is on and a card exists. It is sent as a String,
        // as ZfbMakeCashSetActivity does too.
        if (mCardSwitch.isChecked() && !mCards.isEmpty()) {
            intent.putExtra(FunctionCons.ZFBTX_CARDID, String.valueOf(mCards.get(mCard).get_id()));
        }
        intent.putExtra(FunctionCons.ZFBZZ_TIME, mTimeEdit.getText().toString().trim());
        intent.putExtra(FunctionCons.ZFBZZ_REASON, mReasonEdit.getText().toString().trim());
        intent.putExtra(FunctionCons.ZFBZZ_PAYTYPE, mPayTypeEdit.getText().toString().trim());
        intent.putExtra(FunctionCons.ZFBZZ_BILLTYPE, mTypeEdit.getText().toString().trim());
        intent.putExtra(FunctionCons.ZFBZZ_ISSHOWRECORD, mRecordSwitch.isChecked());
        intent.putExtra(FunctionCons.ZFBTX_ISNEEDREDUCE, mFeeSwitch.isChecked());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERSON && resultCode == RESULT_OK && data != null) {
            // -1 is used when person_id is absent. A null lookup leaves the previously picked
            // person in place.
            mPerson = ZfbShopUserModel.getInstance(mContext).GetDataByID(data.getLongExtra("person_id", -1));
            if (mPerson != null) {
                ((TextView) findViewById(R.id.ll_bill_person_text)).setText(mPerson.getName());
                trySetImage((ImageView) findViewById(R.id.ll_bill_person_image), mPerson.getImage());
            }
        }
    }
}
