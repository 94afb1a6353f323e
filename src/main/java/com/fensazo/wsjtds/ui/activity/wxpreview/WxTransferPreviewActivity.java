/*
 * Shows one transfer built entirely from Intent extras keyed by FunctionCons constants; nothing is
 * read from storage. The TRANSFER_ISGET flag picks between two states. Received shows the name
 * with the received text, the stored-in-change tip, the receive time and the change-wallet row.
 * Waiting shows a pending text and a refund-after-one-day tip, and hides the receive time and the
 * wallet row.
 */
package com.fensazo.wsjtds.ui.activity.wxpreview;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.FunctionCons;

import butterknife.BindView;

/**
 * A wx transfer: who got it, the amount, waiting or received, and its times.
 */
public class WxTransferPreviewActivity extends BaseActivity {
    @BindView(R.id.iv_wx_titile_left)
    ImageView ivWxTitileLeft;
    @BindView(R.id.tv_wx_titile_titletext)
    TextView tvWxTitileTitletext;
    @BindView(R.id.tv_wx_title_righttext)
    TextView tvWxTitleRighttext;
    @BindView(R.id.tv_whohasget)
    TextView tvWhohasget;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_charge_tip)
    TextView tvChargeTip;
    @BindView(R.id.tv_gettime)
    TextView tvGettime;
    @BindView(R.id.tv_sendtime)
    TextView tvSendtime;
    @BindView(R.id.ll_lqt)
    LinearLayout mLQTLayout;
    @BindView(R.id.lqt)
    TextView lqt;
    @BindView(R.id.linearLayout10)
    ConstraintLayout constraintLayoutTitle;
    @BindView(R.id.view2)
    View view2;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_transfer_preview;
    }

    @Override
    protected void initView() {
        initStatuBar(R.color.white, true);
        ivWxTitileLeft.setOnClickListener(v -> finish());
        // The title text is cleared so the bar shows no title next to the back arrow.
        tvWxTitileTitletext.setText("");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The flag defaults to true, so a caller that omits it gets the received layout.
        boolean received = intent.getBooleanExtra(FunctionCons.TRANSFER_ISGET, true);
        String name = intent.getStringExtra(FunctionCons.TRANSFER_NAME);
        // The name is wrapped in two different phrases: with name "A", received gives "A已收款" and
        // waiting gives "待A确认收款".
        tvWhohasget.setText(received ? name + "已收款" : "待" + name + "确认收款");
        tvCharge.setText("¥" + intent.getStringExtra(FunctionCons.TRANSFER_CHARGE));
        tvChargeTip.setText(received ? "已存入对方零钱" : "1天内对方未收款，将退还给你");
        tvSendtime.setText("转账时间：" + intent.getStringExtra(FunctionCons.TRANSFER_SENDTIME));
        // The receive time is filled in even while waiting, then hidden on the next line.
        tvGettime.setText("收款时间：" + intent.getStringExtra(FunctionCons.TRANSFER_GETTIME));
        tvGettime.setVisibility(received ? View.VISIBLE : View.GONE);
        // The change-wallet row follows the same flag as the receive time.
        mLQTLayout.setVisibility(received ? View.VISIBLE : View.GONE);
        lqt.setText("零钱通");
    }
}
