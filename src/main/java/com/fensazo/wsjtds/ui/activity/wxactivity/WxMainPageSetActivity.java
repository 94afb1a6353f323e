/*
 * Lists the stored chat list rows and opens their preview with an unread count for the title.
 * Adding or tapping a row opens WxMainPageItemSetActivity, which saves its own changes. onResume
 * re-queries every row so they show on return. Deletes go straight to storage.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.WxMianSetAdapter;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.MsgWxMainBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.ui.activity.wxpreview.WxMainPagePreviewActivity;

/**
 * The wx chat list: its rows (added, edited and deleted) and the unread count of the title; then
 * the preview.
 */
public class WxMainPageSetActivity extends BaseActivity {
    /**
     * Public so the preview can read the unread count under the same key.
     */
    public static final String TITLE_UNREAD = "wx_main_unread";
    private WxMianSetAdapter mAdapter;
    private EditText mUnreadEdit;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_main_page_set;
    }

    @Override
    protected void initView() {
        setTitle("微信首页");
        mUnreadEdit = findViewById(R.id.et_main_unread);
        // No chat_msg_id is sent, so the item screen starts a new row.
        findViewById(R.id.bt_main_add).setOnClickListener(v -> startActivity(new Intent(mContext, WxMainPageItemSetActivity.class)));
        findViewById(R.id.bt_previews).setOnClickListener(v -> {
            showDisclaimer();
            // The preview opens only if the disclaimer flag is already true. An empty unread field
            // sends 0; other text is parsed as an int.
            if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {
                String unread = mUnreadEdit.getText().toString().trim();
                startActivity(new Intent(mContext, WxMainPagePreviewActivity.class)
                        .putExtra("fun_id", getIntent().getLongExtra("fun_id", -1))
                        .putExtra(TITLE_UNREAD, unread.isEmpty() ? 0 : Integer.parseInt(unread)));
            }
        });
    }

    @Override
    protected void initData() {
        ListView rows = findViewById(R.id.lv_main_rows);
        mAdapter = new WxMianSetAdapter(mContext, SQLdaoManager.queryAllMsgWxMainBean());
        mAdapter.setItemDeleteListener((position, id) -> SQLdaoManager.deleteMsgWxMainBean(id));
        rows.setAdapter(mAdapter);
        // Sends the tapped row's stored id as chat_msg_id, so the item screen loads that row.
        rows.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(mContext, WxMainPageItemSetActivity.class)
                .putExtra("chat_msg_id", ((MsgWxMainBean) mAdapter.getItem(position)).get_id())));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relies on initData having built mAdapter before the first onResume.
        mAdapter.setAloneItems(SQLdaoManager.queryAllMsgWxMainBean());
        mAdapter.notifyDataSetChanged();
    }
}
