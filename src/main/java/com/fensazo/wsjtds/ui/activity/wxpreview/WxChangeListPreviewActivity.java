/*
 * Reads all stored change rows through SQLdaoManager and shows them in lv_preview via
 * WxChangeListPreviewAdapter. The query runs only in initData, so the list reflects the table at
 * that moment.
 */
package com.fensazo.wsjtds.ui.activity.wxpreview;

import android.widget.ListView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.WxChangeListPreviewAdapter;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.dao.SQLdaoManager;

/**
 * The wx change list: its rows as wx shows them.
 */
public class WxChangeListPreviewActivity extends BaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_list_preview;
    }

    @Override
    protected void initView() {
        setTitle("零钱明细");
    }

    /**
     * WxChangePreviewActivity's details link opens this screen.
     */
    @Override
    protected void initData() {
        ((ListView) findViewById(R.id.lv_preview)).setAdapter(new WxChangeListPreviewAdapter(mContext, SQLdaoManager.queryAllChangeListBean()));
    }
}
