/*
 * Edits one NewFriendBean held by WxNewFriendModel, either an existing one chosen by the
 * "chat_msg_id" extra or a new one. initData loads the bean and its user, or picks a random user
 * for a new entry. setData2View and setUser2View then fill the views. The header row opens a user
 * dialog whose result (request code 1, "person_id") replaces userBean. Confirming saves through
 * Updata or Addbean, and the delete button removes the entry by id. initData uses bt_del and
 * radioGroup, so initView must run first.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.NewFriendBean;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.model.ShopUserModel;
import com.fensazo.wsjtds.model.WxNewFriendModel;

/**
 * 好友申请设置
 */

public class WxNewFriendAddActivity extends BaseActivity {
    private ImageView iv_usericon;
    private TextView tv_name;
    /**
     * The bean being edited. It stays null when the requested id is not found in the model.
     */
    private NewFriendBean data_bean;
    private EditText et_add_tip;
    private RadioGroup radioGroup;
    private Button bt_del;
    private WxNewFriendModel friendModel;
    private ShopUserModel userModel;
    /**
     * The user the entry points to. savaData refuses to save while it is null.
     */
    private ShopUserBean userBean;
    /**
     * Holds -1 for a new entry, otherwise the id of the entry being edited.
     */
    private Long curentId;

    @Override
    protected void initView() {
        initStatuBar();
        setTitle("添加朋友", "确定", v -> {
            savaData();
        });
        TextView tv_include_type = findViewById(R.id.tv_include_type);
        tv_include_type.setText(R.string.chose_friend);
        TextView tv_rbinclude_text = findViewById(R.id.tv_rbinclude_text);
        tv_rbinclude_text.setText(R.string.add_type);
        RadioButton tv_rb1 = findViewById(R.id.rb_include_left);
        tv_rb1.setText(R.string.waitting_add);
        RadioButton tv_rb2 = findViewById(R.id.rb_include_right);
        tv_rb2.setText(R.string.has_accecpt);
        bt_del = findViewById(R.id.bt_delete);

        tv_name = findViewById(R.id.tv_include_name);
        et_add_tip = findViewById(R.id.et_add_tip);
        iv_usericon = findViewById(R.id.iv_include_image);
        radioGroup = findViewById(R.id.rg_include);

        bt_del.setOnClickListener(v -> {
            // The button is hidden for new entries, so this runs only with an id that came from
            // the starting intent.
            friendModel.DeleatBeanById(curentId);
            finish();
        });
        findViewById(R.id.ll_setdata).setOnClickListener(v -> {
            showUserEditDialog(userBean, 1);
        });
    }

    private void savaData() {
        if (userBean == null) {
            // Without a chosen user, a toast is shown and the screen stays open.
            showToastShort(getString(R.string.user_notnull));
            return;
        }
        String addcontext = et_add_tip.getText().toString();
        // An empty tip falls back to the field's hint text, so a tip is always stored.
        if (Utils.isEmpty(addcontext)) {
            addcontext = et_add_tip.getHint().toString();
        }
        // data_bean is null only when an existing id had no matching bean. A fresh bean is then
        // filled in.
        if (data_bean == null) {
            data_bean = new NewFriendBean();
        }
        data_bean.setAdd_tip(addcontext);
        data_bean.setUid(userBean.get_id());
        // The left radio button means the request is still waiting. The right button, or no
        // selection, stores false.
        if (radioGroup.getCheckedRadioButtonId() == R.id.rb_include_left) {
            data_bean.setIs_wait(true);
        } else {
            data_bean.setIs_wait(false);
        }
        try {
            // -1 means the entry was new and is added. Any other id updates the existing entry.
            if (curentId != -1) {
                friendModel.Updata(data_bean);
            } else {
                friendModel.Addbean(data_bean);
            }
        } catch (Exception e) {

        }
        finish();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_new_friend_add;
    }

    @Override
    protected void initData() {
        friendModel = WxNewFriendModel.getInstance(mContext);
        userModel = ShopUserModel.getInstanse(mContext);
        // Defaults to -1L when the screen is opened without an id.
        curentId = getIntent().getLongExtra("chat_msg_id", -1L);
        if (curentId != -1) {
            data_bean = friendModel.GetDataByID(curentId);
            setData2View();
        } else {
            // A new entry gets no delete button, starts as waiting, and is pre-filled with a
            // random user.
            bt_del.setVisibility(View.GONE);
            radioGroup.check(R.id.rb_include_left);
            data_bean = new NewFriendBean();
            // The new bean starts without an id.
            data_bean.set_id(null);
            userBean = userModel.getRandomUser();

        }
        setUser2View();
    }

    private void setData2View() {
        if (data_bean == null) {
            return;
        }
        // Takes the user from the stored bean. If that is null, setUser2View leaves the header as
        // laid out.
        userBean = data_bean.getUser();
        if (data_bean.getIs_wait()) {
            radioGroup.check(R.id.rb_include_left);
        } else {
            radioGroup.check(R.id.rb_include_right);
        }
        et_add_tip.setText(data_bean.getAdd_tip());
    }

    private void setUser2View() {

        if (userBean == null) {
            return;
        }
        trySetImage(iv_usericon, userBean.getImage());
        tv_name.setText(userBean.getName());

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one passed to showUserEditDialog from the header row.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // A missing "person_id" looks up -1. If getUserById returns null, userBean
                    // becomes null: the header keeps its old content, and saving is refused until
                    // another user is chosen.
                    userBean = userModel.getUserById(data.getLongExtra("person_id", -1L));
                    setUser2View();
                }
            }
        }
    }
}
