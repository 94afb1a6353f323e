/*
 * Binds each CouponList entry to a coupon card that shows its title, amount and "valid until"
 * text. The card's button text, backgrounds and text colours depend on the state and the expiry
 * time. A coupon is shown as usable only when its state is 1 and its valid time is not yet past.
 * Only usable coupons register the button for the adapter's child click, so they are the only ones
 * that can be acted on. Every other coupon is shown greyed out with an expired or used label.
 */
package com.fensazo.wsjtds.zt.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.zt.bean.CouponList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CouponListAdapter extends BaseQuickAdapter<CouponList, BaseViewHolder> {


    public CouponListAdapter(int layoutResId, List<CouponList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponList items) {
        helper.setText(R.id.tv_amount_explanation,items.getTitle())
                .setText(R.id.tv_expiration_date,"有效期至 "+items.getValid())
                .setText(R.id.tv_amount,""+ items.getReduce_money());
        LinearLayout icl = helper.getView(R.id.icl);
        final int state = items.getState();
        TextView textView = helper.getView(R.id.tv_use_immediately);
        // Grey text colour for coupons that cannot be used; col_fff is white for usable ones.
        int col_00 = mContext.getResources().getColor(R.color.lj_icl_text_no);
        // 1:未使用 其他:已使用
        int col_fff = mContext.getResources().getColor(R.color.white);

        if(state == 1){
            // 判断是否过期
            try {
                String start = items.getValid();
                // The valid string must match yyyy-MM-dd HH:mm:ss in the default locale and time
                // zone; for example a valid time of 2000-01-01 00:00:00 is before now, so the
                // coupon counts as expired.
                boolean boo_01 = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(start)).before(new Date());
                //  返回 true 表示 日期1 早于日期2
                if(boo_01){
                    // Expired: the button is not clickable, it reads "expired", and the card and
                    // all five labels use the grey look.
                    textView.setClickable(false);
                    textView.setText("已过期");
                    textView.setBackgroundResource(R.drawable.tv_use_immediately_no);
                    icl.setBackgroundResource(R.mipmap.icl_no_bg);
                    helper.setTextColor(R.id.tv_amount_explanation,col_00)// 文字颜色 便于动态变化
                            .setTextColor(R.id.tv_expiration_date,col_00)
                            .setTextColor(R.id.tv_amount,col_00)
                            .setTextColor(R.id.tv_special_recharge_members,col_00)
                            .setTextColor(R.id.tv_symbol,col_00);

                }else{
                    // Still valid: the button is clickable and reads "go use", and the card and
                    // labels use the active background and white text.
                    textView.setClickable(true);
                    textView.setText("去使用");
                    textView.setBackgroundResource(R.drawable.tv_use_immediately_yes);
                    icl.setBackgroundResource(R.mipmap.icl_yes_bg);
                    // 仅可用的优惠券响应点击
                    helper.addOnClickListener(R.id.tv_use_immediately)
                            .setTextColor(R.id.tv_amount_explanation,col_fff)// 文字颜色 便于动态变化
                            .setTextColor(R.id.tv_expiration_date,col_fff)
                            .setTextColor(R.id.tv_amount,col_fff)
                            .setTextColor(R.id.tv_special_recharge_members,col_fff)
                            .setTextColor(R.id.tv_symbol,col_fff);
                }
            } catch (ParseException e) {
                // If the date cannot be parsed, none of the setters above run, so the button and
                // colours stay as this view had them before.
                e.printStackTrace();
            }
        }else{
            // Any state other than 1 is treated as used: the button reads "used" and the card uses
            // the grey look.
            textView.setClickable(false);
            textView.setText("已使用");
            textView.setBackgroundResource(R.drawable.tv_use_immediately_no);
            icl.setBackgroundResource(R.mipmap.icl_no_bg);
            helper.setTextColor(R.id.tv_amount_explanation,col_00)// 文字颜色 便于动态变化
                    .setTextColor(R.id.tv_expiration_date,col_00)
                    .setTextColor(R.id.tv_amount,col_00)
                    .setTextColor(R.id.tv_special_recharge_members,col_00)
                    .setTextColor(R.id.tv_symbol,col_00);

        }
    }
}
