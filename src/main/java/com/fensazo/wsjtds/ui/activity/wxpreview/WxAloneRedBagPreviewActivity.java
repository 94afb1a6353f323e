/*
 * Previews a red-packet detail page in one of two layouts, selected by the REDBAG_ISSEND boolean
 * extra. Each layout shows a header with the sender's avatar, the title "name的红包", the wish text
 * and the amount. Each also shows a single receiver row with avatar, name, a time cut to five
 * characters, and the amount in a number font loaded from assets. Sender and receiver are looked
 * up by id extras, and the screen finishes if either one is missing. ButterKnife binding happens
 * in initView and must come before initData fills the views.
 */
package com.fensazo.wsjtds.ui.activity.wxpreview;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.model.ShopUserModel;
import com.fensazo.wsjtds.util.DensityUtils;
import com.fensazo.wsjtds.widget.RoundImageView;

public class WxAloneRedBagPreviewActivity extends BaseActivity {

    /**
     * Exactly one of these two containers is made visible in initData, and the other is hidden.
     */
    @BindView(R.id.rl_send_redbag)
    RelativeLayout mSendLayout;
    @BindView(R.id.rl_receive_redbag)
    RelativeLayout mReceiveLayout;
    /**
     * Header and receiver row views of the send layout.
     */
    @BindView(R.id.iv_imagehead)
    ImageView ivImagehead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_wishtext)
    TextView tvWishtext;
    @BindView(R.id.tv_allcharge)
    TextView tvAllcharge;
    @BindView(R.id.iv_getheadimage)
    ImageView ivGetheadimage;
    @BindView(R.id.tv_getname)
    TextView tvGetname;
    @BindView(R.id.tv_gettime)
    TextView tvGettime;
    @BindView(R.id.tv_getcharge)
    TextView tvGetcharge;
    /**
     * Header views of the receive layout; the shb-prefixed fields below form that layout's
     * receiver row.
     */
    @BindView(R.id.iv_imagehead1)
    ImageView ivImagehead1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_wishtext1)
    TextView tvWishtext1;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rs_top)
    ImageView rsTop;
    @BindView(R.id.vvv)
    View vvv;
    @BindView(R.id.rl_s_top)
    ImageView rlSTop;
    @BindView(R.id.textView49)
    TextView textView49;
    @BindView(R.id.shb_iv_getheadimage)
    RoundImageView shbIvGetheadimage;
    @BindView(R.id.shb_tv_getname)
    TextView shbTvGetname;
    @BindView(R.id.shb_tv_gettime)
    TextView shbTvGettime;
    @BindView(R.id.shb_tv_getcharge)
    TextView shbTvGetcharge;
    @BindView(R.id.shb_vvv)
    View shbVvv;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initStatuBar(R.color.wx_hongbao_color1);
        JumpVip();
    }

    @Override
    protected void initData() {
        checkVipNeed();
        Intent intent = getIntent();
        //拿到发送者信息
        ShopUserBean userById = ShopUserModel.getInstanse(mContext).getUserById(intent.getLongExtra(FunctionCons.REDBAG_SENDER_ID, -1));
        // A missing sender ends the screen before any view is filled, and the return stops the
        // rest of initData from running.
        if (userById == null) {
            finish();
            return;
        }
        // When the extra is absent, the default false selects the receive layout.
        boolean issend = intent.getBooleanExtra(FunctionCons.REDBAG_ISSEND, false);
        if (issend) {
            mSendLayout.setVisibility(View.VISIBLE);
            mReceiveLayout.setVisibility(View.GONE);
            try {
                // Same numeric-or-path avatar fallback as elsewhere: a resource id string loads a
                // drawable, and any other string loads through the catch. Sender avatars use a 4
                // dp radius and receiver avatars use 3 dp.
                RequestOptions requestOptions = new RequestOptions().transform(new RoundedCorners(DensityUtils.Dp2Px(mContext, 4)));
                Glide.with(mContext).load(Integer.valueOf(userById.getImage())).apply(requestOptions).into(ivImagehead);
            } catch (Exception e) {
                RequestOptions requestOptions = new RequestOptions().transform(new RoundedCorners(DensityUtils.Dp2Px(mContext, 4)));
                Glide.with(mContext).load(userById.getImage()).apply(requestOptions).into(ivImagehead);

            }
            tvName.setText(userById.getName() + "的红包");
            tvWishtext.setText(intent.getStringExtra(FunctionCons.REDBAG_WISH));
            // Builds the summary line from the charge extra; for example, charge "8.88" gives
            // "1个红包共8.88元".
            String wishtext = "1个红包共" + intent.getStringExtra(FunctionCons.REDBAG_CHARGE) + "元";
            tvAllcharge.setText(wishtext);


            //拿到接收者信息
            ShopUserBean getUserById = ShopUserModel.getInstanse(mContext).getUserById(intent.getLongExtra(FunctionCons.REDBAG_GETER_ID, -1));
            // The receiver is checked only after the sender header has been filled, but finish()
            // still closes the screen.
            if (getUserById == null) {
                finish();
                return;
            }
            try {
                RequestOptions requestOptions = new RequestOptions().transform(new RoundedCorners(DensityUtils.Dp2Px(mContext, 3)));
                Glide.with(mContext).load(Integer.valueOf(getUserById.getImage())).apply(requestOptions).into(ivGetheadimage);
            } catch (Exception e) {
                RequestOptions requestOptions = new RequestOptions().transform(new RoundedCorners(DensityUtils.Dp2Px(mContext, 3)));
                Glide.with(mContext).load(getUserById.getImage()).apply(requestOptions).into(ivGetheadimage);

            }
            tvGetname.setText(getUserById.getName());

            //显示时间
            String limtimestr = intent.getStringExtra(FunctionCons.REDBAG_TIME);
            String time = "";
            // Keeps at most the first five characters, so "12:30:45" shows as "12:30". A non-empty
            // value of five characters or fewer, such as "9:05", is shown whole, and a null or
            // empty extra leaves the time blank.
            if (Utils.isNotEmpty(limtimestr)&&limtimestr.length()>5){
                time = limtimestr.substring(0, 5);
            }else if (!Utils.isEmpty(limtimestr)){
                time = limtimestr;
            }
            tvGettime.setText(time);


            //显示钱数
            String s = intent.getStringExtra(FunctionCons.REDBAG_CHARGE) + "元";
            // The typeface is created from an asset file each time this branch runs, and the asset
            // must be present in the APK for the amount to render.
            Typeface mFontsNum = Typeface.createFromAsset(getAssets(), "WeChatNum.ttf");
            tvGetcharge.setTypeface(mFontsNum);
            tvGetcharge.setText(s);


        } else {
            mSendLayout.setVisibility(View.GONE);
            // Receive layout: the header amount below is set without the "元" suffix, while the
            // receiver row appends it.
            mReceiveLayout.setVisibility(View.VISIBLE);

            try {
                RequestOptions requestOptions = new RequestOptions().transform(new RoundedCorners(DensityUtils.Dp2Px(mContext, 4)));
                Glide.with(mContext).load(Integer.valueOf(userById.getImage())).apply(requestOptions).into(ivImagehead1);
            } catch (Exception e) {
                RequestOptions requestOptions = new RequestOptions().transform(new RoundedCorners(DensityUtils.Dp2Px(mContext, 4)));
                Glide.with(mContext).load(userById.getImage()).apply(requestOptions).into(ivImagehead1);

            }
            tvName1.setText(userById.getName() + "的红包");
            tvWishtext1.setText(intent.getStringExtra(FunctionCons.REDBAG_WISH));
            tvCharge.setText(intent.getStringExtra(FunctionCons.REDBAG_CHARGE));
            Typeface mFontsNum = Typeface.createFromAsset(getAssets(), "WeChatNum.ttf");
            tvCharge.setTypeface(mFontsNum);

            //拿到接收者信息
            ShopUserBean getUserById = ShopUserModel.getInstanse(mContext).getUserById(intent.getLongExtra(FunctionCons.REDBAG_GETER_ID, -1));
            if (getUserById == null) {
                finish();
                return;
            }
            try {
                RequestOptions requestOptions = new RequestOptions().transform(new RoundedCorners(DensityUtils.Dp2Px(mContext, 3)));
                Glide.with(mContext).load(Integer.valueOf(getUserById.getImage())).apply(requestOptions).into(shbIvGetheadimage);
            } catch (Exception e) {
                RequestOptions requestOptions = new RequestOptions().transform(new RoundedCorners(DensityUtils.Dp2Px(mContext, 3)));
                Glide.with(mContext).load(getUserById.getImage()).apply(requestOptions).into(shbIvGetheadimage);

            }
            shbTvGetname.setText(getUserById.getName());

            //显示时间
            String limtimestr = intent.getStringExtra(FunctionCons.REDBAG_TIME);

            String time = "";
            // Same five-character time rule as the send branch.
            if (Utils.isNotEmpty(limtimestr)&&limtimestr.length()>5){
                time = limtimestr.substring(0, 5);
            }else if (!Utils.isEmpty(limtimestr)){
                time = limtimestr;
            }
            shbTvGettime.setText(time);


            //显示钱数
            String s = intent.getStringExtra(FunctionCons.REDBAG_CHARGE) + "元";
            Typeface mFontsNumm = Typeface.createFromAsset(getAssets(), "WeChatNum.ttf");
            shbTvGetcharge.setTypeface(mFontsNumm);
            shbTvGetcharge.setText(s);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_alone_red_bag_preview;
    }


    /**
     * The ViewBinding class wires this method to iv_back through a debouncing listener. iv_back is
     * the only id handled, so the missing break has no effect.
     */
    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

        }
    }
}
