package com.fensazo.wsjtds.ui.activity.zfbpreview;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.BankCardBean;
import com.fensazo.wsjtds.bean.ZfbShopUserBean;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.model.BankCardModel;
import com.fensazo.wsjtds.model.ZfbShopUserModel;
import com.fensazo.wsjtds.util.MoneyUtil;
import com.fensazo.wsjtds.util.UserDataUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class ZfbBillPreviewActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_userhead)
    ImageView ivUserhead;
    @BindView(R.id.iv_userlever_icon)
    ImageView ivUserleverIcon;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_bill_state)
    TextView tvBillState;
    @BindView(R.id.tv_fukuan_type)
    TextView tvFukuanType;
    @BindView(R.id.tv_paydeal_type)
    TextView tvPaydealType;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_get_resson)
    TextView tvGetResson;
    @BindView(R.id.tv_othercount)
    TextView tvOthercount;
    @BindView(R.id.tv_deal_type)
    TextView tvDealType;
    @BindView(R.id.tv_make_time)
    TextView tvMakeTime;
    @BindView(R.id.tv_dealnumber)
    TextView tvDealnumber;
    @BindView(R.id.tv_dfzh)
    TextView tvDfzh;
    @BindView(R.id.cl_e_bill)
    ConstraintLayout clEBill;
    @BindView(R.id.cl_showrecord)
    ConstraintLayout clShowrecord;
    @BindView(R.id.rl_tousu)
    ConstraintLayout mTousuLayout;
    @BindView(R.id.cl_fszzxx)
    ConstraintLayout mFszzxxLayout;
    @BindView(R.id.cl_cljd)
    ConstraintLayout mCljdLayout;
    @BindView(R.id.cl_beizhu)
    ConstraintLayout mClBeizhu;
    @BindView(R.id.cl_fukuan_type)
    ConstraintLayout mClFukuanType;
    @BindView(R.id.tv_sendtime)
    TextView tvSendTime;
    @BindView(R.id.tv_dealtime)
    TextView tvDealTime;
    @BindView(R.id.tv_gettime)
    TextView tvGetTime;
    @BindView(R.id.cl_is_need_reducecharge)
    ConstraintLayout mNeedReduceLayout;
    @BindView(R.id.tv_needreducecharge)
    TextView tvReduce;
    @BindView(R.id.tv_fuwc_)
    TextView tv_fuwc_;
    @BindView(R.id.imageView46)
    ImageView imageView46;
    @BindView(R.id.cl_order_no)
    ConstraintLayout mOrderNoLayout;
    @BindView(R.id.tv_more)
    TextView mMoreText;
    @BindView(R.id.imageView52)
    ImageView userNameRightImg;


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initStatuBar(R.color.zfb_zhangdan_statubar_gre);
        ivBack.setOnClickListener(view -> finish());
        JumpVip();
        mMoreText.setOnClickListener(view -> {
            mOrderNoLayout.setVisibility(View.VISIBLE);
            mMoreText.setVisibility(View.GONE);
        });

    }

    /**
     * 返回若干分钟后的时间
     *
     * @param ori   原时间
     * @param after 分钟数
     * @return 新时间，解析失败时返回原时间
     */
    public static String getAfterTime(String ori, int after) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date date = sdf.parse(ori);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.MINUTE, after);
            return sdf.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return ori;
        }
    }

    public static String addDateMinut(String day, int x) {//返回时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = null;
        try {
            date = format.parse(day);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (date == null) return "";
        System.out.println("front:" + format.format(date)); //显示输入的日期
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.HOUR, x);
        Date date1 = cal.getTime();
        System.out.println("after:" + format.format(date1)); //显示更新后的日期 

        return format.format(date1);

    }

    @Override
    protected void initData() {
        checkVipNeed();
        Intent intent = getIntent();
        long userId = intent.getLongExtra(FunctionCons.ZFBZZ_PERSONID, -1);
        ZfbShopUserBean info = ZfbShopUserModel.getInstance(mContext).GetDataByID(userId);
        TrySetUserView(info);
        String cardId = getIntent().getStringExtra(FunctionCons.ZFBTX_CARDID);
        if (Utils.isNotEmpty(cardId)) {
            BankCardBean bankinfo = BankCardModel.getInstance(mContext).getCardById(cardId);
            if (bankinfo != null) {
                String words = "";
                Glide.with(mContext).load(Integer.valueOf(bankinfo.getIcon())).into(ivUserhead);
                tvUsername.setText(info.getTrue_name());
                words = UserDataUtils.getBankWidthChinaPrefix(2, bankinfo.getName()) + " ( " + bankinfo.getLast4() + " ) " + info.getTrue_name();
                tvOthercount.setText(words);
            }
        }
        String charge;
        switch ((int) intent.getLongExtra("fun_id", -1)) {
            case 30:
                mClFukuanType.setVisibility(View.GONE);
                tvFukuanType.setText("收款方式");
                mClBeizhu.setVisibility(View.VISIBLE);
                tvBeizhu.setText("收款理由");
                mTousuLayout.setVisibility(View.GONE);
                charge = "+" + MoneyUtil.fmtMicrometer(intent.getStringExtra(FunctionCons.ZFBZZ_CHARGE));
                tvCharge.setText(charge);
                if (intent.getIntExtra(FunctionCons.ZFBZZ_DEALSTATE, 1) == 1) {
                    tvBillState.setText("交易成功");
                } else {
                    tvBillState.setTextColor(getResources().getColor(R.color.zfb_add_money_text));
                    tvBillState.setText("等待对方付款");
                }
                break;
            case 41:
                if (intent.getBooleanExtra(FunctionCons.ZFBZZ_ISGET, false)) {//如果为转入还是转出
                    tvFukuanType.setText("收款方式");
                    tvBeizhu.setText("转账备注");
                    charge = "+" + MoneyUtil.fmtMicrometer(intent.getStringExtra(FunctionCons.ZFBZZ_CHARGE));
                    tvCharge.setText(charge);
                    mTousuLayout.setVisibility(View.GONE);
                } else {
                    if (intent.getBooleanExtra(FunctionCons.ZFBZZ_ISYHK, false)) {//是否为转入银行卡
                        mClFukuanType.setVisibility(View.GONE);
                        mFszzxxLayout.setVisibility(View.VISIBLE);
                        mCljdLayout.setVisibility(View.VISIBLE);
                        userNameRightImg.setVisibility(View.GONE);
                        tvBeizhu.setText("转账说明");
                        tvDfzh.setText("转账到");
                        String time = intent.getStringExtra(FunctionCons.ZFBZZ_TIME);
                        try {
                            tvSendTime.setText(time.substring(5));
                            tvDealTime.setText(time.substring(5));
                            String dealTime = getAfterTime(time, 2);
                            tvGetTime.setText(dealTime.substring(5));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        boolean isneedreduce = intent.getBooleanExtra(FunctionCons.ZFBTX_ISNEEDREDUCE,true);
                        mNeedReduceLayout.setVisibility(isneedreduce ? View.VISIBLE : View.GONE);

                        String reducefee = getReduceCharge(intent);
                        tvReduce.setText(reducefee);
                        if (intent.getIntExtra(FunctionCons.ZFBZZ_DEALSTATE, 1) == 1) {
                            imageView46.setImageResource(R.mipmap.lct);
                        } else {
                            String time2 = addDateMinut(time, 2);
                            tvBillState.setTextColor(getResources().getColor(R.color.zfb_add_money_text));
                            imageView46.setImageResource(R.mipmap.lct1);
                            tv_fuwc_.setTextColor(getResources().getColor(R.color.color_8));
                            tvGetTime.setText("预计" + time2.substring(5) + "前");
                        }
                    } else {
                        tvBeizhu.setText("转账备注");
                        tvDfzh.setText("对方账户");
                    }
                    tvFukuanType.setText("付款方式");
                    charge = "-" + MoneyUtil.fmtMicrometer(intent.getStringExtra(FunctionCons.ZFBZZ_CHARGE));
                    tvCharge.setText(charge);
                    mTousuLayout.setVisibility(View.VISIBLE);
                }
                if (intent.getIntExtra(FunctionCons.ZFBZZ_DEALSTATE, 1) == 1) {
                    tvBillState.setText("交易成功");
                } else {
                    tvBillState.setTextColor(getResources().getColor(R.color.zfb_zhuanz_wait_text));
                    tvBillState.setText("处理中");
                }
                break;
        }


        String payType = intent.getStringExtra(FunctionCons.ZFBZZ_PAYTYPE);
        tvPaydealType.setText(payType);
        String beizhu = intent.getStringExtra(FunctionCons.ZFBZZ_REASON);
        tvGetResson.setText(beizhu);
        String dealType = intent.getStringExtra(FunctionCons.ZFBZZ_BILLTYPE);
        tvDealType.setText(dealType);
        String time = intent.getStringExtra(FunctionCons.ZFBZZ_TIME);
        String number = intent.getStringExtra(FunctionCons.ZFBZZ_ORDER_NUMBER);
        tvMakeTime.setText(time);
        if (TextUtils.isEmpty(number)) {
            number = MoneyUtil.getZfBDealNumber(time);
            tvDealnumber.setText(number);
        } else {
            tvDealnumber.setText(number);
        }

        boolean isshaw = intent.getBooleanExtra(FunctionCons.ZFBZZ_ISSHOWRECORD, true);
        if (isshaw) {
            clShowrecord.setVisibility(View.VISIBLE);
        } else {
            clShowrecord.setVisibility(View.GONE);
        }
        float money = Float.parseFloat(intent.getStringExtra(FunctionCons.ZFBZZ_CHARGE));
        float ebill = 100;
        if (money >= ebill) {
            clEBill.setVisibility(View.VISIBLE);
        } else {
            clEBill.setVisibility(View.GONE);
        }
    }


    private String getReduceCharge(Intent intent) {
        String tixianmoney = intent.getStringExtra(FunctionCons.ZFBZZ_CHARGE);
        float ori = Float.parseFloat(Objects.requireNonNull(tixianmoney));
        ori = (float) (ori * 0.1 / 100.0);
        ori = ori < 0.1 ? 0.1f : ori;
        return MoneyUtil.fmtMicrometer(String.valueOf(ori));
    }

    protected void TrySetUserView(ZfbShopUserBean info) {
        if (info == null) return;
        try {
            Glide.with(mContext).load(Integer.valueOf(info.getImage())).into(ivUserhead);
        } catch (Exception e) {
            Glide.with(mContext).load(info.getImage()).into(ivUserhead);
        }
        switch (info.getLevel()) {
            case 0:
                ivUserleverIcon.setImageResource(R.mipmap.dazhong);
                break;
            case 1:
                ivUserleverIcon.setImageResource(R.mipmap.hongjin);
                break;
            case 2:
                ivUserleverIcon.setImageResource(R.mipmap.bojin);
                break;
            case 3:
                ivUserleverIcon.setImageResource(R.mipmap.zuans);
                break;
            default:
                ivUserleverIcon.setImageResource(R.mipmap.dazhong);
                break;
        }
        int type = (int) getIntent().getLongExtra("fun_id", -1);
        switch (type) {
            case 41:
                StringBuilder sb = new StringBuilder();
                sb.append(info.getName()).append("(");
                if (info.getIs_show_allname()) {
                    sb.append(info.getTrue_name());
                } else {
                    sb.append("*").append(info.getTrue_name().substring(1));
                }
                sb.append(")");
                tvUsername.setText(sb.toString());
                sb.append(" ");
                //手机号只显示前3后2
                if (info.getPhone_num().length() == 11) {
                    sb.append(info.getPhone_num().substring(0, 3));
                    sb.append("******");
                    sb.append(info.getPhone_num().substring(9));
                } else {
                    //邮箱 保留首尾
                    String phone_num = info.getPhone_num().replaceAll("(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)", "$1****$3$4");

                    sb.append(phone_num);
                }
                tvOthercount.setText(sb.toString());
                break;
            case 30:

                tvUsername.setText(info.getName());
                StringBuilder other = new StringBuilder();
                other.append(info.getName()).append(" ");
                String phone_num = info.getPhone_num();
                String[] splits = phone_num.split("@");
                if (splits.length > 1) {
                    String phone = splits[0];
                    if (phone.length() > 3) {
                        other.append(phone.substring(0, 3))
                                .append("***@")
                                .append(splits[1]);
                    } else {
                        other.append(phone_num);
                    }
                } else {
                    if (info.getPhone_num().length() == 11) {
                        other.append(info.getPhone_num().substring(0, 3));
                        other.append("******");
                        other.append(info.getPhone_num().substring(9));
                    } else {
                        other.append(phone_num);
                    }
                }
                tvOthercount.setText(other.toString());
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_zfb_bill_preview;
    }
}
