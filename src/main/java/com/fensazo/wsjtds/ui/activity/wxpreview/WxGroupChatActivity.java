/*
 * Shows a read-only group chat preview. initView looks up the views by id and wires the close
 * button. initData fills the title from saved preferences, toggles two status icons, loads every
 * stored group message into a ChatMsgGroupViewAdapter and applies an optional background image.
 * onResume then scrolls the list to the last message, which needs datas to have been loaded by
 * initData.
 */
package com.fensazo.wsjtds.ui.activity.wxpreview;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.ChatMsgGroupViewAdapter;
import com.fensazo.wsjtds.base.Base2Activity;
import com.fensazo.wsjtds.bean.MsgGroupBean;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.model.GroupInfoModel;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxFontSetActivity;
import com.fensazo.wsjtds.util.SPUtil;

import java.util.List;

/**
 * 仿微信预览界面
 */
public class WxGroupChatActivity extends Base2Activity {
    @Override
    protected void initView() {
        iv_dis = findViewById(R.id.iv_dis);
        iv_miandarao = findViewById(R.id.iv_miandarao);
        iv_tingtong = findViewById(R.id.iv_tingtong);
        iv_clear = findViewById(R.id.iv_clear);
        tv_name = findViewById(R.id.tv_yulan_name);
        lv_msg = findViewById(R.id.listview);
        this.iv_dis.setOnClickListener((v) -> {
            finish();
        });

        this.JumpVip();

    }

    @Override
    protected void savaData() {

    }

    private ImageView iv_dis;
    private ImageView iv_miandarao;
    private ImageView iv_tingtong;
    private ImageView iv_clear;
    private TextView tv_name;
    private ListView lv_msg;
    private ChatMsgGroupViewAdapter adapter;
    /**
     * All group messages read from the database in initData.
     */
    private List<MsgGroupBean> datas;

    @Override
    protected void initData() {
        this.checkVipNeed();
        // The title joins the saved group name and member count, so name Team with count 5 becomes
        // Team(5); without saved values the defaults are used, with a count of 3.
        String name = (String) SPUtil.get(this.mContext, "group_chat_name", "群聊");
        int num = (int) SPUtil.get(this.mContext, "group_chat_num", 3);
        tv_name.setText(name + "(" + num + ")");
        // Each saved flag shows its icon when true and hides it otherwise; both flags default to
        // hidden.
        if ((boolean) SPUtil.get(this.mContext, "group_chat_no_tip", false)) {
            iv_miandarao.setVisibility(View.VISIBLE);
        } else {
            iv_miandarao.setVisibility(View.GONE);

        }
        if ((boolean) SPUtil.get(this.mContext, "group_chat_use_sound", false)) {
            iv_tingtong.setVisibility(View.VISIBLE);
        } else {
            iv_tingtong.setVisibility(View.GONE);
        }
        datas = SQLdaoManager.queryAllMsgGroupBean();
        // The adapter receives the first shop user from GroupInfoModel, so that list needs at
        // least one entry.
        adapter = new ChatMsgGroupViewAdapter(mContext, datas, (ShopUserBean) GroupInfoModel.getInstance(mContext).getShopUserList().get(0));
        lv_msg.setAdapter(adapter);
        String chat_background_path = GroupInfoModel.getInstance(mContext).getGroupInfo().getChat_background_path();
        // Without a background path, iv_bg keeps whatever the layout gives it.
        if (Utils.isNotEmpty(chat_background_path)) {
            ImageView iv = findViewById(R.id.iv_bg);
            Glide.with(this).load(chat_background_path).into(iv);
        }
        iv_clear.setOnClickListener((v) -> {
            startActivity(new Intent(mActivity, WxFontSetActivity.class));
        });
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        this.initStatuBar(R.color.color_wx_7_0_0, true);
        // Selecting the last index scrolls the list to the newest message each time the screen
        // comes back to the front.
        lv_msg.setSelection(datas.size() - 1);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_alone_chat;
    }
}
