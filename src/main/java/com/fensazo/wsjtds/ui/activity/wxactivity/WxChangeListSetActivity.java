/*
 * Keeps a stored list of change (balance) rows and opens their preview. add builds a row from
 * name, time, amount, direction and balance, inserts it, then reloads the whole list from
 * SQLdaoManager. Deletes from the list go straight to storage.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.WxChangeSetAdapter;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.WxChangeBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.ui.activity.wxpreview.WxChangeListPreviewActivity;
import com.fensazo.wsjtds.util.MoneyTextWatcher;
import com.fensazo.wsjtds.util.MoneyUtil;
import com.fensazo.wsjtds.util.TimeToStringUtils;

/**
 * The wx change list: rows (name, time, amount in or out, balance) added and deleted; then the preview.
 */
public class WxChangeListSetActivity extends BaseActivity {
    private WxChangeSetAdapter mAdapter;
    private EditText mTitleEdit, mTimeEdit, mChargeEdit, mBalanceEdit;
    private RadioGroup mStateGroup;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_change_list_set;
    }

    @Override
    protected void initView() {
        initStatuBar();
        setTitle(getString(R.string.fun_wx_change_list));
        mTitleEdit = findViewById(R.id.et_item_title);
        mTimeEdit = findViewById(R.id.et_item_time);
        // Prefilled with the current time as "yyyy-MM-dd HH:mm"; the text is stored as typed.
        mTimeEdit.setText(TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm"));
        mChargeEdit = findViewById(R.id.et_item_charge);
        mChargeEdit.addTextChangedListener(new MoneyTextWatcher(mChargeEdit));
        mBalanceEdit = findViewById(R.id.et_item_balance);
        // Unlike the amount field, the balance field has no MoneyTextWatcher.
        mStateGroup = findViewById(R.id.rg_item_state);
        findViewById(R.id.bt_item_add).setOnClickListener(v -> addRow());
        findViewById(R.id.bt_previews).setOnClickListener(v -> {
            showDisclaimer();
            // The preview opens only if the disclaimer flag is already true, and receives fun_id,
            // or -1 if none came in.
            if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {
                startActivity(new Intent(mContext, WxChangeListPreviewActivity.class).putExtra("fun_id", getIntent().getLongExtra("fun_id", -1)));
            }
        });
    }

    @Override
    protected void initData() {
        mAdapter = new WxChangeSetAdapter(mContext, SQLdaoManager.queryAllChangeListBean());
        mAdapter.setItemDeleteListener((position, id) -> SQLdaoManager.deleteWxChangeBean(id));
        ((ListView) findViewById(R.id.lv_items)).setAdapter(mAdapter);
    }

    private void addRow() {
        String charge = mChargeEdit.getText().toString();
        // Only the amount must be filled; an empty amount shows a toast and nothing is inserted.
        if (Utils.isEmpty(charge)) {
            showToastShort(getString(R.string.transfer_null_tip));
            return;
        }
        WxChangeBean row = new WxChangeBean();
        row.setTitle(mTitleEdit.getText().toString().trim());
        row.setTime(mTimeEdit.getText().toString().trim());
        row.setCharge(MoneyUtil.getCharge(charge));
        // The balance text is converted with MoneyUtil.getCharge as typed, with no empty check.
        row.setBalance(MoneyUtil.getCharge(mBalanceEdit.getText().toString()));
        // true only when the left radio button is checked.
        row.setIsget(mStateGroup.getCheckedRadioButtonId() == R.id.rg_item_state_left);
        SQLdaoManager.insert(row);
        // Re-querying keeps the adapter equal to what is stored, in query order.
        mAdapter.setAloneItems(SQLdaoManager.queryAllChangeListBean());
        mAdapter.notifyDataSetChanged();
    }
}
