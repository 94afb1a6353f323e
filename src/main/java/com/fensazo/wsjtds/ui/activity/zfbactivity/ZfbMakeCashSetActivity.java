/*
 * Builds a withdrawal preview from a saved bank card and the form fields, and hands them to
 * ZfbMakeCashPreviewActivity as Intent extras; nothing is stored. initData loads the cards from
 * BankCardModel, and a tap on the card row cycles through them. mCard is the shared index that
 * showCard and onPreview both read. The preview button runs onPreview only when the disclaimer
 * flag is set.
 */
package com.fensazo.wsjtds.ui.activity.zfbactivity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.BankCardBean;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.model.BankCardModel;
import com.fensazo.wsjtds.ui.activity.zfbpreview.ZfbMakeCashPreviewActivity;
import com.fensazo.wsjtds.util.MoneyTextWatcher;
import com.fensazo.wsjtds.util.MoneyUtil;
import com.fensazo.wsjtds.util.TimeToStringUtils;

import java.util.List;

/**
 * A zfb withdrawal to a bank card: the card, the holder's name, amount, fee and time.
 */
public class ZfbMakeCashSetActivity extends BaseActivity {
    private List<BankCardBean> mCards;
    /**
     * Index into mCards. It stays 0 while the list is empty and is read only after an emptiness
     * check.
     */
    private int mCard;
    private EditText mNameEdit, mChargeEdit, mTimeEdit, mTypeEdit;
    private SwitchCompat mFeeSwitch;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_zfb_make_cash_set;
    }

    @Override
    protected void initView() {
        initStatuBar();
        setTitle(getString(R.string.fun_zfb_make_cash));
        mNameEdit = findViewById(R.id.et_makecash_name);
        mChargeEdit = findViewById(R.id.et_makecash_charge);
        mChargeEdit.addTextChangedListener(new MoneyTextWatcher(mChargeEdit));
        mTimeEdit = findViewById(R.id.et_makecash_time);
        mTimeEdit.setText(TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm"));
        mTypeEdit = findViewById(R.id.et_makecash_type);
        // Default bill type text, which the user can edit before the preview.
        mTypeEdit.setText("提现");
        // The fee switch keeps its layout default here, unlike ZfbBillSetActivity, which turns its
        // fee switch on.
        mFeeSwitch = findViewById(R.id.sc_makecash_fee);
        findViewById(R.id.ll_makecash_card).setOnClickListener(v -> {
            if (mCards.isEmpty()) {
                return;
            }
            // The modulo keeps the index in range: with two cards, 1 goes back to 0.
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
        if (mCards.isEmpty()) {
            return;
        }
        BankCardBean card = mCards.get(mCard);
        ((TextView) findViewById(R.id.ll_makecash_card_text)).setText(card.getName() + "(" + card.getLast4() + ")");
        trySetImage((ImageView) findViewById(R.id.ll_makecash_card_image), card.getIcon());
    }

    private void onPreview() {
        String charge = mChargeEdit.getText().toString();
        // An empty amount and having no saved card both show the same empty-amount toast.
        if (Utils.isEmpty(charge) || mCards.isEmpty()) {
            showToastShort(getString(R.string.transfer_null_tip));
            return;
        }
        // One time string fills both the make and get times, so the preview receives the two as
        // equal.
        String time = mTimeEdit.getText().toString().trim();
        Intent intent = new Intent(mContext, ZfbMakeCashPreviewActivity.class);
        intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
        // The card's _id is sent as a String.
        intent.putExtra(FunctionCons.ZFBTX_CARDID, String.valueOf(mCards.get(mCard).get_id()));
        intent.putExtra(FunctionCons.ZFBTX_NAME, mNameEdit.getText().toString().trim());
        // MoneyUtil.getCharge turns the watched amount text into the value that is sent.
        intent.putExtra(FunctionCons.ZFBTX_CHARGE, MoneyUtil.getCharge(charge));
        intent.putExtra(FunctionCons.ZFBTX_ISNEEDREDUCE, mFeeSwitch.isChecked());
        intent.putExtra(FunctionCons.ZFBTX_MAKETIME, time);
        intent.putExtra(FunctionCons.ZFBTX_GETTIME, time);
        intent.putExtra(FunctionCons.ZFBTX_BILLTYPE, mTypeEdit.getText().toString().trim());
        startActivity(intent);
    }
}
