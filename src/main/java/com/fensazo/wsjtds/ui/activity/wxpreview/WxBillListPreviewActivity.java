/*
 * Puts WxTransactionModel's preview data into the lv_preview list through WxPayListPreviewAdapter.
 * Nothing is edited or stored here, so the screen only reads and shows.
 */
package com.fensazo.wsjtds.ui.activity.wxpreview;

import android.widget.ListView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.WxPayListPreviewAdapter;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.model.WxTransactionModel;

/**
 * The wx bill list, by month with each month's totals.
 */
public class WxBillListPreviewActivity extends BaseActivity {

    @Override
    protected int getLayoutID() {
        // WxChangeListPreviewActivity and WxPayNoticePreviewActivity use the same layout, so it
        // must keep a ListView with id lv_preview.
        return R.layout.activity_wx_list_preview;
    }

    @Override
    protected void initView() {
        setTitle("账单");
    }

    @Override
    protected void initData() {
        ((ListView) findViewById(R.id.lv_preview)).setAdapter(new WxPayListPreviewAdapter(WxTransactionModel.getPreviewDatas(), mContext));
    }
}
