/*
 * Edits the stored list of zfb bills. The form builds a ZfbBillBean, inserts it through
 * SQLdaoManager, and the adapter is reloaded from the table after each insert. Deletes go straight
 * to the database from the adapter's callback. The kind is chosen by tapping a row that cycles
 * through TYPES. The preview button opens ZfbBillListPreviewActivity only when the disclaimer flag
 * is set.
 */
package com.fensazo.wsjtds.ui.activity.zfbactivity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.ZfbBillSetAdapter;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.ZfbBillBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.ui.activity.zfbpreview.ZfbBillListPreviewActivity;
import com.fensazo.wsjtds.util.MoneyTextWatcher;
import com.fensazo.wsjtds.util.MoneyUtil;
import com.fensazo.wsjtds.util.TimeToStringUtils;
import com.fensazo.wsjtds.util.UserDataUtils;

/**
 * The zfb bill list: bills (kind, name, time, amount, state) added and deleted; then the
 * preview by month.
 */
public class ZfbBillListSetActivity extends BaseActivity {
    /**
     * The index into this array is stored as bill_type and the label itself as other_type, so
     * reordering it changes what existing stored rows mean.
     */
    private static final String[] TYPES = {"收入", "其他", "支出", "转账", "提现", "退款"};
    private ZfbBillSetAdapter mAdapter;
    /**
     * Starts at 0, the first type. The modulo in the click handler keeps it within
     * 0..TYPES.length-1.
     */
    private int mType;
    private EditText mTitleEdit, mTimeEdit, mChargeEdit, mStateEdit;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_zfb_bill_list_set;
    }

    @Override
    protected void initView() {
        initStatuBar();
        setTitle(getString(R.string.fun_zfb_bill_list));
        mTitleEdit = findViewById(R.id.et_item_title);
        mTimeEdit = findViewById(R.id.et_item_time);
        mTimeEdit.setText(TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm"));
        mChargeEdit = findViewById(R.id.et_item_charge);
        mChargeEdit.addTextChangedListener(new MoneyTextWatcher(mChargeEdit));
        mStateEdit = findViewById(R.id.et_item_state);
        findViewById(R.id.ll_item_type).setOnClickListener(v -> {
            // Wraps around: with six types, index 5 goes back to 0.
            mType = (mType + 1) % TYPES.length;
            showType();
        });
        findViewById(R.id.bt_item_add).setOnClickListener(v -> addRow());
        findViewById(R.id.bt_previews).setOnClickListener(v -> {
            // The preview opens only if the is_confirm_disclaimer preference is already true when
            // it is read, right after showDisclaimer is called.
            showDisclaimer();
            if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {
                // Passes on this screen's own fun_id, or -1 if it had none.
                startActivity(new Intent(mContext, ZfbBillListPreviewActivity.class).putExtra("fun_id", getIntent().getLongExtra("fun_id", -1)));
            }
        });
        showType();
    }

    private void showType() {
        ((TextView) findViewById(R.id.ll_item_type_text)).setText(TYPES[mType]);
    }

    @Override
    protected void initData() {
        mAdapter = new ZfbBillSetAdapter(mContext, SQLdaoManager.queryAllZfbBillBean());
        // The delete listener only touches the database; this screen doesn't reload the adapter
        // afterwards.
        mAdapter.setItemDeleteListener((position, id) -> SQLdaoManager.deleteZfbBill(id));
        ((ListView) findViewById(R.id.lv_items)).setAdapter(mAdapter);
    }

    private void addRow() {
        String charge = mChargeEdit.getText().toString();
        // The amount is the only required field; title, time and state may be empty.
        if (Utils.isEmpty(charge)) {
            showToastShort(getString(R.string.transfer_null_tip));
            return;
        }
        ZfbBillBean bill = new ZfbBillBean();
        bill.setBill_type(mType);
        bill.setDeal_title(mTitleEdit.getText().toString().trim());
        bill.setTime(mTimeEdit.getText().toString().trim());
        // MoneyUtil.getCharge converts the watched amount text into the value stored on the bill.
        bill.setCharge(MoneyUtil.getCharge(charge));
        bill.setDeal_state(mStateEdit.getText().toString().trim());
        bill.setOther_type(TYPES[mType]);
        // Each new bill gets an icon picked by UserDataUtils.randomImage.
        bill.setIcon(UserDataUtils.randomImage());
        SQLdaoManager.insert(bill);
        // The list is reloaded from the table after the insert, so it shows the stored row rather
        // than the local bean.
        mAdapter.setAloneItems(SQLdaoManager.queryAllZfbBillBean());
        mAdapter.notifyDataSetChanged();
    }
}
