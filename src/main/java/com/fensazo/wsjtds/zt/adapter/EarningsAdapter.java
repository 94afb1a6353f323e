/*
 * Binds each UseProfit row in an earnings list. The row shows the date and the amount as
 * "+amount元". The user name gets an invitation-status suffix, and the amount gets a colour chosen
 * by state. The one-argument constructor uses the default earnings item layout.
 */
package com.fensazo.wsjtds.zt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.zt.bean.UseProfit;

import java.util.List;

public class EarningsAdapter extends BaseQuickAdapter<UseProfit, BaseViewHolder> {




    public EarningsAdapter(int layoutResId, List<UseProfit> data) {
        super(layoutResId, data);
    }

    public EarningsAdapter(List<UseProfit> data) {
        super(R.layout.item_earnings_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UseProfit items) {
        helper
                .setText(R.id.tv_date, items.getCtime())
                .setText(R.id.tv_amount, "+" + items.getAmount() + "元");
        // State 0 is pending activation and 2 is a failed invitation, and both use the lj_iel_sb
        // colour; 1 is a successful invitation and uses lj_iel_cg. Any other state sets no name or
        // colour, so a reused view keeps its previous values.
        if (items.getState() == 0) {
            helper.setTextColor(R.id.tv_amount, mContext.getResources().getColor(R.color.lj_iel_sb))
                    .setText(R.id.tv_name, items.getUser_name() + "(待激活)");
        } else if (items.getState() == 1) {
            helper.setTextColor(R.id.tv_amount, mContext.getResources().getColor(R.color.lj_iel_cg))
                    .setText(R.id.tv_name, items.getUser_name() + "(邀请成功)");
        } else if (items.getState() == 2) {
            helper.setTextColor(R.id.tv_amount, mContext.getResources().getColor(R.color.lj_iel_sb))
                    .setText(R.id.tv_name, items.getUser_name() + "(邀请失败)");
        }
    }


}
