/*
 * Edits the likes line of a moment. initData fills the box from the ZAN extra, and the pick button
 * replaces it with up to five random role names. The title button returns the trimmed text under
 * the same key.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.model.ShopUserModel;

import java.util.Collections;
import java.util.List;

import butterknife.BindView;

/**
 * The likes of a moment: names joined by "，", typed or drawn from the roles. Its result is
 * "wm_zan".
 */
public class WxMomentZanSetActivity extends BaseActivity {
    public static final String ZAN = "wm_zan";
    @BindView(R.id.et_zan)
    EditText etZan;
    @BindView(R.id.bt_getname)
    Button btGetname;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_moment_zan_set;
    }

    @Override
    protected void initView() {
        setTitle("点赞", "确定", v -> {
            setResult(RESULT_OK, new Intent().putExtra(ZAN, etZan.getText().toString().trim()));
            finish();
        });
        btGetname.setOnClickListener(v -> {
            List<ShopUserBean> users = ShopUserModel.getInstanse(mContext).getShop_user_data();
            // The role list is shuffled in place and its first min(5, size) names are joined; with
            // roles A, B, C in shuffled order the box reads "A，B，C", and with no roles it is
            // emptied.
            Collections.shuffle(users);
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < Math.min(5, users.size()); i++) {
                names.append(i == 0 ? "" : "，").append(users.get(i).getName());
            }
            etZan.setText(names);
        });
    }

    @Override
    protected void initData() {
        etZan.setText(getIntent().getStringExtra(ZAN));
    }
}
