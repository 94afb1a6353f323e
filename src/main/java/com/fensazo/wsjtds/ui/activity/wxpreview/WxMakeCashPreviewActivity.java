/*
 * Shows a cash-withdrawal result preview built entirely from intent extras: expected arrival time,
 * amount, card info and, when requested, a fee row. The finish text closes the screen.
 */
package com.fensazo.wsjtds.ui.activity.wxpreview;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.util.MoneyUtil;

/**
 * 仿微信预览界面
 */
public class WxMakeCashPreviewActivity extends BaseActivity {


    @BindView(R.id.tv_maybetime)
    TextView tvMaybetime;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_little_charge)
    TextView tvLittleCharge;
    @BindView(R.id.rl_little_charge)
    RelativeLayout rlLittleCharge;
    @BindView(R.id.tv_cardinfo)
    TextView tvCardinfo;
    @BindView(R.id.tv_finish)
    TextView tvFinish;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // White status bar with the light flag set, applied before the content is filled.
        this.setStatuBar(R.color.colorWhite);
        this.tvFinish.setOnClickListener(v -> {
            this.finish();
        });

        this.JumpVip();

    }


    @Override
    protected void initData() {
        this.checkVipNeed();
        Intent intent = getIntent();
        String s = "预计" + intent.getStringExtra(FunctionCons.MAKECASH_TIME) + "到账";

        this.tvMaybetime.setText(s);
        String s1 = "¥" + intent.getStringExtra(FunctionCons.MAKECASH_CHARGE);
        this.tvCharge.setText(s1);
        this.tvCardinfo.setText(intent.getStringExtra(FunctionCons.MAKECASH_CARDINFO));
        // A missing flag defaults to true, so the fee row appears unless the caller passes false.
        if (intent.getBooleanExtra(FunctionCons.MAKECASH_ISNEEDCHARGE, true)) {
            this.rlLittleCharge.setVisibility(View.VISIBLE);
            // The fee is 0.1 percent of the amount with a floor of 0.1: an amount of 500 gives
            // 0.5, while 50 gives 0.05 and is raised to 0.1. The amount extra must parse as a
            // number, or parsing throws.
            double d = Float.valueOf(intent.getStringExtra(FunctionCons.MAKECASH_CHARGE));
            float c = (float) (d * 0.1 * 0.01);
            String ss = "¥" + MoneyUtil.getCharge(String.valueOf(c < 0.1 ? 0.1F : c));
            this.tvLittleCharge.setText(ss);
        } else {
            this.rlLittleCharge.setVisibility(View.GONE);
        }

    }


    protected void setStatuBar(int color) {
        // Devices below API 19 keep their default status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(color), true);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_make_cash_preview;
    }
}
