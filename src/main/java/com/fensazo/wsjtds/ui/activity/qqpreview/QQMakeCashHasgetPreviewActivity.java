/*
 * Shows an arrived QQ withdrawal built from the extras the withdrawal set screen sends. initView
 * fixes the title bar and back action. initData derives the deal number and shown time from the
 * time extra and writes the amount into two views. The time extra must be present and long enough
 * to cut.
 */
package com.fensazo.wsjtds.ui.activity.qqpreview;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.util.MoneyUtil;

import butterknife.BindView;

/**
 * A qq withdrawal that has arrived: its time, amount, card and deal number (the sibling of
 * QQMakeCashDealWithPreviewActivity).
 */
public class QQMakeCashHasgetPreviewActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife binding, which must happen before initView uses them.
     */
    @BindView(R.id.ll_qq_title_back)
    LinearLayout llQqTitleBack;
    @BindView(R.id.tv_qqredtitle_title)
    TextView tvQqredtitleTitle;
    @BindView(R.id.tv_wx_title_righttext)
    TextView tvWxTitleRighttext;
    @BindView(R.id.inclued_qq_title)
    ConstraintLayout incluedQqTitle;
    @BindView(R.id.ll_titlemargin)
    LinearLayout llTitlemargin;
    @BindView(R.id.tv_charge1)
    TextView tvCharge1;
    @BindView(R.id.tv_charge2)
    TextView tvCharge2;
    @BindView(R.id.tv_bankcardinfo)
    TextView tvBankcardinfo;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_dealnum)
    TextView tvDealnum;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_qqmake_cash_hasget_preview;
    }

    @Override
    protected void initView() {
        initStatuBar();
        llQqTitleBack.setOnClickListener(v -> finish());
        tvQqredtitleTitle.setText("提现详情");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String time = intent.getStringExtra(FunctionCons.MAKECASH_TIME);
        // The deal number is derived from the time string alone, so the same time gives the same
        // number.
        tvDealnum.setText(MoneyUtil.getQQDealNum(time));
        // For "yyyy-MM-dd HH:mm:ss", which is 19 characters, substring(5, 16) keeps "MM-dd HH:mm"
        // and drops the year and seconds.
        tvTime.setText(time.substring(5, time.length() - 3));
        // Both amount views show the same text with 元 appended.
        String charge = intent.getStringExtra(FunctionCons.MAKECASH_CHARGE) + "元";
        tvCharge1.setText(charge);
        tvCharge2.setText(charge);
        tvBankcardinfo.setText(intent.getStringExtra(FunctionCons.MAKECASH_CARDINFO));
    }
}
