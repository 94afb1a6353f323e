/*
 * Binds each CditemBean to a row that shows its code as text; a null code is shown as "null"
 * because it is concatenated into a string.
 */
package com.fensazo.wsjtds.zt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.zt.bean.CditemBean;

import java.util.List;

public class UsedActivationCodeAdapter extends BaseQuickAdapter<CditemBean, BaseViewHolder> {


    public UsedActivationCodeAdapter(int layoutResId, List<CditemBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CditemBean items) {
        helper.setText(R.id.tv_activation_code,""+items.getCd());

    }

}
