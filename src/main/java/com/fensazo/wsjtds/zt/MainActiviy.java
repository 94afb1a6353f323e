/*
 * Main screen built around a DrawerLayout. It holds a fixed side fragment in the nav_view drawer
 * and three radio buttons that each swap a fresh fragment into primary_frame and rewrite the
 * included title bar. onCreate adds the drawer fragment only when there is no saved state, colours
 * the status bar on SDK levels above 19, and starts an update check. initData selects the first
 * button and shows MainFragment1. Opening either drawer posts a MessageVip event on the default
 * EventBus. A server reply that reports a new version opens DownloadApkDialog.
 */
package com.fensazo.wsjtds.zt;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.githang.statusbar.StatusBarCompat;
import com.gtdev5.geetolsdk.mylibrary.beans.GetNewBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.messageevent.MessageVip;
import com.fensazo.wsjtds.ui.dialog.ServiceAgreementDialog;
import com.fensazo.wsjtds.ui.fragment.MainLeftFragment;
import com.fensazo.wsjtds.ui.fragment.OtherShotListFragment;
import com.fensazo.wsjtds.ui.fragment.WxShotListFragment;
import com.fensazo.wsjtds.widget.DownloadApkDialog;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

// 软件主页面

public class MainActiviy extends BaseActivity implements View.OnClickListener {

    /**
     * rb_jietu shows MainFragment1, rb_zfb shows WxShotListFragment and rb_me shows
     * OtherShotListFragment.
     */
    private RadioButton rb_jietu, rb_zfb, rb_me;
    /**
     * Both fields are looked up from R.id.drawer_layout in initView, so they point to the same
     * DrawerLayout.
     */
    private DrawerLayout drawer, mainlayout;
    private FrameLayout frameLayout;

    /**
     * Assigned in initData. toJietu, toWx and toQt call getSupportFragmentManager themselves
     * instead of using it.
     */
    private FragmentManager fm;

