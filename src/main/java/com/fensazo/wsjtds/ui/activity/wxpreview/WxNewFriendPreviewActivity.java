/*
 * Shows a list preview of new-friend entries held by WxNewFriendModel. initView finds the views
 * and wires the title buttons and row clicks, and initData creates an empty adapter. onResume
 * reloads the model's data into that adapter each time the screen returns, then scrolls to the
 * top. The title's right text and a row tap both open WxNewFriendAddActivity; a row tap also
 * passes its id.
 */
package com.fensazo.wsjtds.ui.activity.wxpreview;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.WxNewFriendPreAdapter;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.model.WxNewFriendModel;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxNewFriendAddActivity;
import com.fensazo.wsjtds.widget.MaxListView;

/**
 * 微信新的朋友预览
 */
public class WxNewFriendPreviewActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    
   
    private MaxListView listView;
    private WxNewFriendModel friendModel;
    private WxNewFriendPreAdapter adapter;
    private ScrollView scrollView;

    @Override
    protected void initView() {
        initStatuBar(R.color.color_wx_7_0_0, true);
        listView=(MaxListView) findViewById(R.id.list);

        findViewById(R.id.iv_wx_titile_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_wx_title_righttext).setOnClickListener(v -> addNewFriend(null));

        listView.setOnItemClickListener(this);

        scrollView=(ScrollView) findViewById(R.id.scrollView);

        JumpVip();
    }

    /**
     * A null id starts the add screen with no "chat_msg_id" extra; a row id is passed under that
     * key.
     */
    private void addNewFriend(Long id) {
        Intent intent = new Intent(mContext,WxNewFriendAddActivity.class);
        if (id != null) {
            intent.putExtra("chat_msg_id",id);
        }
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up entries changed in the add screen. This needs adapter
        // and friendModel from initData, so initData must have run first.
        adapter.setAloneItems(friendModel.GetDatas());
        adapter.notifyDataSetChanged();
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);//视图初始化完成后滚动回顶部
            }
        });
    }

    @Override
    protected void initData() {
        checkVipNeed();
        friendModel = WxNewFriendModel.getInstance(mContext);
        // The adapter starts with null items; rows appear only after onResume calls setAloneItems.
        adapter = new WxNewFriendPreAdapter(mContext, null);
        listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // id is the row id the ListView takes from the adapter, not the position.
        addNewFriend(id);
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_new_friend_preview;
    }
}
