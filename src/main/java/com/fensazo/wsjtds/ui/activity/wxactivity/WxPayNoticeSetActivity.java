/*
 * Keeps the stored list of payment notice cards alongside a form for the next one. The type row
 * steps mType through TYPES, and showType shows the label from NAMES at the same index. addRow
 * inserts a WxPayBean built from the form into the database and reloads the whole list into the
 * adapter. The adapter's delete callback removes rows from the database by id, and the preview
 * screen opens with the caller's fun_id.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.WxPaySetAdapter;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.WxPayBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.ui.activity.wxpreview.WxPayNoticePreviewActivity;
import com.fensazo.wsjtds.util.MoneyTextWatcher;
import com.fensazo.wsjtds.util.MoneyUtil;
import com.fensazo.wsjtds.util.TimeToStringUtils;

/**
 * The wx payment notices: cards of the kinds 35 (withdrawal started) to 39 (merchant voucher),
 * each with its amount, time and texts, added and deleted; then the preview.
 */
public class WxPayNoticeSetActivity extends BaseActivity {
    /**
     * TYPES and NAMES are read at the same index mType, so both arrays must keep the same length
     * and order.
     */
    private static final int[] TYPES = {35, 36, 37, 38, 39};
    private static final int[] NAMES = {R.string.wx_pay_make_cash, R.string.wx_pay_have_cash, R.string.wx_pay_qrcode_cash,
            R.string.wx_pay_person_cash, R.string.wx_pay_business_cash};
    private WxPaySetAdapter mAdapter;
    private int mType;
    private EditText mChargeEdit, mTimeEdit, mAEdit, mBEdit, mCEdit;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_pay_notice_set;
    }

    @Override
    protected void initView() {
        initStatuBar();
        setTitle(getString(R.string.fun_wx_pay_notice));
        mChargeEdit = findViewById(R.id.et_item_charge);
        mChargeEdit.addTextChangedListener(new MoneyTextWatcher(mChargeEdit));
        mTimeEdit = findViewById(R.id.et_item_time);
        mTimeEdit.setText(TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm"));
        mAEdit = findViewById(R.id.et_item_a);
        mBEdit = findViewById(R.id.et_item_b);
        mCEdit = findViewById(R.id.et_item_c);
        findViewById(R.id.ll_notice_type).setOnClickListener(v -> {
            // Wraps around: a tap at the last index 4 goes back to 0.
            mType = (mType + 1) % TYPES.length;
            showType();
        });
        findViewById(R.id.bt_item_add).setOnClickListener(v -> addRow());
        findViewById(R.id.bt_previews).setOnClickListener(v -> {
            // The preview opens only if the disclaimer preference is already true when it is read
            // right after showDisclaimer is called.
            showDisclaimer();
            if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {
                startActivity(new Intent(mContext, WxPayNoticePreviewActivity.class).putExtra("fun_id", getIntent().getLongExtra("fun_id", -1)));
            }
        });
        showType();
    }

    private void showType() {
        ((TextView) findViewById(R.id.ll_notice_type_text)).setText(NAMES[mType]);
    }

    @Override
    protected void initData() {
        mAdapter = new WxPaySetAdapter(mContext, SQLdaoManager.queryAllWxPayBean());
        mAdapter.setItemDeleteListener((position, id) -> SQLdaoManager.deleteWxPay(id));
        ((ListView) findViewById(R.id.lv_items)).setAdapter(mAdapter);
    }

    private void addRow() {
        String charge = mChargeEdit.getText().toString();
        if (Utils.isEmpty(charge)) {
            showToastShort(getString(R.string.transfer_null_tip));
            return;
        }
        String time = mTimeEdit.getText().toString().trim();
        // Both the full time text and the part from index 11 on are stored. For the default
        // "yyyy-MM-dd HH:mm" form that part is the HH:mm after the date and the space; text of 11
        // characters or fewer is stored whole in both places.
        SQLdaoManager.insert(new WxPayBean(null, TYPES[mType], MoneyUtil.getCharge(charge), time, time.length() > 11 ? time.substring(11) : time,
                mAEdit.getText().toString().trim(), mBEdit.getText().toString().trim(), mCEdit.getText().toString().trim()));
        // The list is read again from the database instead of appending the new bean, so the new
        // row appears as it was stored, with its id.
        mAdapter.setAloneItems(SQLdaoManager.queryAllWxPayBean());
        mAdapter.notifyDataSetChanged();
    }
}
