/*
 * Binds UseProfit income records to list rows that show a masked user name, the date part of the
 * creation time, the amount and a colored state label. getIsNullString turns null or empty strings
 * into empty text.
 */
package com.fensazo.wsjtds.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.zt.bean.UseProfit;

import java.util.List;

public class IncomeListAdapter extends BaseQuickAdapter<UseProfit, BaseViewHolder> {

    public IncomeListAdapter(int layoutResId, List<UseProfit> data) {
        super(layoutResId, data);
    }

    /**
     * Uses the default income row layout.
     */
    public IncomeListAdapter(List<UseProfit> data){
        super(R.layout.item_income_list_layout,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, UseProfit item) {
        String user_name = getIsNullString(item.getUser_name());
        int nameLength = user_name.length();
        // Names longer than 5 characters keep the first 3 and at most the last 4 around "****",
        // never showing the 4th character, e.g. "abcdefghijk" becomes "abc****hijk".
        if (nameLength > 5) {
            // For the 6-character name "abcdef" the tail starts at max(4, 2) = 4, giving
            // "abc****ef".
            user_name = user_name.substring(0, 3) + "****" + user_name.substring(Math.max(4, nameLength - 4), nameLength);
        }
        // The time shows only its first 10 characters, and the amount becomes text by
        // concatenation with an empty string.
        helper.setText(R.id.tv_user_name, getIsNullString(user_name))
                .setText(R.id.tv_time, getIsNullString(item.getCtime().substring(0, 10)))
                .setText(R.id.tv_mount, getIsNullString(item.getAmount() + ""));
        String state = "";
        // States 1, 2 and 0 each set their own color and label; any other state gets an empty
        // label and keeps whatever color the row already had.
        if (item.getState() == 1) {
            helper.setTextColor(R.id.tv_state,mContext.getResources().getColor(R.color.item_income_text_color));
            state = "生效";
        } else if (item.getState() == 2) {
            helper.setTextColor(R.id.tv_state,mContext.getResources().getColor(R.color.item_income_text_color2));
            state = "退款";
        } else if (item.getState() == 0) {
            helper.setTextColor(R.id.tv_state,mContext.getResources().getColor(R.color.item_income_text_color1));
            state = "在途";
        }
        helper.setText(R.id.tv_state, state);
    }

    private String getIsNullString(String content) {
        return TextUtils.isEmpty(content) ? "" : content;
    }

}
