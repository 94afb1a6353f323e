/*
 * Hosts a two-page ViewPager (WxShotListFragment, then MainFragment1) under a row of four text
 * tabs, with an ad banner above and two image buttons that open the settings and VIP screens.
 * initData dereferences every view that initView looks up, so initView has to run first. Tab
 * selection is kept only in the views' own styling: the selected tab gets the bt_pager_color
 * background with white 16sp text, and every other tab gets a white background with black 13sp
 * text. Taps on a tab move the pager and restyle the tabs directly. Swipes restyle them through
 * MyPagerChangeListener.
 */
package com.fensazo.wsjtds.zt;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gtdev5.geetolsdk.mylibrary.beans.Ads;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.TabFragmentPagerAdapter;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.ui.activity.other.VipActivity;
import com.fensazo.wsjtds.ui.fragment.WxShotListFragment;
import com.fensazo.wsjtds.util.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tab labels. In onClick, tab one through tab four move the pager to positions 0 through 3.
     */
    private TextView tv_item_one, tv_item_two, tv_item_three, tv_item_four;
    private ViewPager myViewPager;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_main6;
    }

    private boolean open=false;

    private TabFragmentPagerAdapter adapter;
    /**
     * Pages in pager order: position 0 is WxShotListFragment and position 1 is MainFragment1.
     */
    private List<Fragment> list;
    private Banner banner;
    /**
     * Image URLs of the ads shown in the banner, rebuilt from scratch on each initBanner call.
     */
    private List<String> urllist;
    /**
     * huiyuanzhongxin opens VipActivity and gerenxhongxing opens SettingActivity, both from
     * onClick.
     */
    private ImageView huiyuanzhongxin, gerenxhongxing;
    @Override
    protected void initView() {
        tv_item_one = (TextView) findViewById(R.id.tv_item_one);
        tv_item_two = (TextView) findViewById(R.id.tv_item_two);
        tv_item_three = (TextView) findViewById(R.id.tv_item_three);
        tv_item_four = (TextView) findViewById(R.id.tv_item_four);
        myViewPager = (ViewPager) findViewById(R.id.myViewPager);
        banner = findViewById(R.id.main_banner);
        huiyuanzhongxin = findViewById(R.id.huiyuanzhongxin);
        gerenxhongxing = findViewById(R.id.gerenxhongxing);

    }


    @Override
    protected void initData() {

        // initBanner needs only the banner view from initView, so it can run before the tabs and
        // pager are wired.
        initBanner();
        initStatuBar(R.color.title, true);
        checkNews();
        tv_item_one.setOnClickListener(this);
        tv_item_two.setOnClickListener(this);
        tv_item_three.setOnClickListener(this);
        tv_item_four.setOnClickListener(this);
        huiyuanzhongxin.setOnClickListener(this);
        gerenxhongxing.setOnClickListener(this);
        // Registered before the adapter is set, so every later page change, by swipe or by
        // setCurrentItem, restyles the tabs.
        myViewPager.setOnPageChangeListener(new MyPagerChangeListener());
        list = new ArrayList<>();
        list.add(new WxShotListFragment());
        list.add(new MainFragment1());
        // The adapter receives this same list instance, and the pages follow the list order.
        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), list);
        myViewPager.setAdapter(adapter);
        myViewPager.setCurrentItem(0);//初始化显示第一个页面
        // The first tab is styled here by hand instead of through onPageSelected, so the starting
        // state does not depend on the listener firing.
        tv_item_one.setBackgroundResource(R.drawable.bt_pager_color);
        tv_item_one.setTextColor(Color.WHITE);
        tv_item_one.setTextSize(16.0F);


    }

    /**
     * Collects the image URLs of saved ads whose position code is "954" and hands them to the
     * banner, which cycles them every 5000 ms. Clearing urllist first keeps a repeated call from
     * appending duplicates. With no matching ads the list stays empty and the banner keeps the
     * visibility set by the layout, because this method only ever switches it to VISIBLE.
     */
    private void initBanner() {

        if (urllist == null) {
            urllist = new ArrayList<>();
        }
        urllist.clear();

        List<Ads> ads = DataSaveUtils.getInstance().getAllAds();
        if (ads != null && ads.size() > 0) {
            for (Ads ad : ads) {
                // Only ads tagged with position code "954" are used. The comparison is exact
                // string equality.
                if (ad.getPos().equals("954")) {
                    urllist.add(ad.getImg());
                }

            }

        }

        // The banner is made visible only when at least one matching ad was found.
        if (urllist != null && urllist.size() > 0) {
            banner.setVisibility(View.VISIBLE);
        }
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(urllist);

        //设置轮播时间
        banner.setDelayTime(5000);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

    }


    /**
     * Each tab tap moves the pager to that tab's index and restyles all four labels in one pass.
     * Each of the two header images starts its own activity without finishing this one, so Back
     * returns here. Any other id reaches the empty default branch.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // When this tap really changes the page, onPageSelected applies the same styling
            // again.
            case R.id.tv_item_one:
                myViewPager.setCurrentItem(0);
                tv_item_one.setBackgroundResource(R.drawable.bt_pager_color);
                tv_item_one.setTextColor(Color.WHITE);
                tv_item_one.setTextSize(16.0F);
                tv_item_two.setBackgroundColor(Color.WHITE);
                tv_item_two.setTextColor(Color.BLACK);
                tv_item_two.setTextSize(13.0F);
                tv_item_three.setBackgroundColor(Color.WHITE);
                tv_item_three.setTextColor(Color.BLACK);
                tv_item_three.setTextSize(13.0F);
                tv_item_four.setBackgroundColor(Color.WHITE);
                tv_item_four.setTextColor(Color.BLACK);
                tv_item_four.setTextSize(13.0F);
                break;
            case R.id.tv_item_two:
                myViewPager.setCurrentItem(1);
                tv_item_two.setBackgroundResource(R.drawable.bt_pager_color);
                tv_item_two.setTextColor(Color.WHITE);
                tv_item_two.setTextSize(16.0F);
                tv_item_one.setBackgroundColor(Color.WHITE);
                tv_item_one.setTextColor(Color.BLACK);
                tv_item_one.setTextSize(13.0F);
                tv_item_three.setBackgroundColor(Color.WHITE);
                tv_item_three.setTextColor(Color.BLACK);
                tv_item_three.setTextSize(13.0F);
                tv_item_four.setBackgroundColor(Color.WHITE);
                tv_item_four.setTextColor(Color.BLACK);
                tv_item_four.setTextSize(13.0F);
                break;
            case R.id.tv_item_three:
                myViewPager.setCurrentItem(2);
                tv_item_three.setBackgroundResource(R.drawable.bt_pager_color);
                tv_item_three.setTextColor(Color.WHITE);
                tv_item_three.setTextSize(16.0F);
                tv_item_one.setBackgroundColor(Color.WHITE);
                tv_item_one.setTextColor(Color.BLACK);
                tv_item_one.setTextSize(13.0F);
                tv_item_two.setBackgroundColor(Color.WHITE);
                tv_item_two.setTextColor(Color.BLACK);
                tv_item_two.setTextSize(13.0F);
                tv_item_four.setBackgroundColor(Color.WHITE);
                tv_item_four.setTextColor(Color.BLACK);
                tv_item_four.setTextSize(13.0F);
                break;
            case R.id.tv_item_four:
                myViewPager.setCurrentItem(3);
                tv_item_four.setBackgroundResource(R.drawable.bt_pager_color);
                tv_item_four.setTextColor(Color.WHITE);
                tv_item_four.setTextSize(16.0F);
                tv_item_two.setBackgroundColor(Color.WHITE);
                tv_item_two.setTextColor(Color.BLACK);
                tv_item_two.setTextSize(13.0F);
                tv_item_three.setBackgroundColor(Color.WHITE);
                tv_item_three.setTextColor(Color.BLACK);
                tv_item_three.setTextSize(13.0F);
                tv_item_one.setBackgroundColor(Color.WHITE);
                tv_item_one.setTextColor(Color.BLACK);
                tv_item_one.setTextSize(13.0F);

                break;
            case R.id.gerenxhongxing:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.huiyuanzhongxin:
                startActivity(new Intent(this, VipActivity.class));
                break;
            default:

                break;

        }

    }


    /**
     * Keeps the tab styling in step with swipes. Only positions 0 and 1 have cases, so any other
     * position leaves the labels as they were.
     */
    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0: {
                    tv_item_one.setBackgroundResource(R.drawable.bt_pager_color);
                    tv_item_one.setTextColor(Color.WHITE);
                    tv_item_one.setTextSize(16.0F);
                    tv_item_two.setBackgroundColor(Color.WHITE);
                    tv_item_two.setTextColor(Color.BLACK);
                    tv_item_two.setTextSize(13.0F);
                    tv_item_three.setBackgroundColor(Color.WHITE);
                    tv_item_three.setTextColor(Color.BLACK);
                    tv_item_three.setTextSize(13.0F);
                    tv_item_four.setBackgroundColor(Color.WHITE);
                    tv_item_four.setTextColor(Color.BLACK);
                    tv_item_four.setTextSize(13.0F);

                    break;

                }
                case 1: {
                    tv_item_two.setBackgroundResource(R.drawable.bt_pager_color);
                    tv_item_two.setTextColor(Color.WHITE);
                    tv_item_two.setTextSize(16.0F);
                    tv_item_four.setBackgroundColor(Color.WHITE);
                    tv_item_four.setTextColor(Color.BLACK);
                    tv_item_four.setTextSize(13.0F);
                    tv_item_three.setBackgroundColor(Color.WHITE);
                    tv_item_three.setTextColor(Color.BLACK);
                    tv_item_three.setTextSize(13.0F);
                    tv_item_one.setBackgroundColor(Color.WHITE);
                    tv_item_one.setTextColor(Color.BLACK);
                    tv_item_one.setTextSize(13.0F);
                    break;
                }
            }


        }


        /**
         * Scroll progress and scroll state are ignored. Only the page that ends up selected
         * matters.
         */
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

    }

    /**
     * Called once from initData, after the banner and status bar are set up.
     */
    public void checkNews() {

    }

}
