/*
 * Takes one balance amount and passes it to the change preview as an intent extra. Nothing is
 * stored.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.content.Intent;
import android.widget.EditText;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.ui.activity.wxpreview.WxChangePreviewActivity;
import com.fensazo.wsjtds.util.MoneyTextWatcher;
import com.fensazo.wsjtds.util.MoneyUtil;

/**
 * The wx change balance.
 */
public class WxChangeSetActivity extends BaseActivity {
    private EditText mBalanceEdit;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_change_set;
    }

    @Override
    protected void initView() {
        initStatuBar();
        setTitle(getString(R.string.fun_wx_change));
        mBalanceEdit = findViewById(R.id.et_change_balance);
        // MoneyTextWatcher acts on the balance text as it is typed.
        mBalanceEdit.addTextChangedListener(new MoneyTextWatcher(mBalanceEdit));
        findViewById(R.id.bt_previews).setOnClickListener(v -> {
            showDisclaimer();
            if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {
                String balance = mBalanceEdit.getText().toString();
                // The empty check runs only after the disclaimer flag is found true; an empty
                // balance shows a toast and the preview is not opened.
                if (Utils.isEmpty(balance)) {
                    showToastShort(getString(R.string.transfer_null_tip));
                    return;
                }
                // The balance goes as MoneyUtil.getCharge of the text, under
                // WxChangePreviewActivity.BALANCE, with this screen's fun_id or -1.
                startActivity(new Intent(mContext, WxChangePreviewActivity.class)
                        .putExtra("fun_id", getIntent().getLongExtra("fun_id", -1))
                        .putExtra(WxChangePreviewActivity.BALANCE, MoneyUtil.getCharge(balance)));
            }
        });
    }

    @Override
    protected void initData() {
    }
}
