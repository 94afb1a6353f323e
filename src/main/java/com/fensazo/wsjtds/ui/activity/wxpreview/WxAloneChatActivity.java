/*
 * Renders a one-to-one chat preview. It shows user2's name and toggles two header icons from saved
 * preferences. It loads every stored message from the local database into a ListView through
 * ChatMsgViewAdapter, scrolls to the last row, and draws a saved background image when one exists.
 * initView finds the views and wires the close button, and initData depends on those views.
 * onResume reapplies the status bar colour each time the screen comes back, for example after
 * returning from the font-size screen.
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
import com.fensazo.wsjtds.adapter.ChatMsgViewAdapter;
import com.fensazo.wsjtds.base.Base2Activity;
import com.fensazo.wsjtds.bean.MsgAloneBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxFontSetActivity;
import com.fensazo.wsjtds.util.SPUtil;

import java.util.List;

public class WxAloneChatActivity extends Base2Activity {

    private ChatMsgViewAdapter chatMsgViewAdapter;
    private ListView        lv_msg;
    private List<MsgAloneBean> datas;    //集合数据源
    private TextView        tv_name;
    /**
     * iv_dis closes the screen, iv_clear opens font settings, and the other two are header
     * indicators whose visibility comes from preferences.
     */
    private ImageView       iv_dis,iv_miandarao,iv_tingtong,iv_clear;


    @Override
    protected void initData() {
        checkVipNeed();
        //设置姓名
        tv_name.setText(getUserName(user2));

        //设置消息免打扰标记
        if((boolean) SPUtil.get(mContext,"wx_chat_use_sound",false)) {
            // The preference defaults to false, so this indicator stays hidden until that flag has
            // been saved as true.
            iv_miandarao.setVisibility(View.VISIBLE);
        }else{
            iv_miandarao.setVisibility(View.GONE);
        }

        //设置已静音图标是否隐藏
        if((boolean) SPUtil.get(mContext,"wx_chat_with_no_tip",false)){
            // Same pattern with a separate preference: hidden unless "wx_chat_with_no_tip" is
            // stored as true.
            iv_tingtong.setVisibility(View.VISIBLE);
        } else{
            iv_tingtong.setVisibility(View.GONE);
        }

        //填充聊天记录集合
        datas = SQLdaoManager.queryAllMsgAloneBean();

        //填充到listview
        chatMsgViewAdapter = new ChatMsgViewAdapter(mContext,datas,getUserImage(user1),getUserImage(user2),getUserName(user1),getUserName(user2),(String) SPUtil.get(mContext,"person_chat_b",""));
        // Tapping a message shows its mold value in a long toast.
        chatMsgViewAdapter.setListener(bean -> showToastLong(bean.getMold()));
        lv_msg.setAdapter(chatMsgViewAdapter);


        // Selecting the last index, count minus one, opens the list scrolled to the newest
        // message.
        lv_msg.setSelection(chatMsgViewAdapter.getCount()-1);


        String backgroundImg = (String) SPUtil.get(mContext,"person_chat_b","");
        // The background view is only loaded when a non-empty path is stored, so an unset
        // preference keeps the layout's default background.
        if (Utils.isNotEmpty(backgroundImg)) {
            ImageView iv_bg = (ImageView) findViewById(R.id.iv_bg);
            Glide.with(this)
                    .load(backgroundImg)
                    .into(iv_bg);
        }

        JumpVip();


        //字体大小调节
        iv_clear.setOnClickListener(view -> {
            // Opens the font-size screen; this activity stays underneath it and is not finished.
            startActivity(new Intent(mActivity, WxFontSetActivity.class));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume rather than only once, so the colour is restored after another
        // screen has changed it.
        initStatuBar(R.color.color_wx_7_0_0,true);
    }

    @Override
    protected void initView() {
        iv_dis=findViewById(R.id.iv_dis);
        iv_miandarao=findViewById(R.id.iv_miandarao);
        iv_tingtong=findViewById(R.id.iv_tingtong);
        iv_clear=findViewById(R.id.iv_clear);
        tv_name = findViewById(R.id.tv_yulan_name);

        lv_msg = findViewById(R.id.listview);
        // The close icon finishes the activity and returns to the previous screen.
        iv_dis.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_alone_chat;
    }

    /**
     * Does nothing; this preview screen has no data to save.
     */
    @Override
    protected void savaData() {

    }

    /**
     * Does nothing; clicks are handled by the lambdas set in initView and initData.
     */
    @Override
    public void onClick(View v) {

    }
}
