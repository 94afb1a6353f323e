/*
 * Settings screen whose rows and links all route to one click handler. The handler opens the about
 * screen, the feedback list, or BrowserActivity with a local asset page under help/ plus a title
 * passed as the "url" and "title" extras. The layout comes from getLayoutID, and initData colors
 * the status bar.
 */
package com.fensazo.wsjtds.add.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.utils.StatusBarUtil;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.feedback.activity.FeedbackListActivity;
import com.fensazo.wsjtds.ui.activity.main.AboutActivity;
import com.fensazo.wsjtds.ui.activity.other.BrowserActivity;

public class AddSettingActivity extends BaseActivity {


    @BindView(R.id.setting_guanyu)
    LinearLayout settingGuanyu;
    @BindView(R.id.setting_yijian)
    LinearLayout settingYijian;
    @BindView(R.id.setting_kefu)
    LinearLayout settingKefu;
    @BindView(R.id.yhxy)
    TextView yhxy;
    @BindView(R.id.yszc)
    TextView yszc;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler; the view lookups need the content view
        // to exist, so this follows super.onCreate.
        ButterKnife.bind(this);


    }


    /**
     * One handler serves all five ids; the switch picks the action from the clicked view's id.
     */
    @OnClick({R.id.setting_guanyu, R.id.setting_yijian, R.id.setting_kefu,R.id.yhxy,R.id.yszc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_guanyu:
               startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.setting_yijian:
                startActivity(new Intent(this, FeedbackListActivity.class));
                break;
            case R.id.yhxy:
                Intent y = new Intent(this, BrowserActivity.class);
                // Loads a page bundled in the app's assets through a file URL, so no network is
                // needed.
                y.putExtra("url","file:///android_asset/help/yhxy.html");
                y.putExtra("title","用户协议");
                startActivity(y);
                break;

            case R.id.yszc:

                Intent yy = new Intent(this, BrowserActivity.class);
                yy.putExtra("url","file:///android_asset/help/yszc.html");
                yy.putExtra("title","隐私政策");
                startActivity(yy);

        }
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this,R.color.main_title);
            }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutID() {
        // The layout BaseActivity uses for this screen; it must contain all five ids bound above.
        return R.layout.activity_setting_add;
    }

}
