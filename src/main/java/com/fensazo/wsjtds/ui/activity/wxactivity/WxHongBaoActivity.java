/*
 * Creates or edits a red-packet message in a one-to-one or group chat. initData sets msgtype from
 * the "chat_type" extra; for a one-to-one chat with a "chat_msg_id" it loads the stored
 * MsgAloneBean and fills the form from its mold and JSON text. The radio group switches between
 * send mode, which stores a Gson-encoded WxRedBagBean with the amount and text, and receive mode,
 * which stores only the mold with null text. num picks the side shown and stored for one-to-one
 * chats, 1 for user1 and anything else for user2, while group chats show user3.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.Base2Activity;
import com.fensazo.wsjtds.bean.MsgAloneBean;
import com.fensazo.wsjtds.bean.WxRedBagBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.model.GroupInfoModel;
import com.fensazo.wsjtds.model.MsgAloneModel;
import com.fensazo.wsjtds.ui.interfaces.OnGroupItemClick;

public class WxHongBaoActivity extends Base2Activity implements RadioGroup.OnCheckedChangeListener, OnGroupItemClick {
    /**
     * Id of the stored message being edited, or -1 for a new one.
     */
    private Long id;
    /**
     * 1 selects user1 as the sender; exchangeSendUser and OnItemClick set -1 for the other side.
     */
    private int num = 1;
    private MsgAloneModel aloneModel;
    private String msgtype;

    private TextView tv_name;
    private ImageView iv_image;
    private RadioGroup radioGroup;
    private EditText et_text, et_bagcharge;
    /**
     * True in send mode; onCheckedChanged and initData set it, and savaData and onClick branch on
     * it.
     */
    private boolean IS_SEND = true;

    @Override
    protected void initView() {
        tv_name = findViewById(R.id.tv_include_name);
        iv_image = findViewById(R.id.iv_include_image);
        radioGroup = findViewById(R.id.rg_hongbao);
        et_text = findViewById(R.id.et_text);
        et_bagcharge = findViewById(R.id.et_rebag_change);
        // The first button is checked before the listener is attached, so this default does not go
        // through onCheckedChanged.
        radioGroup.check(R.id.radio1);
        radioGroup.setOnCheckedChangeListener(this);
        findViewById(R.id.ll_setdata).setOnClickListener(this);
        setTitle("红包", "确定", this);
    }

    @Override
    protected void initData() {
        id = getIntent().getLongExtra("chat_msg_id", -1);
        // Any chat_type other than chat_wx_group is treated as a one-to-one chat.
        if (getIntent().getStringExtra("chat_type").equals("chat_wx_group")) {
            msgtype = "chat_wx_group";
            //判断是查看还是添加
            if (id == -1) {
                user3 = GroupInfoModel.getInstance(this).getRandomGroupUser();
            }
        } else {
            msgtype = "chat_wx_alone";
            aloneModel = MsgAloneModel.getInstance(mContext);
            if (id != -1) {
                MsgAloneBean msgBeanById = aloneModel.getMsgBeanById(id);
                if (msgBeanById != null) {
                    // The stored num decides which side setSendPerson shows.
                    num = msgBeanById.getNum();
                    switch (msgBeanById.getMold()) {
                        case "[发红包]":
                            Gson gson = new Gson();
                            // A send message keeps its amount and text as JSON in its text field.
                            WxRedBagBean wxRedBagBean = gson.fromJson(msgBeanById.getText(), WxRedBagBean.class);
                            if (wxRedBagBean != null) {
                                et_bagcharge.setText(wxRedBagBean.getBag_change());
                                et_text.setText(wxRedBagBean.getBag_context());
                            }
                            break;
                        case "[收红包]":
                            radioGroup.check(R.id.radioButton);
                            IS_SEND = false;
                            et_text.setVisibility(View.GONE);
                            et_bagcharge.setVisibility(View.GONE);
                            break;
                    }

                }
            }
        }
        setSendPerson();

    }

    @Override
    protected void savaData() {

        if (IS_SEND) {
            String appearName = et_text.getText().toString();
            String charge = et_bagcharge.getText().toString();
            if (charge.isEmpty()) {
                showToastShort(getString(R.string.transfer_null_tip));
                return;
            }

            Gson gson = new Gson();
            WxRedBagBean wxRedBagBean = new WxRedBagBean();
            wxRedBagBean.setBag_change(charge);
            if (appearName.isEmpty()) {
                wxRedBagBean.setBag_context(getString(R.string.gognxifacai));
            } else {
                wxRedBagBean.setBag_context(appearName);
            }
            switch (msgtype) {
                case "chat_wx_alone":
                    if (id != -1) {
                        aloneModel.updata(id, num, gson.toJson(wxRedBagBean));
                    } else {
                        aloneModel.addAloneMsg(num, "[发红包]", gson.toJson(wxRedBagBean));
                    }
                    break;
            }
        } else {
            switch (msgtype) {
                case "chat_wx_alone":
                    if (id != -1) {
                        // Receive mode stores null text, so an amount saved earlier for this
                        // message is replaced.
                        aloneModel.updata(new MsgAloneBean(id, num, "[收红包]", null));
                    } else {
                        aloneModel.addAloneMsg(num, "[收红包]", null);
                    }
                    break;
            }
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_hong_bao;
    }

    @Override
    public void onClick(View v) {
        // For ll_setdata, a group chat opens a chooser over all shop users with this activity as
        // the callback, while a one-to-one chat flips the sender. setSendPerson then redraws right
        // away, and OnItemClick redraws again once a group user is picked.
        switch (v.getId()) {
            case R.id.ll_setdata:
                switch (msgtype) {
                    case "chat_wx_group":
                        showGroupUserChose(SQLdaoManager.queryAllShopUser(), this);
                        break;
                    case "chat_wx_alone":
                        exchangeSendUser();
                        break;
                }
                setSendPerson();
                break;
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // The screen stays open when savaData returned early on an empty amount.
                savaData();
                if (IS_SEND && et_bagcharge.getText().toString().isEmpty()) {
                    break;
                }
                finish();
                break;
        }
    }

    /**
     * 设置用户数据
     */
    private void setSendPerson() {
        // In a one-to-one chat, num 1 shows user1 and any other value shows user2.
        switch (msgtype) {
            case "chat_wx_alone":
                if (num == 1) {
                    tv_name.setText(getUserName(user1));
                    trySetImage(iv_image, getUserImage(user1));
                } else {
                    tv_name.setText(getUserName(user2));
                    trySetImage(iv_image, getUserImage(user2));
                }
                break;
            case "chat_wx_group":
                tv_name.setText(getUserName(user3));
                trySetImage(iv_image, getUserImage(user3));
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio1:
                IS_SEND = true;
                et_text.setVisibility(View.VISIBLE);
                et_bagcharge.setVisibility(View.VISIBLE);
                break;
            case R.id.radioButton:
                IS_SEND = false;
                et_text.setVisibility(View.GONE);
                et_bagcharge.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void OnItemClick(int position, Long daoId) {
        // num becomes 1 only when the picked user is user1. For example, with user1's _id 7,
        // picking id 7 gives 1 and any other id gives -1.
        user3 = SQLdaoManager.queryShopUserById(daoId);
        if (user1 != null && daoId != null && daoId.equals(user1.get_id())) {
            num = 1;
        } else {
            num = -1;
        }
        setSendPerson();
    }


    /**
     * Toggles the sender: 1 becomes -1, and any other value becomes 1.
     */
    public void exchangeSendUser() {
        if (num == 1) {
            num = -1;
        } else {
            num = 1;
        }
    }
}
