/*
 * Edits one group-call member: which stored user it is and its call state, 0, 1 or 2, picked with
 * a radio group. With a "person_group" extra, initData loads that member and its user; without one
 * it starts a new bean with a random user. Tapping the user row calls showUserEditDialog, and a
 * result with request code 1 carrying "person_id" replaces the user. The title's confirm action
 * runs savaData, which writes the state and user id, updates or adds the bean, and finishes.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.GroupCallUserBean;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.model.GroupCallUserModel;
import com.fensazo.wsjtds.model.ShopUserModel;

public class WxGroupVoiceUserSetActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {


    private TextView tv_user_name;
    private ImageView iv_user_image;
    private RadioGroup radioGroup;
    /**
     * Id of the member being edited, or -1 when adding a new one.
     */
    private long msg_id;
    private ShopUserBean userBean;
    /**
     * Kept in step with the checked radio button by onCheckedChanged: 0, 1 or 2.
     */
    private int call_state = 0;
    private GroupCallUserModel userModel;
    private GroupCallUserBean groupCallUserBean;

    @Override
    protected void initView() {
        initStatuBar();
        tv_user_name = findViewById(R.id.tv_include_name);
        iv_user_image = findViewById(R.id.iv_include_image);
        radioGroup = findViewById(R.id.rg_include);
        setTitle("群聊对象", "确定", view -> savaData());
        radioGroup.setOnCheckedChangeListener(this);
        // onActivityResult acts only on request code 1, the same value passed here.
        findViewById(R.id.ll_setdata).setOnClickListener(view -> showUserEditDialog(userBean, 1));
    }

    /**
     * Nothing is stored without a user. An existing member (msg_id not -1) is updated, and a new
     * one is added.
     */
    private void savaData() {
        if (userBean == null) {
            showToastShort(getString(R.string.set_group_user));
            return;
        }
        groupCallUserBean.setCalls_tate(call_state);
        groupCallUserBean.setUid(userBean.get_id());
        if (msg_id != -1) {
            userModel.Updata(groupCallUserBean);
        } else {
            userModel.Addbean(groupCallUserBean);
        }
        finish();
    }

    @Override
    protected void initData() {
        msg_id = getIntent().getLongExtra("person_group", -1);
        userModel = GroupCallUserModel.getInstance(mContext);
        if (msg_id != -1) {
            groupCallUserBean = (GroupCallUserBean) userModel.GetDataByID(msg_id);

            // The check fires onCheckedChanged, which was registered in initView, so call_state
            // takes the stored state.
            setRadioBt(groupCallUserBean.getCalls_tate());
            userBean = ShopUserModel.getInstanse(mContext).getUserById(groupCallUserBean.getUid());
        } else {
            userBean = ShopUserModel.getInstanse(mContext).getRandomUser();
            groupCallUserBean = new GroupCallUserBean();
            groupCallUserBean.set_id(null);
            // With no roles stored, no user is filled in, and saving asks for one.
            groupCallUserBean.setUid(userBean == null ? null : userBean.get_id());
            // call_state already starts at 0, which matches this button.
            radioGroup.check(R.id.rb_groupvoice_normal);
        }
        setUser2View();
    }

    /**
     * A state outside 0 to 2 leaves the radio group as it is.
     */
    private void setRadioBt(int calls_tate) {
        switch (calls_tate) {
            case 0:
                radioGroup.check(R.id.rb_groupvoice_normal);
                break;
            case 1:
                radioGroup.check(R.id.rb_groupvoice_chating);
                break;
            case 2:
                radioGroup.check(R.id.rb_groupvoice_conectting);
                break;
        }
    }

    /**
     * With no user, the name and image keep what the layout shows.
     */
    private void setUser2View() {
        if (userBean != null) {
            tv_user_name.setText(userBean.getName());
            trySetImage(iv_user_image, userBean.getImage());
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_group_voice_user_set;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The reverse of setRadioBt: each button maps back to the state it shows.
        switch (checkedId) {
            case R.id.rb_groupvoice_normal:
                call_state = 0;
                break;
            case R.id.rb_groupvoice_chating:
                call_state = 1;
                break;
            case R.id.rb_groupvoice_conectting:
                call_state = 2;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // The user is looked up by the returned person_id, or by -1 when that extra is absent.
            userBean = ShopUserModel.getInstanse(mContext).getUserById(data.getLongExtra("person_id", -1));
            setUser2View();
        }
    }
}
