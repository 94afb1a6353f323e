/*
 * Shows the result of a withdrawal request. It binds its views with ButterKnife and gives the
 * screen a white status bar with dark icons. It then fills the amount and account labels from the
 * "pay_amount" and "pay_name" string extras of the launching Intent. The return icon closes the
 * screen.
 */
package com.fensazo.wsjtds.zt;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;

public class WithdrawalStatusActivity extends BaseActivity {


    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_alipay_name)
    TextView tvAlipayName;
    @BindView(R.id.iv_txzt_01)
    ImageView ivTxzt01;
    @BindView(R.id.iv_txzt_02)
    ImageView ivTxzt02;
    @BindView(R.id.iv_txzt_03)
    ImageView ivTxzt03;
    @BindView(R.id.cl_01)
    ConstraintLayout cl01;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_withdrawal_status;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColorTransform("#FFFFFF").statusBarColor("#FFFFFF").statusBarDarkFont(true).init();
    }

    @Override
    protected void initData() {

        String pay_amount = getIntent().getStringExtra("pay_amount");
        // An absent or empty extra leaves the label's layout text in place; for example "12.50" is
        // shown as ￥12.50.
        if(!TextUtils.isEmpty(pay_amount)){
            tvAmount.setText("￥"+pay_amount);
        }
        String pay_name = getIntent().getStringExtra("pay_name");
        // The name goes inside the sentence "will be withdrawn to Alipay (name)", using full-width
        // parentheses.
        if(!TextUtils.isEmpty(pay_name)) {
            tvAlipayName.setText("将提现至支付宝（"+pay_name+"）");
        }
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        finish();
    }
}
