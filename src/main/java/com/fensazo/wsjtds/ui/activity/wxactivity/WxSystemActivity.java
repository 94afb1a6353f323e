/*
 * Lets the user compose or edit a system notice line in a one-to-one or group chat transcript,
 * then saves it through MsgAloneModel or MsgGroupModel. initData writes into the buttons, text
 * field and switch that initView looks up, so the views must be found first. The preset buttons
 * fill the text field with template text, often naming random group members, and set system_type
 * to tag the notice. The title's confirm action calls savaData, which stores the field text, the
 * switch state and system_type. It updates the message whose id came in the intent, or adds a new
 * one, then closes the screen.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.MsgAloneBean;
import com.fensazo.wsjtds.bean.MsgGroupBean;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.model.GroupInfoModel;
import com.fensazo.wsjtds.model.MsgAloneModel;
import com.fensazo.wsjtds.model.MsgGroupModel;
import com.fensazo.wsjtds.util.SPUtil;

import java.util.List;
import java.util.Random;

public class WxSystemActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Marker stored in a message's extra string to tag it as a recall notice; initData checks it
     * to restore the switch when such a message is reopened.
     */
    public static final String MSG_REBACK = "msg_reback";

    /**
     * Tag saved with the message: MSG_REBACK for recall notices, "other" for the other presets,
     * and null when no preset was pressed and the message was not already a recall notice.
     */
    private String system_type;
    private Button bt_1,bt_2,bt_3,bt_4,bt_5,bt_6;

    private EditText et_input;
    private SwitchCompat sc_reback;
    /**
     * Id of the message being edited, or -1 when a new message is to be added.
     */
    private long id;
    /**
     * Chat kind, "chat_wx_alone" or "chat_wx_group" once initData has run; onClick and savaData
     * branch on it.
     */
    private String msgtpype="";

    private MsgAloneModel aloneModel;
    private MsgGroupModel groupModel;
    /**
     * Reused buffer for preset text; every preset clears it before appending.
     */
    private StringBuilder builder;
    /**
     * Group members used for random names; loaded only in group mode, so it stays null for
     * one-to-one chats.
     */
    private List<ShopUserBean> datas;
    private int num = 1;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_system;
    }

    @Override
    protected void initData() {
        msgtpype = "";
        groupModel = MsgGroupModel.getInstance(mContext);
        // -1 signals a new message; any other value makes the branches below load the stored text
        // and recall state.
        id = getIntent().getLongExtra("chat_msg_id", -1L);
        builder=new StringBuilder();
        // Any chat_type other than the group value falls through to one-to-one mode.
        switch (getIntent().getStringExtra("chat_type")) {
            case "chat_wx_group":
                msgtpype = "chat_wx_group";
                // Buttons 2 and 6 are hidden in initView and shown only for groups, where they
                // have presets.
                bt_2.setVisibility(View.VISIBLE);
                bt_6.setVisibility(View.VISIBLE);
                datas = GroupInfoModel.getInstance(mContext).getShopUserList();
                if (id != -1L) {
                    et_input.setText(groupModel.getMsgStringById(id));
                    // Only a message already tagged as a recall notice restores system_type and
                    // the switch; for other tags system_type stays null until a preset is pressed.
                    if (MSG_REBACK.equals(groupModel.getMsgOtherStringById(id))) {
                        system_type = MSG_REBACK;
                        sc_reback.setChecked(groupModel.getHasReadById(id));
                    }
                }
                break;
            default:
                msgtpype = "chat_wx_alone";
                aloneModel = MsgAloneModel.getInstance(mContext);
                // One-to-one mode relabels four buttons for its own presets; in group mode the
                // labels stay as the layout defines them.
                bt_1.setText(getString(R.string.reback));
                bt_4.setText(getString(R.string.add_friend_tip));
                bt_3.setText(getString(R.string.say_hello));
                bt_5.setText(getString(R.string.stranger));
                if (id != -1L) {
                    et_input.setText(aloneModel.getMsgStringById(id));
                    if (MSG_REBACK.equals(aloneModel.getMsgOtherStringById(id))) {
                        system_type = MSG_REBACK;
                        sc_reback.setChecked(aloneModel.getHasReadById(id));
                    }
                }
                break;
        }
    }

    @Override
    protected void initView() {
        initStatuBar();
        // The listener passed here receives the title clicks, which onClick handles as
        // iv_title_left (close) and tv_title_right (save).
        setTitle("系统提示", "确定", this);

        ((TextView)findViewById(R.id.tv_include_text)).setText("显示”编辑撤销“");
         // The switch state is read only when saving; it is stored with the notice so a later edit
         // can restore it.
         sc_reback=findViewById(R.id.sc_include_swithbar);
        sc_reback.setOnCheckedChangeListener(this);
        bt_1 =findViewById(R.id.bt1);
        bt_1.setOnClickListener(this);
        bt_2 =findViewById(R.id.bt2);
        bt_2.setVisibility(View.GONE);
        bt_2.setOnClickListener(this);
        bt_3 =findViewById(R.id.bt3);
        bt_3.setOnClickListener(this);
        bt_4 =findViewById(R.id.bt4);
        bt_4.setOnClickListener(this);
        bt_5 =findViewById(R.id.bt5);
        bt_5.setOnClickListener(this);
        bt_6 =findViewById(R.id.bt6);
        bt_6.setOnClickListener(this);
        bt_6.setVisibility(View.GONE);
        et_input =findViewById(R.id.et_system_text);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                savaData();
                break;
            case R.id.bt1:
                switch (msgtpype){
                    case "chat_wx_alone":
                        // In one-to-one mode button 1 inserts the recall-notice text and tags it
                        // MSG_REBACK, so reopening it restores the switch.
                        system_type=MSG_REBACK;
                        et_input.setText(R.string.sysyem_reback);
                        break;
                    case "chat_wx_group":
                        system_type="other";
                        // Builds an invitation line from two names drawn independently, so the
                        // same member can appear twice; with a one-member list, both names are
                        // that member.
                        builder.delete(0,builder.length());
                        builder.append("“");
                        builder.append(getRandomName(datas));
                        builder.append("”");
                        builder.append("邀请");
                        builder.append("“");
                        builder.append(getRandomName(datas));
                        builder.append("”");
                        builder.append("加入了群聊");
                        et_input.setText(builder.toString());
                        break;
                }
                break;
            case R.id.bt3:
                switch (msgtpype){
                    case "chat_wx_alone":
                        system_type="other";
                        et_input.setText(R.string.system_hello);
                        break;
                    case "chat_wx_group":
                        builder.delete(0,builder.length());
                        builder.append(getRandomName(datas));
                        // Group button 3 is the recall notice: a random name plus the recall
                        // suffix, tagged MSG_REBACK.
                        builder.append(getString(R.string.group_reback));
                        et_input.setText(builder.toString());
                        system_type=MSG_REBACK;
                        break;
                }
                break;
            case R.id.bt4:
                system_type="other";
                switch (msgtpype){
                    case "chat_wx_alone":
                        builder.delete(0,builder.length());
                        builder.append(getString(R.string.add_friend1));
                        String name;
                        // The contact name comes from the user record whose id is stored under
                        // person_2_id. If that lookup or getName throws, or the name is empty, the
                        // name stored under person_2_n is used, and the app name is the default
                        // when nothing is stored.
                        try {
                             name = SQLdaoManager.queryShopUserById(
                                    (Long)SPUtil.get(mContext, "person_2_id", -1L)
                            ).getName();
                             Log.i("测试一下","==="+name);
                            name=TextUtils.isEmpty(name)?(String)SPUtil.get(mContext, "person_2_n", getString(R.string.app_name)):name;

                        }catch (Exception e){
                             name=e.getMessage();
                            name= (String)SPUtil.get(mContext, "person_2_n", getString(R.string.app_name));
                        }

                        builder.append(name);
                        builder.append(getString(R.string.add_friend2));
                        break;
                    case "chat_wx_group":
                        builder.delete(0,builder.length());
                        builder.append(getRandomName(datas));
                        builder.append(getString(R.string.change_group_n));
                        break;
                }
                // Shared by both modes, since each branch leaves its text in builder.
                et_input.setText(builder.toString());
                break;
            case R.id.bt5:
                system_type="other";
                switch (msgtpype){
                    case "chat_wx_alone":
                        et_input.setText(R.string.sysyem_mosheng_tip);
                        break;
                    case "chat_wx_group":
                        builder.delete(0,builder.length());
                        builder.append(getRandomName(datas));
                        builder.append(getString(R.string.group_secutity));
                        et_input.setText(builder.toString());
                        break;
                }

                break;
            case R.id.bt6:
                system_type="other";
                switch (msgtpype){
                    case "chat_wx_alone":

                        break;
                    case "chat_wx_group":
                        builder.delete(0,builder.length());
                        builder.append(getRandomName(datas));
                        builder.append(getString(R.string.group_exit));
                        et_input.setText(builder.toString());
                        break;
                }
                break;
            case R.id.bt2:
                system_type="other";
                switch (msgtpype){
                    case "chat_wx_alone":
                        break;
                    case "chat_wx_group":
                        builder.delete(0,builder.length());
                        builder.append("“");
                        builder.append(getRandomName(datas));
                        builder.append("”");
                        builder.append("通过扫描");
                        builder.append("“");
                        builder.append(getRandomName(datas));
                        builder.append("”");
                        builder.append("分享的二维码加入群聊");
                        break;
                }
                et_input.setText(builder.toString());
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    /**
     * Empty text only shows a toast and keeps the screen open; otherwise the notice is saved and
     * the activity finishes.
     */
    private void savaData() {
        String s = et_input.getText().toString();
        if (s.equals("")) {
            showToastShort(getResources().getString(R.string.system_null_tip));
        } else {
            switch (msgtpype) {
                case "chat_wx_alone":
                    if (id != -1L) {
                        // The switch state and system_type are stored with the text so that
                        // initData can restore them on a later edit.
                        aloneModel.updata(new MsgAloneBean(id, 1, "[系统提示]", s, sc_reback.isChecked(), 1,system_type));
                    } else {
                        // A null id lets the model create a new record.
                        aloneModel.addMsgAloneBean(new MsgAloneBean(null, 1, "[系统提示]", s, sc_reback.isChecked(), 1,system_type));
                    }

                    break;
                case "chat_wx_group":
                    if (id != -1L) {
                        // Group notices carry no sender id, so null is passed in that position.
                        groupModel.updata(new MsgGroupBean(id, 1, "[系统提示]", s, null, sc_reback.isChecked(),system_type));
                    } else {
                        groupModel.addMsgGroupBean(new MsgGroupBean(null, 1, "[系统提示]", s, null, sc_reback.isChecked(),system_type));
                    }
                    break;
            }
            finish();
        }
    }

    /**
     * Returns a uniformly random member name, or the app name when the list is null or empty; with
     * three members, random.nextInt(3) picks index 0, 1 or 2.
     */
    private String getRandomName(List<ShopUserBean> datas) {
        Random random=new Random();
        if (datas!=null&&datas.size()>0){
            return datas.get(random.nextInt(datas.size())).getName();
        }
        return getString(R.string.app_name);
    }


}