    private View view;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_main4;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the FragmentManager restores the drawer fragment from saved state, so
        // adding it again would put a second copy in nav_view.
        if (savedInstanceState == null) {
            initFragment();
        }
        if (android.os.Build.VERSION.SDK_INT > 19) {  //增加沉浸式状态栏
            StatusBarCompat.setStatusBarColor(MainActiviy.this, getResources().getColor(R.color.title), false);
        }
        try {
            getIntent().getStringExtra("splash").equals("splash");
        } catch (Exception e) {

        }
        // Runs on every creation, including recreation after a configuration change, so the update
        // check can repeat.
        checkNews();

    }

    @Override
    public void initView() {

        //左侧导航栏
        drawer = findViewById(R.id.drawer_layout);
        // The toggle is given no toolbar and is used here only for its onDrawerOpened callback.
        // setDrawerListener keeps a single listener.
        drawer.setDrawerListener(new ActionBarDrawerToggle( //增加DrawerListener监听
                mActivity, drawer, null, 0, 0) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

                // Posted every time either drawer opens, carrying whatever value Constants.vip
                // holds at that moment.
                EventBus.getDefault().post(new MessageVip(Constants.vip));

            }

        });
        // The title bar comes from an include. When the layout lacks it, the icons get no
        // listeners and only a log line is written.
        View view = findViewById(R.id.title);
        if (view != null) {
            ImageView iv_title_left = (ImageView) view.findViewById(R.id.iv_title_left);
            ImageView iv_title_right = (ImageView) view.findViewById(R.id.iv_title_right);

            TextView tv_title_tetxt = (TextView) view.findViewById(R.id.tv_title_tetxt);
            iv_title_right.setImageResource(R.mipmap.geren);

            // The left icon is hidden but still gets a listener. Its case in onClick does nothing.
            iv_title_left.setVisibility(View.GONE);
            tv_title_tetxt.setText(R.string.app_name);
            iv_title_left.setOnClickListener(this);
            iv_title_right.setOnClickListener(this);
        } else {
            showLog("当前activity布局中并未设置title(include)");
        }
        mainlayout = findViewById(R.id.drawer_layout);
        rb_jietu = findViewById(R.id.rb_weixin);
        rb_zfb = findViewById(R.id.rb_zfb);
        rb_me = findViewById(R.id.rb_me);
        frameLayout = findViewById(R.id.primary_frame);
    }

    /**
     * Needs the views from initView. toJietu is called directly because setChecked does not run
     * the button's OnClickListener.
     */
    @Override
    public void initData() {

        setViewListener();
        fm = getSupportFragmentManager();

        rb_jietu.setChecked(true);
        toJietu();

    }

    /**
     * Puts MainLeftFragment into the nav_view drawer container on first creation only.
     */
    private void initFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        MainLeftFragment fragment = new MainLeftFragment();
        fragmentTransaction.add(R.id.nav_view, fragment);
        fragmentTransaction.commit();


    }

    /**
     * Each button swaps the fragment and then rebuilds the title bar. The first keeps the app name
     * and shows the right icon. The other two show a fixed caption and hide the right icon, which
     * also removes the title-bar way of opening the END drawer until the first button is pressed
     * again.
     */
    private void setViewListener() {
        rb_jietu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toJietu();
                View view1 = findViewById(R.id.title);
                if (view1 != null) {
                    ImageView iv_title_left = (ImageView) view1.findViewById(R.id.iv_title_left);
                    ImageView iv_title_right = (ImageView) view1.findViewById(R.id.iv_title_right);

                    TextView tv_title_tetxt = (TextView) view1.findViewById(R.id.tv_title_tetxt);
                    iv_title_right.setImageResource(R.mipmap.geren);

                    iv_title_left.setVisibility(View.GONE);
                    iv_title_right.setVisibility(View.VISIBLE);
                    tv_title_tetxt.setText(R.string.app_name);
                } else {
                    showLog("当前activity布局中并未设置title(include)");
                }
            }
        });
        rb_zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toWx();
                View view1 = findViewById(R.id.title);
                if (view1 != null) {
                    ImageView iv_title_left = (ImageView) view1.findViewById(R.id.iv_title_left);
                    ImageView iv_title_right = (ImageView) view1.findViewById(R.id.iv_title_right);

                    TextView tv_title_tetxt = (TextView) view1.findViewById(R.id.tv_title_tetxt);
                    iv_title_right.setImageResource(R.mipmap.geren);

                    iv_title_left.setVisibility(View.GONE);
                    iv_title_right.setVisibility(View.GONE);
                    tv_title_tetxt.setText("微信截图");
                } else {
                    showLog("当前activity布局中并未设置title(include)");
                }
            }
        });

        rb_me.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toQt();
                View view1 = findViewById(R.id.title);
                if (view1 != null) {
                    ImageView iv_title_left = (ImageView) view1.findViewById(R.id.iv_title_left);
                    ImageView iv_title_right = (ImageView) view1.findViewById(R.id.iv_title_right);

                    TextView tv_title_tetxt = (TextView) view1.findViewById(R.id.tv_title_tetxt);
                    iv_title_right.setImageResource(R.mipmap.geren);

                    iv_title_left.setVisibility(View.GONE);
                    iv_title_right.setVisibility(View.GONE);
                    tv_title_tetxt.setText("其他截图");
                } else {
                    showLog("当前activity布局中并未设置title(include)");
                }
            }
        });

    }

    /**
     * Uses replace, so every call puts a fresh instance in primary_frame in place of the ones
     * added before. toWx and toQt behave the same way.
     */
    private void toJietu() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        MainFragment1 fragment = new MainFragment1();
        fragmentTransaction.replace(R.id.primary_frame, fragment);
        fragmentTransaction.commit();


    }

    private void toWx() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        WxShotListFragment fragment = new WxShotListFragment();
        fragmentTransaction.replace(R.id.primary_frame, fragment);
        fragmentTransaction.commit();

    }

    private void toQt() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        OtherShotListFragment fragment = new OtherShotListFragment();
        fragmentTransaction.replace(R.id.primary_frame, fragment);
        fragmentTransaction.commit();

    }


    /**
     * Back closes an open START or END drawer first and leaves the activity only when both are
     * closed.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (drawer.isDrawerOpen(GravityCompat.END)) {
            drawer.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_title_left: {

                break;
            }
            // The right title icon opens the END-side drawer. onBackPressed checks both sides.
            case R.id.iv_title_right: {

                //右侧导航栏
                if (!mainlayout.isDrawerOpen(GravityCompat.END))
                    mainlayout.openDrawer(GravityCompat.END);
                break;
            }

        }
    }

    /**
     * Runs on every resume, including returns from other screens. Whether a dialog actually
     * appears is decided inside ServiceAgreementDialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ServiceAgreementDialog.showServiceAgreementDialog(MainActiviy.this, view);

    }

    /**
     * Asks the server through HttpUtils whether a newer version exists. The before-request,
     * failure and error callbacks are empty, so any problem leaves the screen unchanged.
     */
    public void checkNews() {
        HttpUtils.getInstance().postNews(new BaseCallback<GetNewBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, GetNewBean getNewBean) {

                // isSuccessful is checked first, so the bean is read only for 2xx replies. A new
                // version opens DownloadApkDialog with the bean and Constants.FILE_PROVIDER.
                if (response.isSuccessful() && getNewBean.isHasnew()) {
                    new DownloadApkDialog(MainActiviy.this, getNewBean, Constants.FILE_PROVIDER).show();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });

    }
}
