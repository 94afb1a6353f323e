/*
 * Shows the activation success screen with a white status bar; its only action is the return
 * button, which finishes the activity, and it loads no data.
 */
package com.fensazo.wsjtds.zt;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;

public class ActivationSucceededActivity extends BaseActivity {


    @BindView(R.id.iv_return)
    ImageView ivReturn;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_activation_succeeded;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        //设置状态栏颜色白色
        ImmersionBar.with(this)
                .statusBarColorTransform("#FFFFFF")
                .statusBarColor("#FFFFFF")
                .init();
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        // Closing returns to whatever screen launched this one.
        finish();
    }
}
