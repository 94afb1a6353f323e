/*
 * Lets the user write or edit a text message in a one-to-one or group transcript and pick who
 * sends it. user1, user2 and user3 come from Base2Activity. In one-to-one mode, num 1 shows user1
 * and any other value shows user2, and tapping the sender row toggles it. In group mode the sender
 * row opens a member chooser whose pick arrives in OnItemClick and sets currentUser3, and num is 1
 * only when the sender has user1's id. The title's confirm action calls savaTextData, which
 * updates the message by the intent's id or adds a new one, then closes the screen.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.Base2Activity;
import com.fensazo.wsjtds.bean.MsgGroupBean;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.model.GroupInfoModel;
import com.fensazo.wsjtds.model.MsgAloneModel;
import com.fensazo.wsjtds.model.MsgGroupModel;
import com.fensazo.wsjtds.ui.interfaces.OnGroupItemClick;

import java.util.List;

public class WxTextActivity extends Base2Activity implements OnGroupItemClick {
    private MsgAloneModel aloneModel;
    private ImageView iv_image;
    private TextView tv_name;
    private EditText et_inputtext;
    /**
     * Sender flag: 1 means user1; otherwise user2 in one-to-one mode, or a member other than user1
     * in group mode.
     */
    private int num = 1;
    private String text;
    private MsgGroupModel groupModel;
    private String msgtype;
    private long id;
    /**
     * Group sender chosen on this screen; preferred over user3 when saving.
     */
    private ShopUserBean currentUser3;
    @Override
    protected void initData() {
        id=getIntent().getLongExtra("chat_msg_id",-1L);
        // Any chat_type other than the group value takes the default one-to-one branch.
        switch (getIntent().getStringExtra("chat_type")){
            default:
                msgtype="chat_wx_alone";
                aloneModel = MsgAloneModel.getInstance(mContext);
                if (id!=-1L){
                    // If the stored message cannot be found, num stays 1 and the field stays
                    // empty.
                    if (aloneModel==null||aloneModel.getMsgBeanById(id)==null){
                        num=1;
                    }else {
                        num = aloneModel.getMsgBeanById(id).getNum();
                        et_inputtext.setText(aloneModel.getMsgStringById(id));
                    }

                }
                if (num == 1) {
                    tv_name.setText(getUserName(user1));
                    trySetImage(iv_image, getUserImage(user1));
                } else {
                    tv_name.setText(getUserName(user2));
                    trySetImage(iv_image, getUserImage(user2));
                }
                break;
            case "chat_wx_group":
                msgtype="chat_wx_group";
                groupModel=MsgGroupModel.getInstance(mContext);
                if (id!=-1L){
                    user3=groupModel.getMsgSendUserById(id);
                    currentUser3=user3;
                    String msgStringById = groupModel.getMsgStringById(id);
                    et_inputtext.setText(msgStringById);
                    // Moves the cursor to the end of the loaded text.
                    et_inputtext.setSelection(msgStringById.length());
                }else {
                    // A new group message starts with a random member as sender.
                    user3=GroupInfoModel.getInstance(this).getRandomGroupUser();
                    currentUser3=user3;
                }
                // num is 1 only when both users exist and share an id, otherwise -1.
                num = user1!=null&&user3!=null&&user1.get_id().equals(user3.get_id()) ? 1 : -1;
                tv_name.setText(getUserName(user3));
                trySetImage(iv_image, getUserImage(user3));
                break;
        }

    }

    @Override
    protected void initView() {
        // The confirm action saves through savaTextData rather than savaData.
        setTitle("文本", "确定", view -> savaTextData());
        tv_name = findViewById(R.id.tv_name);
        iv_image = findViewById(R.id.iv_image);
        et_inputtext = findViewById(R.id.et_addcontext);
        // Taps on the sender row reach onClick, which switches the sender or opens the member
        // chooser.
        findViewById(R.id.ll_setdata).setOnClickListener(this);

    }

    @Override
    protected void savaData() {

    }

    private void savaTextData() {
        text = et_inputtext.getText().toString();
        if (text.equals("")) {
            showToastShort("输入的内容不能为空哦");
        } else {
            switch (msgtype){
                case "chat_wx_alone":
                    if(id!=-1L) {
                        // An update passes only the id, the sender flag and the text.
                        aloneModel.updata(id, num, text);
                    }else {
                        aloneModel.addAloneMsg(num, "[文本]", text);
                    }
                    break;
                case "chat_wx_group":
                    if (id!=-1L){
                        if (currentUser3!=null){
                            groupModel.updata(new MsgGroupBean(id,num,"[文本]",text,getUserId(currentUser3),null));
                        }else {
                            groupModel.updata(new MsgGroupBean(id,num,"[文本]",text,getUserId(user3),null));
                        }
                    }else{
                        // A new group message stores the sender's id, using currentUser3 when it
                        // is set and user3 otherwise.
                        groupModel.addMsgGroupBean(currentUser3!=null?new MsgGroupBean(null,num,"[文本]",text,currentUser3.get_id(),null)
                                :new MsgGroupBean(null,num,"[文本]",text,getUserId(user3),null));
                    }
                    break;
            }

            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.ll_setdata){
            switch (msgtype){
                default:
                    // Flips between 1 and -1; for example, 1 becomes -1, which then shows user2.
                    num = num == 1 ? -1 : 1;
                    if (num == 1) {
                        tv_name.setText(getUserName(user1));
                        trySetImage(iv_image, getUserImage(user1));
                    } else {
                        tv_name.setText(getUserName(user2));
                        trySetImage(iv_image, getUserImage(user2));
                    }
                    break;
                case "chat_wx_group":
                    List<ShopUserBean> shopUserList = GroupInfoModel.getInstance(mContext).getShopUserList();
                    showGroupUserChose(shopUserList,this);
                    break;
            }
        }
    }

    @Override
    public void OnItemClick(int position, Long daoId) {
        // Reloads the chosen member by its database id and sets num to 1 only when that id is
        // user1's.
        user3= SQLdaoManager.queryShopUserById(daoId);
        if (user1!=null&&user1.get_id().equals(daoId)){
            num=1;
        }else {
            num=-1;
        }
        trySetImage(iv_image, getUserImage(user3));
        tv_name.setText(getUserName(user3));
        currentUser3=user3;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_text;
    }
}
