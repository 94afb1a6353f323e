/*
 * Lists every stored payment notice from SQLdaoManager in lv_preview through WxPayPreviewAdapter.
 * It uses the same list layout as the bill and change previews.
 */
package com.fensazo.wsjtds.ui.activity.wxpreview;

import android.widget.ListView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.WxPayPreviewAdapter;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.dao.SQLdaoManager;

/**
 * The wx payment notices: their cards as wx shows them.
 */
public class WxPayNoticePreviewActivity extends BaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_list_preview;
    }

    @Override
    protected void initView() {
        setTitle("微信支付");
    }

    /**
     * The query runs only here, once per opening of the screen.
     */
    @Override
    protected void initData() {
        ((ListView) findViewById(R.id.lv_preview)).setAdapter(new WxPayPreviewAdapter(mContext, SQLdaoManager.queryAllWxPayBean()));
    }
}
