package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.model.ShopUserModel;
import com.fensazo.wsjtds.model.WxMomentModel;

/**
 * The feed's own profile: the own role, the cover picture and the unread-comment banner (its
 * count and sender).
 */
public class WxMomentBaseSetActivity extends BaseActivity {
    private static final int REQUEST_MY = 1;
    private static final int REQUEST_NOTREAD = 2;
    private static final int REQUEST_BG = 3;
    private WxMomentModel mModel;
    private Long mMyUid;
    private Long mNotreadUid;
    private String mBg;
    private TextView mMyName, mNotreadName;
    private ImageView mMyImage, mBgImage;
    private EditText mNotreadEdit;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_moment_base_set;
    }

    @Override
    protected void initView() {
        setTitle("朋友圈设置", "保存", v -> save());
        mMyName = findViewById(R.id.tv_moment_my_name);
        mMyImage = findViewById(R.id.iv_moment_my_image);
        mBgImage = findViewById(R.id.iv_moment_bg_set);
        mNotreadEdit = findViewById(R.id.et_moment_notread);
        mNotreadName = findViewById(R.id.tv_moment_notread_name);
        findViewById(R.id.ll_moment_my).setOnClickListener(v -> showUserEditDialog(null, REQUEST_MY));
        findViewById(R.id.ll_moment_notread).setOnClickListener(v -> showUserEditDialog(null, REQUEST_NOTREAD));
        mBgImage.setOnClickListener(v -> getMediaImage(REQUEST_BG));
    }

    @Override
    protected void initData() {
        mModel = WxMomentModel.getInstance(mContext);
        mMyUid = mModel.getMy_uid();
        mNotreadUid = mModel.getNotread_uid();
        mBg = mModel.getWm_bg();
        mNotreadEdit.setText(String.valueOf(mModel.getWm_msg_notread()));
        show();
    }

    private void show() {
        ShopUserBean my = ShopUserModel.getInstanse(mContext).getUserById(mMyUid);
        if (my != null) {
            mMyName.setText(my.getName());
            trySetImage(mMyImage, my.getImage());
        }
        ShopUserBean sender = ShopUserModel.getInstanse(mContext).getUserById(mNotreadUid);
        mNotreadName.setText(sender == null ? "" : sender.getName());
        if (mBg != null && !mBg.isEmpty()) {
            trySetImage(mBgImage, mBg);
        }
    }

    private void save() {
        String count = mNotreadEdit.getText().toString().trim();
        mModel.setMy_uid(mMyUid);
        mModel.setNotread_uid(mNotreadUid);
        mModel.setWm_bg(mBg);
        mModel.setWm_msg_notread(count.isEmpty() ? 0 : Integer.parseInt(count));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_BG) {
            mBg = getImagePath(data);
        } else if (requestCode == REQUEST_MY) {
            mMyUid = data.getLongExtra("person_id", -1);
        } else if (requestCode == REQUEST_NOTREAD) {
            mNotreadUid = data.getLongExtra("person_id", -1);
        }
        show();
    }
}
