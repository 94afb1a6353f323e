/*
 * Fills withdrawal record rows through BaseQuickAdapter, which calls convert once per DrpPayList
 * item. Account, name, amount and time are copied in as text. The state code picks the status
 * label, its color and whether the reason line is shown.
 */
package com.fensazo.wsjtds.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.zt.bean.DrpPayList;

import java.util.List;

public class WithdrawalsRecordAdapter extends BaseQuickAdapter<DrpPayList, BaseViewHolder> {

    /**
     * The other constructor fixes the layout to item_withdrawals_record_layout; this one takes any
     * layout that has the same view ids.
     */
    public WithdrawalsRecordAdapter(int layoutResId, @Nullable List<DrpPayList> data) {
        super(layoutResId, data);
    }


    public WithdrawalsRecordAdapter(@Nullable List<DrpPayList> data) {
        super(R.layout.item_withdrawals_record_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrpPayList item) {
        helper.setText(R.id.tv_type, item.getPay_account());
        helper.setText(R.id.tv_account, "(" + item.getPay_name() + ")");
        helper.setText(R.id.tv_amount, "¥" + item.getPay_amount());
        helper.setText(R.id.tv_time, item.getCtime());

        TextView tv_yuanyin = (TextView) helper.getView(R.id.tv_yuanyin);
        String text = "";
        // State 1 shows approved ("同意") and hides the reason. States 2 and 3 both show rejected
        // ("拒绝") and show the remarks only when they are non-empty. State 0 shows in progress
        // ("处理中").
        if (item.getState() == 1) {
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.item_income_text_color));
            tv_yuanyin.setVisibility(View.GONE);
            text = "同意";
        } else if (item.getState() == 2) {
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.item_income_text_color2));
            helper.setText(R.id.tv_yuanyin, item.getRemarks());
            if (TextUtils.isEmpty(item.getRemarks())) {
                tv_yuanyin.setVisibility(View.GONE);
            } else {
                tv_yuanyin.setVisibility(View.VISIBLE);
            }
            text = "拒绝";
        } else if (item.getState() == 3) {
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.item_income_text_color2));
            helper.setText(R.id.tv_yuanyin, item.getRemarks());
            if (TextUtils.isEmpty(item.getRemarks())) {
                tv_yuanyin.setVisibility(View.GONE);
            } else {
                tv_yuanyin.setVisibility(View.VISIBLE);
            }
            text = "拒绝";
        } else if (item.getState() == 0) {
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.item_income_text_color1));
            tv_yuanyin.setVisibility(View.GONE);
            text = "处理中";
        }


        // For any other state code the text stays empty, and the color and reason-line visibility
        // stay as the recycled row last had them.
        helper.setText(R.id.tv_state, text);
    }
}
