/*
 * Renders a payment-result preview from Intent extras. initView binds the views and makes the
 * button close the screen. initData shows the amount in a font from assets and picks a layout by
 * the PAY_TYPE extra: 0 shows the payee name and an optional bottom name line, 1 shows a user's
 * avatar and masked name from ShopUserModel, and 2 shows a transfer icon and a waiting line. Any
 * other PAY_TYPE leaves the layout defaults apart from the amount.
 */
package com.fensazo.wsjtds.ui.activity.wxpreview;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.gtdev5.geetolsdk.mylibrary.util.DensityUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.model.ShopUserModel;

/**
 * 微信支付成功
 */
public class WxPaySuccessPreviewActivity extends BaseActivity {

    @BindView(R.id.iv_pay_icon)
    ImageView ivPayIcon;
    @BindView(R.id.tv_waitwho)
    TextView tvWaitwho;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.iv_getinfo_icon)
    ImageView ivGetinfoIcon;

    @BindView(R.id.tv_getinfo_name)
    TextView tvGetinfoName;
    @BindView(R.id.ll_getpayinfo)
    LinearLayout llGetpayinfo;
    @BindView(R.id.tv_botom_gonghzonghaoname)
    TextView tvBotomGonghzonghaoname;
    @BindView(R.id.ll_botom_gongzhonghao)
    LinearLayout llBotomGongzhonghao;
    @BindView(R.id.tv_button)
    TextView tv_button;

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        initStatuBar(R.color.colorWhite,true);

        tv_button.setOnClickListener((v) ->  {
            finish();
        });

        JumpVip();

    }



    /**
     * Passes true as the third argument whatever StatuesBarFontLight holds; below API 19 the
     * status bar is left unchanged.
     */
    @Override
    protected void initStatuBar(int bar_ColorRes, boolean StatuesBarFontLight) {
        if (Build.VERSION.SDK_INT >= 19){
            StatusBarCompat.setStatusBarColor(this,getResources().getColor(bar_ColorRes),true);
        }
    }


    @Override
    protected void initData() {
        checkVipNeed();

        Intent intent = getIntent();

        // For example, a PAY_CHARGE of "88.00" shows as "¥88.00".
        tvCharge.setText("¥"+intent.getStringExtra(FunctionCons.PAY_CHARGE));
        // createFromAsset throws if this font file is missing from assets.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "WeChatSansSS-Medium.ttf");
        tvCharge.setTypeface(typeface);
        // A missing PAY_TYPE extra falls back to 0.
        int paytype=intent.getIntExtra(FunctionCons.PAY_TYPE,0);

        switch (paytype){
            case 0:
            case 1:
                // Cases 0 and 1 share this block and are split by this test.
                if (paytype == 0){

                    tvWaitwho.setText(intent.getStringExtra(FunctionCons.PAY_NAME));
                    tv_button.setText("完成");

                    llGetpayinfo.setVisibility(View.GONE);
                    // The bottom line is shown only for a non-empty PAY_GONGZHOGNHAO extra;
                    // otherwise it keeps its layout visibility.
                    if (Utils.isNotEmpty(intent.getStringExtra(FunctionCons.PAY_GONGZHOGNHAO))){
                        llBotomGongzhonghao.setVisibility(View.VISIBLE);
                        tvBotomGonghzonghaoname.setText(intent.getStringExtra(FunctionCons.PAY_GONGZHOGNHAO));//底部公众号
                    }
                }else {
                    tvWaitwho.setVisibility(View.GONE);
                    llGetpayinfo.setVisibility(View.VISIBLE);

                    // A missing PAY_PERSONID becomes -1. When no user is found, the icon, the name
                    // and the button text keep their layout state.
                    ShopUserBean userById = ShopUserModel.getInstanse(mContext).getUserById(intent.getLongExtra(FunctionCons.PAY_PERSONID, -1));//收款人
                    if (userById != null) {
                        // getImage is first tried as a resource id. If Integer.valueOf throws, for
                        // example on a path or URL string, the same string is loaded directly.
                        // Both loads round the corners by 4dp.
                        try {
                            RequestOptions options = new RequestOptions().transform(new RoundedCorners(DensityUtils.Dp2Px(mContext, 4)));
                            Glide.with(mContext)
                                    .load(Integer.valueOf(userById.getImage()))
                                    .apply(options)
                                    .into(ivGetinfoIcon);
                        } catch (Exception e) {
                            RequestOptions options = new RequestOptions().transform(new RoundedCorners(DensityUtils.Dp2Px(mContext, 4)));
                            Glide.with(mContext)
                                    .load(userById.getImage())
                                    .apply(options)
                                    .into(ivGetinfoIcon);
                        }
                        StringBuilder s = new StringBuilder(intent.getStringExtra(FunctionCons.PAY_NAME));
                        // Masks the first character, so "abc" becomes "*bc"; with a user named
                        // "Shop" the label reads "Shop(*bc)".
                        s.replace(0, 1, "*");
                        String ts = userById.getName() + "(" + s.toString() + ")";

                        tvGetinfoName.setText(ts);

                        tv_button.setText("完成");

                        llBotomGongzhonghao.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                ivPayIcon.setImageResource(R.mipmap.icon_xiao_zhuanzhang);
                // For example, a PAY_NAME of "abc" gives "待abc确认收钱".
                String datda = "待" + intent.getStringExtra(FunctionCons.PAY_NAME) + "确认收钱";
                tvWaitwho.setText(datda);
                tv_button.setText("完成");
                llBotomGongzhonghao.setVisibility(View.GONE);
                llGetpayinfo.setVisibility(View.GONE);
                break;
        }

    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_pay_success_preview;
    }


}
