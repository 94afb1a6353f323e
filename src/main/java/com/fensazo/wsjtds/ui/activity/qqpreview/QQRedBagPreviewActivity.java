/*
 * Shows a QQ red packet from the ids and texts sent by the red packet set screen. Sender and taker
 * are read again from ShopUserModel by id. The amount goes through MoneyUtil.fmtMicrometer once
 * and appears both on the packet and, with 元, on the taker's row. When no taker is found, that row
 * and the bottom tip are hidden and the time is not shown.
 */
package com.fensazo.wsjtds.ui.activity.qqpreview;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.model.ShopUserModel;
import com.fensazo.wsjtds.util.MoneyUtil;

import butterknife.BindView;

/**
 * A qq red packet: its sender, wish and amount, and the row of the one who took it.
 */
public class QQRedBagPreviewActivity extends BaseActivity {
    @BindView(R.id.ll_qq_title_back)
    LinearLayout llQqTitleBack;
    @BindView(R.id.tv_qqredbag_pre_wishtext)
    TextView tvQqredbagPreWishtext;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.qq_redbg_cl_charg)
    ConstraintLayout qqRedbgClCharg;
    @BindView(R.id.iv_qqredbag_sendericon)
    ImageView ivQqredbagSendericon;
    @BindView(R.id.tv_qqredbag_bagtip)
    TextView tvQqredbagBagtip;
    @BindView(R.id.tv_qqredbag_whoredbag)
    TextView tvQqredbagWhoredbag;
    @BindView(R.id.iv_inc_qqredbag_usericon)
    ImageView ivIncQqredbagUsericon;
    @BindView(R.id.tv_inc_qqred_username)
    TextView tvIncQqredUsername;
    @BindView(R.id.tv_inc_qqred_time)
    TextView tvIncQqredTime;
    @BindView(R.id.tv_qqredbag_uercharge)
    TextView tvQqredbagUercharge;
    @BindView(R.id.ll_qqredbag_bottomtip)
    LinearLayout llQqredbagBottomtip;
    @BindView(R.id.cl_getuser)
    ConstraintLayout clGetuser;
    @BindView(R.id.tv_qqredbag_charge)
    TextView tvQqredbagCharge;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_qqred_bag_preview;
    }

    @Override
    protected void initView() {
        // The status bar takes the red packet color instead of the default.
        initStatuBar(R.color.wx_hongbao_color1);
        llQqTitleBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        ShopUserModel users = ShopUserModel.getInstanse(mContext);
        ShopUserBean sender = users.getUserById(intent.getLongExtra(FunctionCons.REDBAG_SENDER_ID, -1));
        // The set screen sends -1 when no taker was chosen, and such a lookup is expected to give
        // null.
        ShopUserBean geter = users.getUserById(intent.getLongExtra(FunctionCons.REDBAG_GETER_ID, -1));
        String charge = MoneyUtil.fmtMicrometer(intent.getStringExtra(FunctionCons.REDBAG_CHARGE));
        tvQqredbagPreWishtext.setText(intent.getStringExtra(FunctionCons.REDBAG_WISH));
        tvQqredbagCharge.setText(charge);
        // This tip is fixed text; no extra changes it.
        tvQqredbagBagtip.setText("已存入余额");
        // With an unknown sender, the sender's avatar and title keep their layout defaults.
        if (sender != null) {
            trySetImage(ivQqredbagSendericon, sender.getImage());
            tvQqredbagWhoredbag.setText(sender.getName() + "的红包");
        }
        // Returning here leaves the taker's name, time and amount unset, since their row is
        // hidden.
        if (geter == null) {
            clGetuser.setVisibility(View.GONE);
            llQqredbagBottomtip.setVisibility(View.GONE);
            return;
        }
        trySetImage(ivIncQqredbagUsericon, geter.getImage());
        tvIncQqredUsername.setText(geter.getName());
        tvIncQqredTime.setText(intent.getStringExtra(FunctionCons.REDBAG_TIME));
        // The row amount carries 元, while the main amount view shows the bare formatted figure.
        tvQqredbagUercharge.setText(charge + "元");
    }
}
