/*
 * Binds each CouponItems row, showing its reduction amount and its minimum-spend condition.
 */
package com.fensazo.wsjtds.zt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.zt.bean.CouponItems;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponItems, BaseViewHolder> {


    public CouponAdapter(int layoutResId, List<CouponItems> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponItems items) {
        // The condition reads "usable over N"; for example a fill amount of 100 gives 满100可用.
        helper.setText(R.id.tv_amount,""+items.getReduce_money())
                .setText(R.id.tv_satisfaction_amount,"满"+items.getFill_money()+"可用");

    }

}
