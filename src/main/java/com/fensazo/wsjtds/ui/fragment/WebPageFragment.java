/*
 * Home screen that shows an ad banner and a grid of tool buttons, built as an activity despite its
 * fragment-style name. initView binds the buttons to onClick and initData fills the banner, so
 * initView must have run first for banner to be non-null. Image tools go through the EasyPhotos
 * picker and come back through onActivityResult: request 102 feeds the puzzle editor, and request
 * 104 forwards the picked photos to WaterMarkActivity with the page value remembered at click
 * time. The calculator, QR code, case-conversion and settings buttons open their screens directly.
 */
package com.fensazo.wsjtds.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.gtdev5.geetolsdk.mylibrary.beans.Ads;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.easyphotos.EasyPhotos;
import com.fensazo.wsjtds.easyphotos.models.album.entity.Photo;
import com.fensazo.wsjtds.easyphotos.utils.GlideEngine;
import com.fensazo.wsjtds.picedit.marker.WaterMarkActivity;
import com.fensazo.wsjtds.ui.activity.other.QCodeActivity;
import com.fensazo.wsjtds.ui.activity.other.UpperCaseTransfromActivity;
import com.fensazo.wsjtds.ui.activity.other.caculater.CaculaterActivity;
import com.fensazo.wsjtds.util.GlideImageLoader;
import com.fensazo.wsjtds.zt.SettingActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class WebPageFragment extends BaseActivity implements View.OnClickListener {

    private Banner banner;
    private ImageView gerenxhongxing;
    private List<String> urllist;
    /**
     * Editor page code chosen by the last image-tool tap (21 to 28), kept until the picker returns
     * under request 104 and then passed on as photos_edit_page; it is 0 until a tool is tapped.
     */
    private int page;
    private int TYPE_PUZZLE = 1;
    /**
     * Picker mode checked on a request-102 result; only TYPE_PUZZLE is ever assigned, both here
     * and in onClick.
     */
    private int mType = TYPE_PUZZLE;
    /**
     * Photos handed to the puzzle editor; cleared and refilled on each request-102 result so
     * earlier picks do not pile up.
     */
    private ArrayList<Photo> mSelectedPhotos = new ArrayList<>();

    @Override
    protected void initView() {

        banner = findViewById(R.id.main_banner);
        gerenxhongxing = findViewById(R.id.gerenxhongxing);

        // Every button shares this activity as its listener, and onClick dispatches on the view
        // id.
        gerenxhongxing.setOnClickListener(this);
        findViewById(R.id.fragment_pingjie).setOnClickListener(this);
        findViewById(R.id.fragment_lvjin).setOnClickListener(this);
        findViewById(R.id.fragment_tiezhi).setOnClickListener(this);
        findViewById(R.id.fragment_meihua).setOnClickListener(this);
        findViewById(R.id.fragment_caijian).setOnClickListener(this);
        findViewById(R.id.fragment_xuanjuan).setOnClickListener(this);
        findViewById(R.id.fragment_shuiyin).setOnClickListener(this);
        findViewById(R.id.fragment_wenzi).setOnClickListener(this);
        findViewById(R.id.fragment_tuya).setOnClickListener(this);
        findViewById(R.id.fragment_jisuanqi).setOnClickListener(this);
        findViewById(R.id.fragment_erweima).setOnClickListener(this);
        findViewById(R.id.fragment_daxiaoxie).setOnClickListener(this);


    }

    /**
     * Rebuilds the banner from the cached ad list, keeping the image of each ad whose position
     * equals "954", in list order. The list is cleared first so a repeated call does not duplicate
     * slides.
     */
    private void initBanner() {


        if (urllist == null) urllist = new ArrayList<>();
        urllist.clear();
        List<Ads> allAds = DataSaveUtils.getInstance().getAllAds();
        for (Ads ads : allAds) {
            if (ads.getPos().equals("954")) {
                urllist.add(ads.getImg());
            }
        }
        // The banner is made visible only when at least one matching ad exists; with none it keeps
        // the visibility the layout gives it, yet is still configured and started with an empty
        // list.
        if (urllist != null && urllist.size() > 0)
            banner.setVisibility(View.VISIBLE);
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(urllist);

        // Slides advance every 5000 ms; start() must stay last so the loader, images and delay are
        // all applied before the banner runs.
        banner.setDelayTime(5000);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @Override
    protected void initData() {
        initBanner();

    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_web_page;
    }

    @Override
    public void onClick(View v) {
        // Ten ids start the picker and four open a screen directly; an id not listed here does
        // nothing.
        switch (v.getId()) {
            case R.id.fragment_pingjie:
                mType = TYPE_PUZZLE;
                // Puzzle picker: up to 9 photos, with the result coming back under request 102
                // rather than 104.
                EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.sx.kxzz.picedit.fileprovider")
                        .setCount(9)
                        .setNeedCount(false)
                        .setPuzzleMenu(false)
                        .start(102);
                break;
            case R.id.fragment_lvjin:
                // The editing tools differ only in this page code (21 to 28); all share the
                // 100-photo picker and request 104, so the value stored here is the only thing
                // that tells their results apart.
                page = 21;
                EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.sx.kxzz.picedit.fileprovider")
                        .setCount(100)
                        .setNeedCount(false)
                        .setPuzzleMenu(false)
                        .start(104);
                break;
            case R.id.fragment_tiezhi:
                page = 22;
                EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.sx.kxzz.picedit.fileprovider")
                        .setCount(100)
                        .setNeedCount(false)
                        .setPuzzleMenu(false)
                        .start(104);
                break;
            case R.id.fragment_meihua:
                page = 23;
                EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.sx.kxzz.picedit.fileprovider")
                        .setCount(100)
                        .setNeedCount(false)
                        .setPuzzleMenu(false)
                        .start(104);
                break;
            case R.id.fragment_caijian:
                page = 24;
                EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.sx.kxzz.picedit.fileprovider")
                        .setCount(100)
                        .setNeedCount(false)
                        .setPuzzleMenu(false)
                        .start(104);
                break;
            case R.id.fragment_xuanjuan:
                page = 25;
                EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.sx.kxzz.picedit.fileprovider")
                        .setCount(100)
                        .setNeedCount(false)
                        .setPuzzleMenu(false)
                        .start(104);
                break;
            case R.id.fragment_shuiyin:
                page = 26;
                EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.sx.kxzz.picedit.fileprovider")
                        .setCount(100)
                        .setNeedCount(false)
                        .setPuzzleMenu(false)
                        .start(104);
                break;
            case R.id.fragment_wenzi:
                page = 27;
                EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.sx.kxzz.picedit.fileprovider")
                        .setCount(100)
                        .setNeedCount(false)
                        .setPuzzleMenu(false)
                        .start(104);
                break;
            case R.id.fragment_tuya:
                page = 28;
                EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.sx.kxzz.picedit.fileprovider")
                        .setCount(100)
                        .setNeedCount(false)
                        .setPuzzleMenu(false)
                        .start(104);
                break;
            case R.id.fragment_daxiaoxie:
                // Tools that need no photo skip the picker and start their screen at once, so they
                // never reach onActivityResult.
                startActivity(new Intent(WebPageFragment.this, UpperCaseTransfromActivity.class));
                break;
            case R.id.fragment_erweima:
                startActivity(new Intent(WebPageFragment.this, QCodeActivity.class));
                break;
            case R.id.fragment_jisuanqi:
                startActivity(new Intent(WebPageFragment.this, CaculaterActivity.class));
                break;
            //设置
            case R.id.gerenxhongxing:
                startActivity(new Intent(WebPageFragment.this, SettingActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here before the result intent is read.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request 103, coming back from the puzzle editor, has no case here and is ignored.
        switch (requestCode) {
            case 102:
                ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                //如果调用拼图，只选了一张照片，那么就重复添加一张
                if (photos.size() == 1 && mType == TYPE_PUZZLE) {
                    photos.add(photos.get(0));
                }
                mSelectedPhotos.clear();
                mSelectedPhotos.addAll(photos);
                if (mType == TYPE_PUZZLE) {
                    // Opens the puzzle editor on the selected photos, saving under
                    // Constants.SAVE_PATH, with request code 103.
                    EasyPhotos.startPuzzleWithPhotos(this, mSelectedPhotos, Constants.SAVE_PATH, "puzzle" + "", 103, false, GlideEngine.getInstance());
                }
                break;

            case 104:
                ArrayList<Photo> photos1 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");

                // Example: tapping fragment_tiezhi sets page to 22; when the picker returns under
                // 104, WaterMarkActivity receives the picked photos as batch_photos and 22 as
                // photos_edit_page.
                Intent intent = new Intent(WebPageFragment.this, WaterMarkActivity.class);
                intent.putParcelableArrayListExtra("batch_photos", photos1);
                intent.putExtra("photos_edit_page", page);
                startActivity(intent);
                break;
        }
    }
}
