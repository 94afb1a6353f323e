/*
 * Shows a balance handed in by the caller and links to the change list. The balance arrives as a
 * string extra under BALANCE. MoneyUtil.fmtMicrometer groups it, and the yuan sign is prefixed
 * before it is shown.
 */
package com.fensazo.wsjtds.ui.activity.wxpreview;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.util.MoneyUtil;

import butterknife.BindView;

/**
 * The wx change balance; "details" opens the change list.
 */
public class WxChangePreviewActivity extends BaseActivity {
    /**
     * Callers must put the balance here as a String, not a number, because initData reads it with
     * getStringExtra.
     */
    public static final String BALANCE = "wx_change_balance";
    @BindView(R.id.iv_wxtitle_back)
    ImageView ivWxtitleBack;
    @BindView(R.id.tv_true_charge)
    TextView tvChange;
    @BindView(R.id.tv_mingxi)
    TextView tvMingxi;
    @BindView(R.id.ll_title_top)
    LinearLayout llTitleTop;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_change_preview;
    }

    @Override
    protected void initView() {
        initStatuBar(R.color.white, true);
        // The layout has its own back arrow, so closing the screen is wired by hand.
        ivWxtitleBack.setOnClickListener(v -> finish());
        tvMingxi.setText("零钱明细");
        // The details text opens WxChangeListPreviewActivity, which reads its rows from the
        // database rather than from this screen's extras.
        tvMingxi.setOnClickListener(v -> startActivity(new Intent(mContext, WxChangeListPreviewActivity.class)));
    }

    @Override
    protected void initData() {
        tvChange.setText("¥" + MoneyUtil.fmtMicrometer(getIntent().getStringExtra(BALANCE)));
    }
}
