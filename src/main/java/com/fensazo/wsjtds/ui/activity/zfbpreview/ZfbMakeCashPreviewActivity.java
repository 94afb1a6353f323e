package com.fensazo.wsjtds.ui.activity.zfbpreview;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.BankCardBean;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.model.BankCardModel;
import com.fensazo.wsjtds.util.MoneyUtil;
import com.fensazo.wsjtds.util.MyUtils;
import com.fensazo.wsjtds.util.UserDataUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Fills a withdrawal detail screen from the extras of the launching Intent. initView binds the
 * views, sets the status bar colour and back button, and lets the "more" text reveal the
 * order-number block; initData then writes into those bound views, so initView must have run
 * first. The card row comes from a BankCardModel lookup by id. The amount and optional fee come
 * from the charge extra. The send, deal and arrival times and the deal number are all derived from
 * two time extras.
 */
public class ZfbMakeCashPreviewActivity extends BaseActivity {
    @BindView(R.id.cl_is_need_reducecharge)
    ConstraintLayout clIsNeedReducecharge;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_more)
    TextView mMoreText;
    @BindView(R.id.cl_order_no)
    ConstraintLayout mOrderNoLayout;
    @BindView(R.id.iv_bankicon)
    ImageView ivBankicon;

    @BindView(R.id.tv_bankname)
    TextView tvBankname;
    @BindView(R.id.tv_bankcardinfo)
    TextView tvBankcardinfo;
    @BindView(R.id.tv_cash_charge)
    TextView tvCashCharge;
    @BindView(R.id.tv_needreducecharge)
    TextView tvNeedReduceCharge;
    @BindView(R.id.tv_sendtime)
    TextView tvSendtime;
    @BindView(R.id.tv_dealtime)
    TextView tvDealtime;
    @BindView(R.id.tv_gettime)
    TextView tvGettime;
    @BindView(R.id.tv_deal_type)
    TextView tvDealType;
    @BindView(R.id.tv_creattime)
    TextView tvCreattime;
    @BindView(R.id.tv_dealnumber)
    TextView tvDealnumber;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_zfb_make_cash_preview;
    }

    @Override
    protected void initView() {
            // Fills every @BindView field; until this runs those fields are null, and initData
            // uses them too.
            ButterKnife.bind(this);
        initStatuBar(R.color.zfb_zhangdan_statubar_gre);
        ivBack.setOnClickListener(v -> {
            finish();
        });
        JumpVip();
        //查看更多订单信息
        mMoreText.setOnClickListener(v -> {
            // Showing the order block and hiding the trigger makes the reveal one-way; nothing
            // hides the block again.
            mOrderNoLayout.setVisibility(View.VISIBLE);
            mMoreText.setVisibility(View.GONE);
        });
    }
    /**
     * Parses oriTime as "yyyy-MM-dd HH:mm", shifts it by min minutes through Calendar and formats
     * it back in the same pattern. Calendar carries the overflow, so a time of 23:59 plus 2
     * becomes 00:01 on the next day. If parsing fails for any reason, the exception is caught and
     * oriTime is returned unchanged.
     */
    public static String getAfterTime(String oriTime,int min){
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date date = sdf.parse(oriTime);
            Calendar calendar=Calendar.getInstance();
            calendar.setTime(date);
            // A negative min moves the time earlier.
            calendar.add(Calendar.MINUTE, min);//+后 -前
            return sdf.format(calendar.getTime());
        }
        catch (Exception e) {
            e.printStackTrace();

        }
        return oriTime;
    }

    @Override
    protected void initData() {
        checkVipNeed();
        Intent intent = getIntent();
        BankCardModel bankCardModel = BankCardModel.getInstance(mContext);
        // When no card matches the id extra, the icon, bank name and card info keep whatever the
        // layout defines.
        BankCardBean card = bankCardModel.getCardById(intent.getStringExtra(FunctionCons.ZFBTX_CARDID));
        if (card != null) {
            ivBankicon.setImageResource(MyUtils.getBankImgRes(card.getName()));
            //显示银行卡信息
            String bankName = UserDataUtils.getBankWidthChinaPrefix(2, card.getName());
            tvBankname.setText(bankName);
            String last4 = card.getLast4();
            String accountName = intent.getStringExtra(FunctionCons.ZFBTX_NAME);
            StringBuilder bankbuilder = new StringBuilder();
            // Produces "<bank name> (<last4>) <account name>", for example a bank name, then "
            // (1234) ", then the holder name from the extra.
            bankbuilder.append(bankName)
                    .append(" (")
                    .append(last4)
                    .append(") ")
                    .append(accountName);
            tvBankcardinfo.setText(bankbuilder.toString());
        }
        tvCashCharge.setText(MoneyUtil.fmtMicrometer(intent.getStringExtra(FunctionCons.ZFBTX_CHARGE)));
        // A missing extra counts as false, which hides the fee row.
        boolean isNeedReduce = intent.getBooleanExtra(FunctionCons.ZFBTX_ISNEEDREDUCE, false);
        if (isNeedReduce) {
            clIsNeedReducecharge.setVisibility(View.VISIBLE);
            String reduceCharge = getReduceCharge(intent);
            tvNeedReduceCharge.setText(reduceCharge);
        } else {
            clIsNeedReducecharge.setVisibility(View.GONE);
        }
        // substring(5) drops the leading "yyyy-" and leaves "MM-dd HH:mm", so the make-time extra
        // must be present and at least five characters long; the send and deal rows both show this
        // same time.
        tvSendtime.setText(intent.getStringExtra(FunctionCons.ZFBTX_MAKETIME).substring(5));
        tvDealtime.setText(intent.getStringExtra(FunctionCons.ZFBTX_MAKETIME).substring(5));
        // The arrival row shows the get-time extra plus two minutes, trimmed the same way as the
        // rows above.
        String getTime=getAfterTime(intent.getStringExtra(FunctionCons.ZFBTX_GETTIME),2);
        tvGettime.setText(getTime.substring(5));
        tvDealType.setText(intent.getStringExtra(FunctionCons.ZFBTX_BILLTYPE));
        // The creation row keeps the full make time, year included.
        tvCreattime.setText(intent.getStringExtra(FunctionCons.ZFBTX_MAKETIME));
        // The deal number is built by MoneyUtil from the make time alone, so the same make time
        // gives the same input.
        String number = MoneyUtil.getZfBDealNumber(intent.getStringExtra(FunctionCons.ZFBTX_MAKETIME));
        tvDealnumber.setText(number);
    }

    /**
     * The fee is 0.1% of the charge, with a floor of 0.1. For example, 5000 gives 5000*0.1/100 =
     * 5.0, while 50 gives 0.05, which is raised to 0.1. requireNonNull throws if the charge extra
     * is absent, and parseFloat throws on text that is not numeric. The float is turned back into
     * a string such as "5.0" before MoneyUtil formats it.
     */
    private String getReduceCharge(Intent intent) {
        String charge = intent.getStringExtra(FunctionCons.ZFBTX_CHARGE);
        double needReduceCharge= Float.parseFloat(Objects.requireNonNull(charge))*0.1/100;
        float result= (float) needReduceCharge;
        if (result<0.1)
            result= 0.1f;
        return MoneyUtil.fmtMicrometer(String.valueOf(result));
    }




}
