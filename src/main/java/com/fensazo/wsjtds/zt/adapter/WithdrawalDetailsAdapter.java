/*
 * Binds each withdrawal record to a row showing its time, the amount as "+", value and 元, and the
 * payee name tagged with its review state.
 */
package com.fensazo.wsjtds.zt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.zt.bean.DrpPayList;

import java.util.List;

/**
 * 提现明细适配器
 */
public class WithdrawalDetailsAdapter extends BaseQuickAdapter<DrpPayList, BaseViewHolder> {

    public WithdrawalDetailsAdapter(int layoutResId, List<DrpPayList> data) {
        super(layoutResId, data);
    }

    /**
     * Uses item_earnings_layout as the row layout when none is given.
     */
    public WithdrawalDetailsAdapter(List<DrpPayList> data) {
        super(R.layout.item_earnings_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrpPayList item) {
        helper.setText(R.id.tv_date, item.getCtime())
                .setText(R.id.tv_amount, "+" + item.getPay_amount() + "元");
        // State 0 adds 审核中, 1 adds 已提现, 2 or 3 adds 失败; any other value skips setText, so tv_name
        // keeps whatever text the row already held.
        int type = item.getState();//审核状态。0审核中，1已提现，2、3失败
        if (type == 0) {
            helper.setText(R.id.tv_name, item.getPay_name() + "(审核中)");
        } else if (type == 2 || type == 3) {
            helper.setText(R.id.tv_name, item.getPay_name() + "(失败)");
        } else if (type == 1) {
            helper.setText(R.id.tv_name, item.getPay_name() + "(已提现)");
        }

    }
}
