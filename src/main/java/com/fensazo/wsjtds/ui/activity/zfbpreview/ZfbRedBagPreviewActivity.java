package com.fensazo.wsjtds.ui.activity.zfbpreview;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.ZfbShopUserBean;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.model.ZfbShopUserModel;
import com.fensazo.wsjtds.util.ImageLoader;
import com.fensazo.wsjtds.util.MoneyUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Fills a red-packet or incoming-transfer detail screen from Intent extras. initData looks up the
 * sender by id in ZfbShopUserModel and shows its avatar and name, then uses the is-send flag to
 * pick which panel is visible. A sent packet shows the receiver panel, either claimed with the
 * claimer's row or still waiting. Otherwise the sender panel shows the received amount. The packet
 * number comes from an extra when it is non-empty, or is generated from today's date and a random
 * part.
 */
public class ZfbRedBagPreviewActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_sender_name)
    TextView tvSenderName;
    @BindView(R.id.iv_sender_usericon)
    ImageView ivSenderUsericon;
    @BindView(R.id.tv_sender_wish)
    TextView tvSenderWish;
    @BindView(R.id.tv_sender_charge)
    TextView tvSenderCharge;
    @BindView(R.id.ll_sender_baginfo)
    LinearLayout llSenderBaginfo;
    @BindView(R.id.tv_geter_info)
    TextView tvGeterInfo;
    @BindView(R.id.iv_geter_icon)
    ImageView ivGeterIcon;
    @BindView(R.id.tv_geter_name)
    TextView tvGeterName;
    @BindView(R.id.tv_geter_charge)
    TextView tvGeterCharge;
    @BindView(R.id.tv_geter_time)
    TextView tvGeterTime;
    @BindView(R.id.cl_geter_info)
    ConstraintLayout clGeterInfo;
    @BindView(R.id.ll_geter_info)
    LinearLayout llGeterInfo;
    @BindView(R.id.tv_redbag_number)
    TextView tv_redbag_number;
    @BindView(R.id.tv_redbag_notget)
    TextView tv_redbag_notget;
    /**
     * Hold the looked-up users; either stays null when its id is missing or unknown, and then its
     * avatar and name views keep their layout defaults.
     */
    private ZfbShopUserBean sender;
    private ZfbShopUserBean getter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_zfb_red_bag_preview;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initStatuBar(R.color.zfb_statubar_bg_red);
        // Swaps the back icon for a different image resource than the layout's.
        ivBack.setImageResource(R.mipmap.zfb_hb_zuo);
        ivBack.setOnClickListener(v -> {
            finish();
        });
        JumpVip();
    }

    @Override
    protected void initData() {
        checkVipNeed();
        ZfbShopUserModel userModel = ZfbShopUserModel.getInstance(mContext);
        Intent intent = getIntent();
        // A missing extra gives -1, and the model lookup decides whether any user matches.
        long senderid = intent.getLongExtra(FunctionCons.REDBAG_SENDER_ID, -1);
        sender = userModel.GetDataByID(senderid);
        if (sender != null) {
            //显示用户相关信息
            trySetZfbImage(sender, ivSenderUsericon);
            tvSenderName.setText(sender.getName());
        }
        tvSenderWish.setText(intent.getStringExtra(FunctionCons.REDBAG_WISH));
        // True shows the receiver panel and hides the sender amount panel; false, or a missing
        // extra, does the reverse.
        boolean isSend = getIntent().getBooleanExtra(FunctionCons.REDBAG_ISSEND, false);
        if (isSend) {
            llGeterInfo.setVisibility(View.VISIBLE);
            llSenderBaginfo.setVisibility(View.GONE);
            // Claimed: the summary reads that one person took the amount, the claimer row is shown
            // and the not-taken hint is hidden. Not claimed: the summary shows the amount as
            // waiting, the claimer row is hidden and the hint is shown.
            boolean hasGet = intent.getBooleanExtra(FunctionCons.REDBAG_HASGET, false);
            String textinfo;
            if (hasGet) {
                StringBuilder stringBuilder=new StringBuilder();
                // The count of claimers is always written as 1.
                stringBuilder.append("1").append("人已领取，共")
                        .append(MoneyUtil.fmtMicrometer(intent.getStringExtra(FunctionCons.REDBAG_CHARGE)))
                        .append("元");
                textinfo=stringBuilder.toString();
                clGeterInfo.setVisibility(View.VISIBLE);
                // The claimer is looked up the same way as the sender, with -1 when the extra is
                // missing.
                long geterid = intent.getLongExtra(FunctionCons.REDBAG_GETER_ID, -1);
                getter = ZfbShopUserModel.getInstance(mContext).GetDataByID(geterid);
                if (getter != null) {
                    //显示用户相关信息
                    trySetZfbImage(getter, ivGeterIcon);
                    tvGeterName.setText(getter.getName());
                    // Here the amount carries the 元 suffix; the summary line above builds its own
                    // text around the amount.
                    tvGeterCharge.setText(MoneyUtil.fmtMicrometer(intent.getStringExtra(FunctionCons.REDBAG_CHARGE)) + "元");
                    tvGeterTime.setText(intent.getStringExtra(FunctionCons.REDBAG_TIME));
                }
                tv_redbag_notget.setVisibility(View.GONE);
            }else {
                StringBuilder stringBuilder=new StringBuilder();
                stringBuilder.append("红包金额")
                        .append(MoneyUtil.fmtMicrometer(intent.getStringExtra(FunctionCons.REDBAG_CHARGE)))
                        .append("元，等待对方领取");
                textinfo= stringBuilder.toString();
                clGeterInfo.setVisibility(View.GONE);
                tv_redbag_notget.setVisibility(View.VISIBLE);
            }

            tvGeterInfo.setText(textinfo);

        } else {//没发红包，一收到转账
            llGeterInfo.setVisibility(View.GONE);
            llSenderBaginfo.setVisibility(View.VISIBLE);
            // In this branch the amount is formatted without any suffix.
            tvSenderCharge.setText(MoneyUtil.fmtMicrometer(intent.getStringExtra(FunctionCons.REDBAG_CHARGE)));
        }
        // The number extra is read twice; when it is non-empty it is shown after the "红包编号："
        // label.
        if (Utils.isNotEmpty(getIntent().getStringExtra(FunctionCons.REDBAG_NUMBER))){
            StringBuilder stringBuilder=new StringBuilder();
            stringBuilder.append("红包编号：").append(getIntent().getStringExtra(FunctionCons.REDBAG_NUMBER));
            tv_redbag_number.setText(stringBuilder.toString());
        }else {
            // The generated number is rebuilt on each initData call, so it differs between
            // openings.
            String time=getZfbRedBagNumber();
            tv_redbag_number.setText(time);
        }
    }

    /**
     * Builds "红包编号：" followed by today's date as yyyyMMdd, then whatever
     * MoneyUtil.getRandomInt(28) returns.
     */
    private String getZfbRedBagNumber() {
        Date date = new Date();
        StringBuilder builer = new StringBuilder();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        String time = sdf.format(date);
        builer.append("红包编号：").append(time)
                .append(MoneyUtil.getRandomInt(28));
        return builer.toString();
    }

    private void trySetZfbImage(ZfbShopUserBean sender, ImageView ivSenderUsericon) {
        // Loads the bean's image into the view as a circle through ImageLoader; the bean must be
        // non-null, which both callers check first.
        ImageLoader.getInstance().loadCircleImage(mContext, ivSenderUsericon, sender.getImage());
    }
}
