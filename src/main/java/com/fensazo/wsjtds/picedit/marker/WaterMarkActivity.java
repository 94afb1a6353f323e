/*
 * Hosts a photo editor that applies watermarks, stickers, text, labels, QR codes, brush strokes
 * and filters to the photos passed in the launching intent, and hands cropping and enhancing off
 * to other screens. A bottom tab bar picks a BottomType, and setBottomSelectedPage shows or
 * toggles the matching panel, reloading saved stickers of that type from the LitePal database.
 * Each edit runs on a single-thread executor that changes the Photo models, then posts to a
 * main-thread Handler so PhotoAdapter redraws one photo or, in batch mode, all of them. EventBus
 * events switch horizontal paging on or off and deliver newly added stickers. mCurrentPos, kept
 * 1-based, decides which photo every edit targets.
 */
package com.fensazo.wsjtds.picedit.marker;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.dialog.CenterDialog;
import com.fensazo.wsjtds.add.view.CommonUtils;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.easyphotos.models.album.entity.Photo;
import com.fensazo.wsjtds.easyphotos.models.sticker.PaintColorAdapter;
import com.fensazo.wsjtds.model.BottomType;
import com.fensazo.wsjtds.picedit.adapter.PhotoAdapter;
import com.fensazo.wsjtds.picedit.marker.adapter.AddedStickerAdapter;
import com.fensazo.wsjtds.picedit.marker.adapter.BottomAdapter;
import com.fensazo.wsjtds.picedit.marker.adapter.FilterAdapter;
import com.fensazo.wsjtds.picedit.marker.models.BLEnhanceParam;
import com.fensazo.wsjtds.picedit.marker.models.BottomFuc;
import com.fensazo.wsjtds.picedit.marker.models.EventStrings;
import com.fensazo.wsjtds.picedit.marker.models.Filter;
import com.fensazo.wsjtds.picedit.marker.models.PicEdit;
import com.fensazo.wsjtds.picedit.marker.models.Sticker;
import com.fensazo.wsjtds.picedit.marker.models.ViewType;
import com.fensazo.wsjtds.picedit.marker.widget.CustomLayoutManager;
import com.fensazo.wsjtds.utils.GPUImageUtil;
import com.fensazo.wsjtds.utils.UriToPathUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class WaterMarkActivity extends BaseActivity {


    /**
     * Values accepted in the photos_edit_page extra; initData maps each one to a bottom tab index.
     * LANDSCAPING_LABEL has no case there, so like any unknown value it opens the watermark tab.
     */
    public static final int LANDSCAPING_BEAUTIFY = 23;//美化
    public static final int LANDSCAPING_CROP = 24;//裁剪
    public static final int LANDSCAPING_SPIN = 25;//旋转
    public static final int LANDSCAPING_WATERMARK = 26;//水印

    public static final int LANDSCAPING_TEXT = 27;//文字
    public static final int LANDSCAPING_GRAFFITI = 28;//涂鸦
    public static final int LANDSCAPING_QR_CODE = 29;//二维码
    public static final int LANDSCAPING_LABEL = 30;//标签

    public static final int LANDSCAPING_FILTER = 21;//滤镜
    public static final int LANDSCAPING_TEXTURE = 22;//纹理


    @BindView(R.id.rv_photos)
    RecyclerView mPhotosRecyclerView;
    @BindView(R.id.tv_photos_count)
    TextView mPhotosCountText;
    @BindView(R.id.iv_eraser)
    ImageView mEraserImage;
    @BindView(R.id.iv_paint)
    ImageView mPaintImage;
    @BindView(R.id.seek_eraser_size)
    SeekBar mSizeSeekBar;
    @BindView(R.id.seek_paint_opacity)
    SeekBar mOpacitySeekBar;
    @BindView(R.id.layout_lib_sticker)
    LinearLayout mStickerLibLayout;
    @BindView(R.id.layout_lib_text)
    LinearLayout mTextLibLayout;
    @BindView(R.id.bottom_recycler)
    RecyclerView mBottomRecyclerView;
    @BindView(R.id.filter_recycler)
    RecyclerView mFilterRecyclerView;
    @BindView(R.id.layout_brush)
    LinearLayout mBrushLayout;
    @BindView(R.id.color_recycler)
    RecyclerView mColorRecyclerView;
    @BindView(R.id.rv_sticker)
    RecyclerView mStickerRecyclerView;
    @BindView(R.id.tv_add)
    TextView mAddText;
    @BindView(R.id.ll_opacity)
    LinearLayout mOpacityLayout;
    @BindView(R.id.ll_check_color)
    LinearLayout mCheckColorLayout;
    @BindView(R.id.rl_title)
    RelativeLayout mTitleLayout;
    @BindView(R.id.rl_root)
    RelativeLayout mRootLayout;
    @BindView(R.id.tv_batch)
    TextView mBatchText;
    @BindView(R.id.tv_single)
    TextView mSingleText;

    private ArrayList<Photo> mPhotos;
    private CustomLayoutManager mCustomLayoutManager;
    /**
     * mTitle, mSelectDrawable, mUnSelectDrawable and mBottomTypes are parallel arrays indexed by
     * bottom tab position, so all four must keep the same length and order; the indexes chosen in
     * initData point into them too.
     */
    private String[] mTitle = {"水印", "贴纸", "文字", "画笔", "标签", "滤镜", "二维码", "裁剪", "美化"};
    private int[] mSelectDrawable = {R.mipmap.bt_sy_s, R.mipmap.bt_tz_s, R.mipmap.bt_wz_s, R.mipmap.bt_hb_s, R.mipmap.bt_bq_s, R.mipmap.bt_lj_s, R.mipmap.bt_ewm_s, R.mipmap.bt_ewm_s, R.mipmap.bt_ewm_s};
    private int[] mUnSelectDrawable = {R.mipmap.bt_sy, R.mipmap.bt_tz, R.mipmap.bt_wz, R.mipmap.bt_hb, R.mipmap.bt_bq, R.mipmap.bt_lj, R.mipmap.bt_ewm, R.mipmap.bt_ewm, R.mipmap.bt_ewm};
    private BottomType[] mBottomTypes = {BottomType.WATER_MARKER, BottomType.IMAGE_STICKER, BottomType.TEXT, BottomType.PAINT, BottomType.LABEL, BottomType.FILTER, BottomType.QR_CODE, BottomType.CROP, BottomType.BEAUTIFY};
    /**
     * Filter codes passed to GPUImageUtil.createFilterForType, index-aligned with the titles and
     * thumbnails built in getFilters; the first entry equals the initial mFilterType.
     */
    int[] mFilterTypes = {1001, 7, 42, 11, 21, 53, 55, 0, 2, 46, 50};
    private PhotoAdapter mAdapter;
    private FilterAdapter mFilterAdapter;
    private BottomAdapter mBottomAdapter;
    private AddedStickerAdapter mAddedStickerAdapter;
    private BottomType mBottomType = BottomType.WATER_MARKER;
    /**
     * Edit scope. In batch mode sticker, text and filter edits go to every photo; in single mode
     * they go only to the current one. Brush, eraser, undo and leaving draw mode touch only the
     * current photo in either mode.
     */
    private int OPERATION_BATCH = 0;
    private int OPERATION_SINGLE = 1;
    private int mOperationType = OPERATION_BATCH;
    /**
     * 1-based index of the photo on screen, where 0 means the snap target was unknown. Every
     * lookup turns it into a list index as mCurrentPos - 1, clamped to 0.
     */
    private int mCurrentPos = 1;
    private int mFilterType = 1001;
    /**
     * The list last handed to mAddedStickerAdapter. The adapter's click handlers index into it, so
     * each place that reassigns it also passes it to replaceData.
     */
    private List<Sticker> mSavedStickers = new ArrayList<>();
    /**
     * Brush state shared by the seek bars, the color list and the tool buttons; it is re-sent to
     * the current photo whenever the brush panel opens or a control changes.
     */
    private boolean mIsPaint = true;
    private int mPaintSize = 10;
    private int mOpacity = 100;
    private List<Integer> mColors = new ArrayList<>();
    private int mPaintColor;
    private PagerSnapHelper mSnapHelper;
    /**
     * One worker thread, so edit tasks run one at a time in the order they were queued and never
     * change Photo objects at the same time as each other.
     */
    private ExecutorService mService = Executors.newSingleThreadExecutor();
    /**
     * what codes for mHandler messages; both lead to mAdapter.setChange.
     */
    private static int MSG_REFRESH_ONE = 101;
    private static int MSG_REFRESH_ALL = 102;
    private int page = 0;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_water_mark;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered ahead of super.onCreate, so the activity is already subscribed if setup
        // reached from there posts events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        //设置 笔的颜色
        Drawable drawab = ContextCompat.getDrawable(mContext, R.mipmap.ic_paint_s);
        // Shows the paint tool as selected from the start, matching the initial true of mIsPaint;
        // the untinted icon is used when the drawable cannot be loaded.
        if (drawab != null) {
            mPaintImage.setImageDrawable(CommonUtils.tintDrawable(drawab, ContextCompat.getColor(mContext, R.color.titlebackground)));
        } else {
            mPaintImage.setImageResource(R.mipmap.ic_paint_s);
        }
    }


    @Override
    protected void initData() {

        // Setup order matters: setPhotoData creates mAdapter and setSavedStickerData creates
        // mAddedStickerAdapter, and setBottomSelectedPage at the end of this method uses both.
        mAddText.setText("添加水印");
        setPhotoData();
        setFilterData();
        setSavedStickerData();
        setBrushData();


        // Maps the requested start page to a bottom tab index. Example: LANDSCAPING_CROP (24)
        // gives 7, mBottomTypes[7] is CROP, so setBottomSelectedPage launches the crop screen for
        // the first photo as soon as the editor opens. LANDSCAPING_TEXTURE (22) gives 1, the image
        // sticker tab.
        page = getIntent().getIntExtra("photos_edit_page", 0);
        switch (page) {
            case LANDSCAPING_BEAUTIFY://美化
                positions = 8;
                break;
            case LANDSCAPING_CROP://裁剪
                positions = 7;
                break;
            case LANDSCAPING_SPIN://旋转
                positions = 0;
                break;
            case LANDSCAPING_WATERMARK://水印
                positions = 0;
                break;
            case LANDSCAPING_TEXT://文字
                positions = 2;
                break;
            case LANDSCAPING_GRAFFITI://涂鸦
                positions = 3;
                break;
            case LANDSCAPING_QR_CODE://二维码
                positions = 6;
                break;
            case LANDSCAPING_FILTER://滤镜
                positions = 5;
                break;
            case LANDSCAPING_TEXTURE://纹理
                positions = 1;
                break;
            default:
                positions = 0;
                break;
        }


        // setBottomData reads positions for the adapter's initial highlight, so it has to run
        // after the switch has set it.
        setBottomData();
        mBottomAdapter.setCurrentPosition(positions);
        mBottomType = mBottomTypes[positions];
        // Resets the adapter's undo flag, as every tool action other than the undo button does.
        mAdapter.setCanUndo(false);
        setBottomSelectedPage();


    }

    /**
     * A tab tap repeats the last steps of initData for the tapped position, so tapping the active
     * tab again toggles its panel closed.
     */
    private void setBottomData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBottomAdapter = new BottomAdapter(mContext, getBottoms(), positions);
        mBottomRecyclerView.setLayoutManager(layoutManager);
        mBottomRecyclerView.setAdapter(mBottomAdapter);
        mBottomAdapter.setOnItemClickListener((adapter, view, position) -> {
            mBottomAdapter.setCurrentPosition(position);
            mBottomType = mBottomTypes[position];
            mAdapter.setCanUndo(false);
            setBottomSelectedPage();
        });
    }

    /**
     * Written only in initData; later tab taps update the adapter and mBottomType directly and
     * leave this value as it was.
     */
    private int positions;//当前选中的底部功能位置

    /**
     * 底部选择界面
     */
    private void setBottomSelectedPage() {
        // Each panel case first hides the other panels and restores the title bar, then toggles
        // its own panel. Every case except PAINT, CROP and BEAUTIFY posts scroll_enable true,
        // which through onEventMainThread also takes the current photo out of draw mode.
        switch (mBottomType) {
            case WATER_MARKER:
                if (mTextLibLayout.isShown()) {
                    mTextLibLayout.setVisibility(View.GONE);
                }
                if (mFilterRecyclerView.isShown()) {
                    mFilterRecyclerView.setVisibility(View.GONE);
                }
                if (mBrushLayout.isShown()) {
                    mBrushLayout.setVisibility(View.GONE);
                }
                if (!mTitleLayout.isShown()) {
                    mTitleLayout.setVisibility(View.VISIBLE);
                }
                EventBus.getDefault().post(new EventStrings("scroll_enable", true));
                // Reloads the saved stickers of this tab's type from LitePal, so the row under the
                // add button matches the tab.
                mSavedStickers = DataSupport.where("stickerType = ?", String.valueOf(Sticker.STICKER_WATER_MARKER))
                        .find(Sticker.class);
                mAddedStickerAdapter.replaceData(mSavedStickers);
                mAddedStickerAdapter.notifyDataSetChanged();
                // Watermark, sticker, label and QR code tabs share mStickerLibLayout and tell
                // themselves apart by the mAddText label. Example: with the panel open under 添加水印,
                // tapping 贴纸 keeps it open and relabels it; tapping 水印 again matches the label and
                // hides it.
                if (mStickerLibLayout.isShown()) {

                    if (mAddText.getText().equals("添加水印")) {
                        mStickerLibLayout.setVisibility(View.GONE);
                    }
                } else {
                    mStickerLibLayout.setVisibility(View.VISIBLE);
                }
                mAddText.setText("添加水印");
                break;
            case IMAGE_STICKER:
                if (mTextLibLayout.isShown()) {
                    mTextLibLayout.setVisibility(View.GONE);
                }
                if (mFilterRecyclerView.isShown()) {
                    mFilterRecyclerView.setVisibility(View.GONE);
                }
                if (mBrushLayout.isShown()) {
                    mBrushLayout.setVisibility(View.GONE);
                }
                if (!mTitleLayout.isShown()) {
                    mTitleLayout.setVisibility(View.VISIBLE);
                }
                EventBus.getDefault().post(new EventStrings("scroll_enable", true));
                mSavedStickers = DataSupport.where("stickerType = ?", String.valueOf(Sticker.STICKER_IMAGE)).find(Sticker
                        .class);
                mAddedStickerAdapter.replaceData(mSavedStickers);
                mAddedStickerAdapter.notifyDataSetChanged();
                if (mStickerLibLayout.isShown()) {
                    if (mAddText.getText().equals("添加贴纸")) {
                        mStickerLibLayout.setVisibility(View.GONE);
                    }

                } else {
                    mStickerLibLayout.setVisibility(View.VISIBLE);
                }
                mAddText.setText("添加贴纸");
                break;
            case TEXT:
                if (mStickerLibLayout.isShown()) {
                    mStickerLibLayout.setVisibility(View.GONE);
                }
                if (mFilterRecyclerView.isShown()) {
                    mFilterRecyclerView.setVisibility(View.GONE);
                }
                if (mBrushLayout.isShown()) {
                    mBrushLayout.setVisibility(View.GONE);
                }
                if (!mTitleLayout.isShown()) {
                    mTitleLayout.setVisibility(View.VISIBLE);
                }
                EventBus.getDefault().post(new EventStrings("scroll_enable", true));
                // The text panel has no label check, so each tap of the tab simply flips its
                // visibility.
                if (mTextLibLayout.isShown()) {
                    mTextLibLayout.setVisibility(View.GONE);
                } else {
                    mTextLibLayout.setVisibility(View.VISIBLE);
                }
                break;
            case PAINT:
                if (mTextLibLayout.isShown()) {
                    mTextLibLayout.setVisibility(View.GONE);
                }
                if (mFilterRecyclerView.isShown()) {
                    mFilterRecyclerView.setVisibility(View.GONE);
                }
                if (mStickerLibLayout.isShown()) {
                    mStickerLibLayout.setVisibility(View.GONE);
                }
                // The brush panel replaces the title bar while open and freezes horizontal paging,
                // so the photo that mCurrentPos points at stays the brush target; closing reverses
                // both.
                if (mBrushLayout.isShown()) {
                    mBrushLayout.setVisibility(View.GONE);
                    mTitleLayout.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new EventStrings("scroll_enable", true));
                } else {
                    mBrushLayout.setVisibility(View.VISIBLE);
                    mTitleLayout.setVisibility(View.GONE);
                    EventBus.getDefault().post(new EventStrings("scroll_enable", false));
                    // Opening pushes the remembered tool settings to the current photo, which puts
                    // it into draw mode with whichever of paint or eraser was last chosen.
                    if (mIsPaint) {
                        sendPaintMessage(mPaintSize, mOpacity, mPaintColor);
                    } else {
                        sendEraserMessage(mPaintSize);
                    }
                }
                break;
            case LABEL:
                if (mTextLibLayout.isShown()) {
                    mTextLibLayout.setVisibility(View.GONE);
                }
                if (mFilterRecyclerView.isShown()) {
                    mFilterRecyclerView.setVisibility(View.GONE);
                }
                if (mBrushLayout.isShown()) {
                    mBrushLayout.setVisibility(View.GONE);
                }
                if (!mTitleLayout.isShown()) {
                    mTitleLayout.setVisibility(View.VISIBLE);
                }
                EventBus.getDefault().post(new EventStrings("scroll_enable", true));
                mSavedStickers = DataSupport.where("stickerType = ?", String.valueOf(Sticker.STICKER_LABEL)).find(Sticker
                        .class);
                mAddedStickerAdapter.replaceData(mSavedStickers);
                mAddedStickerAdapter.notifyDataSetChanged();
                if (mStickerLibLayout.isShown()) {
                    if (mAddText.getText().equals("添加标签")) {
                        mStickerLibLayout.setVisibility(View.GONE);
                    }

                } else {
                    mStickerLibLayout.setVisibility(View.VISIBLE);
                }
                mAddText.setText("添加标签");
                break;
            case FILTER:
                if (mTextLibLayout.isShown()) {
                    mTextLibLayout.setVisibility(View.GONE);
                }
                if (mStickerLibLayout.isShown()) {
                    mStickerLibLayout.setVisibility(View.GONE);
                }
                if (mBrushLayout.isShown()) {
                    mBrushLayout.setVisibility(View.GONE);
                }
                if (!mTitleLayout.isShown()) {
                    mTitleLayout.setVisibility(View.VISIBLE);
                }
                EventBus.getDefault().post(new EventStrings("scroll_enable", true));
                // Like the text panel, the filter list just flips its visibility on each tap.
                if (mFilterRecyclerView.isShown()) {
                    mFilterRecyclerView.setVisibility(View.GONE);
                } else {
                    mFilterRecyclerView.setVisibility(View.VISIBLE);
                }
                break;
            case QR_CODE:
                if (mTextLibLayout.isShown()) {
                    mTextLibLayout.setVisibility(View.GONE);
                }
                if (mFilterRecyclerView.isShown()) {
                    mFilterRecyclerView.setVisibility(View.GONE);
                }
                if (mBrushLayout.isShown()) {
                    mBrushLayout.setVisibility(View.GONE);
                }
                if (!mTitleLayout.isShown()) {
                    mTitleLayout.setVisibility(View.VISIBLE);
                }
                EventBus.getDefault().post(new EventStrings("scroll_enable", true));
                mSavedStickers = DataSupport.where("stickerType = ?", String.valueOf(Sticker.STICKER_CODE)).find(Sticker
                        .class);
                mAddedStickerAdapter.replaceData(mSavedStickers);
                mAddedStickerAdapter.notifyDataSetChanged();
                if (mStickerLibLayout.isShown()) {

                    if (mAddText.getText().equals("添加二维码")) {
                        mStickerLibLayout.setVisibility(View.GONE);
                    }

                } else {
                    mStickerLibLayout.setVisibility(View.VISIBLE);
                }
                mAddText.setText("添加二维码");

                break;
            // CROP and BEAUTIFY open no panel. They start another screen for the current photo,
            // whose result comes back here.
            case CROP:
                // The photo on screen is picked as mCurrentPos - 1, clamped at 0, so with an
                // unknown snap target the first photo is used.
                gotoUCropActivity(mAdapter.getItem(mCurrentPos > 0 ? mCurrentPos - 1 : 0).getPath());
                break;
            case BEAUTIFY:
                onEditClick(mAdapter.getItem(mCurrentPos > 0 ? mCurrentPos - 1 : 0).getPath());
                break;
        }
    }

    /**
     * 给列表赋值 这里都是一些图片
     */
    private void setPhotoData() {
        // Copies the batch_photos extra into a new list that this activity owns and changes in
        // place.
        mPhotos = new ArrayList<>();
        mPhotos.addAll(getIntent().getParcelableArrayListExtra("batch_photos"));
        Log.e("nimabi", "" + mPhotos.size());
        if (mPhotos != null && mPhotos.size() > 0) {
            for (int i = 0; i < mPhotos.size(); i++) {
                // Every photo starts with its undo flag cleared.
                mPhotos.get(i).setCanUndo(false);
            }
        }
        // The n/total counter appears only when there is more than one photo; with one photo the
        // scroll listener never updates mCurrentPos, which stays 1, so every edit targets index 0.
        if (mPhotos.size() > 1) {
            mPhotosCountText.setVisibility(View.VISIBLE);
            mPhotosCountText.setText("1/" + mPhotos.size());
        } else {
            mPhotosCountText.setVisibility(View.GONE);
        }
        mAdapter = new PhotoAdapter(this, mPhotos);
        mCustomLayoutManager = new CustomLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mPhotosRecyclerView.setLayoutManager(mCustomLayoutManager);
        mPhotosRecyclerView.setAdapter(mAdapter);
        mSnapHelper = new PagerSnapHelper();
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // OnFlingListener, so any existing one is cleared first; the snap helper then makes each
        // fling settle on a single photo.
        mPhotosRecyclerView.setOnFlingListener(null);
        mSnapHelper.attachToRecyclerView(mPhotosRecyclerView);
        // With no view cache, a photo scrolled off screen goes straight to the recycled pool, so
        // when it returns it is bound again from its Photo model.
        mPhotosRecyclerView.setItemViewCacheSize(0);
        //当 图片列表 滚动时
        mPhotosRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mPhotos.size() > 1) {
                    // The snap helper answers the 0-based page, kept here 1-based: the counter
                    // shows it as is, and every lookup elsewhere subtracts one and clamps to 0.
                    mCurrentPos = mSnapHelper.findTargetSnapPosition(mCustomLayoutManager, 1, mPhotosRecyclerView
                            .getHeight() / 2) + 1;
                    // findTargetSnapPosition returns RecyclerView.NO_POSITION (-1) when no target
                    // is found, giving mCurrentPos 0; the counter then keeps its last text and
                    // lookups fall back to index 0. Example: settling on the third of five photos
                    // gives 2 + 1 = 3 and the text 3/5.
                    if (mCurrentPos > 0) {
                        mPhotosCountText.setText(mCurrentPos + "/" + mPhotos.size());
                    }
                }
            }
        });
    }

    /**
     * 滤镜列表，点击后将滤镜设置给图片
     */
    private void setFilterData() {
        // A tapped position indexes mFilterTypes, which getFilters also used to build the list, so
        // each tap maps to the code under the thumbnail that was tapped.
        mFilterAdapter = new FilterAdapter(getFilters());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mFilterRecyclerView.setLayoutManager(linearLayoutManager);
        mFilterRecyclerView.setAdapter(mFilterAdapter);
        mFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
            //设置选中的数据
            mFilterAdapter.setCurrentPosition(position);
            mFilterType = mFilterTypes[position];
            // The task reads mCurrentPos, mFilterType and mOperationType when it runs, not when
            // the tap happened, so a newer tap made before it runs changes what it applies and to
            // which photo.
            mService.execute(() -> {
                int pos;
                if (mCurrentPos > 0) {
                    pos = mCurrentPos - 1;
                } else {
                    pos = 0;
                }
                Photo photo = mPhotos.get(pos);
                // A null result from GPUImageUtil clears any filter on the photo.
                // createFilterForType is called once for the check and again for the assignment,
                // and again for each photo in batch mode.
                if (GPUImageUtil.createFilterForType(mFilterType) != null) {
                    photo.setFilter(GPUImageUtil.createFilterForType(mFilterType));
                } else {
                    photo.setFilter(null);
                }
                Message msg = Message.obtain();
                // Batch mode sets the filter on every photo, the current one included once more,
                // then asks for a full refresh with arg1 -1; single mode refreshes only pos.
                if (mOperationType == OPERATION_BATCH) {
                    for (int i = 0; i < mPhotos.size(); i++) {
                        Photo photo1 = mPhotos.get(i);
                        if (GPUImageUtil.createFilterForType(mFilterType) != null) {
                            photo1.setFilter(GPUImageUtil.createFilterForType(mFilterType));
                        } else {
                            photo1.setFilter(null);
                        }
                    }
                    msg.arg1 = -1;
                    msg.what = MSG_REFRESH_ALL;
                } else {
                    msg.arg1 = pos;
                    msg.what = MSG_REFRESH_ONE;
                }
                mHandler.sendMessage(msg);
            });


        });
    }


    /**
     * 已保存的贴纸列表
     */
    private void setSavedStickerData() {
        mAddText.setText("添加水印");
        // Loads only watermark stickers, matching the tab that is active before initData applies
        // the start page; if findAll returns null the list stays the empty one from the field
        // initializer.
        if (DataSupport.findAll(Sticker.class) != null) {
            mSavedStickers = DataSupport.where("stickerType = ?", String.valueOf(Sticker.STICKER_WATER_MARKER)).find
                    (Sticker.class);
        }
        mAddedStickerAdapter = new AddedStickerAdapter(mSavedStickers);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mStickerRecyclerView.setLayoutManager(linearLayoutManager);
        mStickerRecyclerView.setAdapter(mAddedStickerAdapter);
        // Tapping a saved sticker that has image bytes places it like a newly added one and closes
        // the panel; entries without bytes are ignored.
        mAddedStickerAdapter.setOnItemClickListener((adapter, view, position) -> {
            Sticker sticker = mSavedStickers.get(position);
            if (sticker.getPicData() != null && sticker.getPicData().length > 0) {
                sendStickerMessage(new PicEdit(ViewType.IMAGE, sticker.getPicData()));
                mStickerLibLayout.setVisibility(View.GONE);
            }
        });
        // A long press asks before deleting and returns true to report the long press as handled.
        mAddedStickerAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            showDeleteDialog(mSavedStickers.get(position));
            return true;
        });
    }

    /**
     * tv_finish acts as cancel and tv_continue as confirm. Confirming deletes the sticker row
     * through LitePal, removes it from mSavedStickers and rebinds the adapter so the positions
     * used by the click handlers stay in step with the list.
     */
    private void showDeleteDialog(Sticker sticker) {

        int[] ints = {R.id.tv_finish, R.id.tv_continue};
        CenterDialog dialog = new CenterDialog(this, R.layout.dialog_exit, ints, false);
        dialog.setOnCenterClickListener((centerDialog, view1) -> {

            switch (view1.getId()) {
                case R.id.tv_finish:
                    dialog.dismiss();
                    break;
                case R.id.tv_continue:
                    sticker.delete();
                    mSavedStickers.remove(sticker);
                    mAddedStickerAdapter.replaceData(mSavedStickers);
                    mAddedStickerAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                    break;

            }
        });
        dialog.show();
        // The exit dialog layout is reused as a delete prompt, with its title and both button
        // labels filled in after show().
        dialog.setText(R.id.tv_title, "确定删除该贴纸？");
        dialog.setText(R.id.tv_finish, "取消");
        dialog.setText(R.id.tv_continue, "确定");

    }

    /**
     * 画笔
     */
    private void setBrushData() {
        // Builds the color list from the color_array resource. The first color becomes the default
        // brush color, so the array must not be empty or mColors.get(0) throws.
        int[] colors = mContext.getResources().getIntArray(R.array.color_array);
        for (int i = 0; i < colors.length; i++) {
            mColors.add(colors[i]);
        }
        PaintColorAdapter colorAdapter = new PaintColorAdapter(mColors);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mColorRecyclerView.setLayoutManager(linearLayoutManager);
        mColorRecyclerView.setAdapter(colorAdapter);
        //选中的颜色 设置 默认
        colorAdapter.setCurrentPosition(0);
        mPaintColor = mColors.get(0);
        colorAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each brush control clears the undo flag and right away re-sends the full brush
            // settings to the current photo.
            mAdapter.setCanUndo(false);
            colorAdapter.setCurrentPosition(position);
            mPaintColor = mColors.get(position);
            sendPaintMessage(mPaintSize, mOpacity, mPaintColor);
        });
        mSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mAdapter.setCanUndo(false);
                // One size value serves both tools; the current tool decides whether it goes out
                // as paint size or eraser size.
                mPaintSize = progress;
                if (mIsPaint) {
                    sendPaintMessage(mPaintSize, mOpacity, mPaintColor);
                } else {
                    sendEraserMessage(mPaintSize);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mAdapter.setCanUndo(false);
                // The opacity row is hidden while the eraser is active. Any change here sends
                // paint settings, which also set the photo to paint.
                mOpacity = progress;
                sendPaintMessage(mPaintSize, mOpacity, mPaintColor);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * 发送撤销消息
     */
    private void sendUndoMessage() {
        // onPaintClick sets the adapter's undo flag before queuing this; the task then sets the
        // flag on the current photo and asks for a redraw of that photo only.
        mService.execute(() -> {
            int pos;
            if (mCurrentPos > 0) {
                pos = mCurrentPos - 1;
            } else {
                pos = 0;
            }
            mPhotos.get(pos).setCanUndo(true);
            Message msg = Message.obtain();
            msg.arg1 = pos;
            msg.what = MSG_REFRESH_ONE;
            mHandler.sendMessage(msg);
        });
    }

    /**
     * 发送关闭 绘画 图片的消息（关闭绘画图片咯）
     */
    private void sendClosePaintMessage() {
        // Takes the current photo out of draw mode; runs whenever scroll_enable true arrives, that
        // is whenever paging is turned back on.
        mService.execute(() -> {
            int pos;
            if (mCurrentPos > 0) {
                pos = mCurrentPos - 1;
            } else {
                pos = 0;
            }
            mPhotos.get(pos).setPaintDrawMode(false);
            Message msg = Message.obtain();
            msg.arg1 = pos;
            msg.what = MSG_REFRESH_ONE;
            mHandler.sendMessage(msg);
        });
    }

    /**
     * 发送画笔 绘制的消息
     */
    private void sendPaintMessage(int paintSize, int opacity, int paintColor) {
        // Size, opacity and color are captured as arguments at call time, while the target photo
        // is chosen when the task runs. setPaint(true) selects paint rather than eraser on that
        // photo.
        mService.execute(() -> {
            int pos;
            if (mCurrentPos > 0) {
                pos = mCurrentPos - 1;
            } else {
                pos = 0;
            }
            Photo photo = mPhotos.get(pos);
            photo.setPaint(true);
            photo.setPaintDrawMode(true);
            photo.setPaintSize(paintSize);
            photo.setOpacity(opacity);
            photo.setPaintColor(paintColor);
            Message msg = Message.obtain();
            msg.arg1 = pos;
            msg.what = MSG_REFRESH_ONE;
            mHandler.sendMessage(msg);
        });
    }

    /**
     * 发送绘图 擦除消息
     */
    private void sendEraserMessage(int eraserSize) {
        // Mirrors sendPaintMessage with setPaint(false) and sends only the size; the color and
        // opacity stored on the photo stay as they were.
        mService.execute(() -> {
            int pos;
            if (mCurrentPos > 0) {
                pos = mCurrentPos - 1;
            } else {
                pos = 0;
            }
            Photo photo = mPhotos.get(pos);
            photo.setPaint(false);
            photo.setPaintDrawMode(true);
            photo.setEraserSize(eraserSize);
            Message msg = Message.obtain();
            msg.arg1 = pos;
            msg.what = MSG_REFRESH_ONE;
            mHandler.sendMessage(msg);
        });
    }

    /**
     * 发送一条图片消息
     */
    private void sendStickerMessage(PicEdit picEdit) {

        // Appends the edit to the current photo's edit list, creating the list when it is null,
        // and ends draw mode. In batch mode the same PicEdit object, not a copy, is appended to
        // every other photo as well and all photos are redrawn.
        mService.execute(() -> {
            int pos;
            if (mCurrentPos > 0) {
                pos = mCurrentPos - 1;
            } else {
                pos = 0;
            }
            Photo photo = mPhotos.get(pos);
            if (photo.getPicEdits() != null) {
                photo.getPicEdits().add(picEdit);
            } else {
                List<PicEdit> picEdits = new ArrayList<>();
                picEdits.add(picEdit);
                photo.setPicEdits(picEdits);
            }
            photo.setPaintDrawMode(false);
            Message msg = Message.obtain();
            if (mOperationType == OPERATION_BATCH) {
                for (int i = 0; i < mPhotos.size(); i++) {
                    if (i != pos) {
                        Photo photo1 = mPhotos.get(i);
                        if (photo1.getPicEdits() != null) {
                            photo1.getPicEdits().add(picEdit);
                        } else {
                            List<PicEdit> picEdits = new ArrayList<>();
                            picEdits.add(picEdit);
                            photo1.setPicEdits(picEdits);
                        }
                        photo1.setPaintDrawMode(false);
                    }
                }
                msg.arg1 = -1;
                msg.what = MSG_REFRESH_ALL;
            } else {
                msg.arg1 = pos;
                msg.what = MSG_REFRESH_ONE;
            }
            mHandler.sendMessage(msg);
        });
    }

    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * it binds to the main looper and worker messages reach the adapter on the UI thread. arg1
     * carries the photo index, or -1 after a batch edit.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_REFRESH_ALL) {
                mAdapter.setChange(msg.arg1);
            } else if (msg.what == MSG_REFRESH_ONE) {
                mAdapter.setChange(msg.arg1);
            }
        }
    };

    /**
     * ThreadMode.MAIN delivers on the UI thread, so the layout manager and adapter can be used
     * here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStrings event) {
        if (event.getEvent().equals("scroll_enable")) {
            if (event.isCanScroll()) {
                mCustomLayoutManager.setHorizontalScrollEnabled(true);
            } else {
                mCustomLayoutManager.setHorizontalScrollEnabled(false);
            }
            mPhotosRecyclerView.setLayoutManager(mCustomLayoutManager);

            // Turning paging back on also takes the current photo out of draw mode.
            if (event.isCanScroll()) {
                sendClosePaintMessage();
            }
        } else if (event.getEvent().equals("add_sticker")) {
            // A sticker with image bytes is placed on the photo or photos right away. For a
            // non-zero type the saved list reloads for that type; type 0 keeps the current list
            // and only rebinds it.
            if (event.getSticker() != null) {
                Sticker sticker = event.getSticker();
                if (sticker.getPicData() != null && sticker.getPicData().length > 0) {
                    sendStickerMessage(new PicEdit(ViewType.IMAGE, sticker.getPicData()));
                }
                if (sticker.getStickerType() != 0) {
                    mSavedStickers = DataSupport.where("stickerType = ?", String.valueOf(sticker.getStickerType()))
                            .find
                                    (Sticker.class);
                }
                mAddedStickerAdapter.replaceData(mSavedStickers);
                mAddedStickerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 底部功能列表
     */
    public List<BottomFuc> getBottoms() {
        // Builds one BottomFuc per title, paired with the selected and unselected icons at the
        // same index.
        List<BottomFuc> bottoms = new ArrayList<>();
        for (int i = 0; i < mTitle.length; i++) {
            bottoms.add(new BottomFuc(mTitle[i], mSelectDrawable[i], mUnSelectDrawable[i]));
        }
        return bottoms;
    }

    /**
     * 滤镜
     */
    public List<Filter> getFilters() {
        // titles, filters and mFilterTypes are parallel arrays of 11 entries each; the first, 原图,
        // pairs with the filter_none thumbnail and the first filter code.
        String[] titles = {"原图", "怀旧", "柔光", "浮雕", "晕影", "素描", "卡通", "变亮", "反色", "模糊", "黑白"};
        int[] filters = {R.mipmap.filter_none, R.mipmap.filter_7, R.mipmap.filter_42, R.mipmap.filter_11, R.mipmap
                .filter_21, R.mipmap.filter_53, R.mipmap.filter_55, R.mipmap.filter_0, R.mipmap.filter_2, R.mipmap
                .filter_46, R.mipmap.filter_50};
        List<Filter> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            list.add(new Filter(titles[i], filters[i], mFilterTypes[i]));
        }
        return list;
    }

    @OnClick({R.id.iv_back, R.id.tv_batch, R.id.tv_done, R.id.tv_single, R.id.tv_add, R.id.tv_shu, R.id.tv_heng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_batch:
                // The batch and single buttons swap colors and backgrounds, set mOperationType for
                // later sticker and filter tasks, including ones already queued, and tell the
                // adapter the mode.
                mBatchText.setTextColor(ContextCompat.getColor(this, R.color.white));
                mBatchText.setBackgroundResource(R.drawable.bt_vip_xsth);
                mSingleText.setTextColor(ContextCompat.getColor(this, R.color.top_right_color));
                mSingleText.setBackgroundResource(R.drawable.bt_white);
                mOperationType = OPERATION_BATCH;
                ToastUtils.showShortToast("切换成批量模式");
                mAdapter.setIsBatch(true);
                break;
            case R.id.tv_single:
                mBatchText.setTextColor(ContextCompat.getColor(this, R.color.top_right_color));
                mBatchText.setBackgroundResource(R.drawable.bt_white);
                mSingleText.setTextColor(ContextCompat.getColor(this, R.color.white));
                mSingleText.setBackgroundResource(R.drawable.bt_vip_xsth);
                mOperationType = OPERATION_SINGLE;
                ToastUtils.showShortToast("切换成单张模式");
                mAdapter.setIsBatch(false);
                break;
            case R.id.tv_done:
                mAdapter.saveBitmap();
                break;
            case R.id.tv_add:
                // On the QR code tab the add button opens the QR code screen; otherwise it opens
                // the sticker picker with a group code chosen by tab. The current photo's path is
                // passed when mCurrentPos lies in 1..size, the first photo's when mCurrentPos is 0
                // and the list is not empty, and no path otherwise.
                if (mBottomType == BottomType.QR_CODE) {
                    Intent qrCode = new Intent(this, AddQRCodeActivity.class);
                    if (mCurrentPos > 0 && mPhotos.size() >= mCurrentPos) {
                        qrCode.putExtra("imgPath", mPhotos.get(mCurrentPos - 1).getPath());
                    } else if (mCurrentPos <= 0 && mPhotos.size() > 0) {
                        qrCode.putExtra("imgPath", mPhotos.get(0).getPath());
                    }
                    startActivity(qrCode);
                } else {
                    Intent sticker = new Intent(this, AddStickerActivity.class);
                    if (mBottomType == BottomType.WATER_MARKER) {
                        sticker.putExtra("code", "water.group");
                    } else if (mBottomType == BottomType.IMAGE_STICKER) {
                        sticker.putExtra("code", "water.sticker");
                    } else if (mBottomType == BottomType.LABEL) {
                        sticker.putExtra("code", "water.tag");
                    }
                    if (mCurrentPos > 0 && mPhotos.size() >= mCurrentPos) {
                        sticker.putExtra("imgPath", mPhotos.get(mCurrentPos - 1).getPath());
                    } else if (mCurrentPos <= 0 && mPhotos.size() > 0) {
                        sticker.putExtra("imgPath", mPhotos.get(0).getPath());
                    }
                    startActivity(sticker);
                }
                mStickerLibLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_heng:
                // Both text buttons add a black 点击编辑 text edit and close the text panel; the two
                // calls differ only in the fifth PicEdit argument.
                sendStickerMessage(new PicEdit(ViewType.TEXT, "点击编辑", Color.BLACK, 1, 0, 0));
                mTextLibLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_shu:
                sendStickerMessage(new PicEdit(ViewType.TEXT, "点击编辑", Color.BLACK, 1, 1, 0));
                mTextLibLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_paint, R.id.iv_eraser, R.id.tv_undo})
    public void onPaintClick(View view) {
        switch (view.getId()) {
            // Paint highlights its icon and shows the opacity and color rows; the eraser
            // highlights its own icon and hides them, since erasing uses only the size.
            case R.id.iv_paint:
                mAdapter.setCanUndo(false);
                mIsPaint = true;
                //设置 笔的颜色
                Drawable drawab = ContextCompat.getDrawable(mContext, R.mipmap.ic_paint_s);
                if (drawab != null) {
                    mPaintImage.setImageDrawable(CommonUtils.tintDrawable(drawab, ContextCompat.getColor(mContext, R.color.titlebackground)));
                } else {
                    mPaintImage.setImageResource(R.mipmap.ic_paint_s);
                }
                mEraserImage.setImageResource(R.mipmap.ic_eraser);
                mOpacityLayout.setVisibility(View.VISIBLE);
                mCheckColorLayout.setVisibility(View.VISIBLE);
                sendPaintMessage(mPaintSize, mOpacity, mPaintColor);
                break;
            case R.id.iv_eraser:
                mAdapter.setCanUndo(false);
                mIsPaint = false;
                mPaintImage.setImageResource(R.mipmap.ic_paint);
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_eraser_s);
                if (drawable != null) {
                    mEraserImage.setImageDrawable(CommonUtils.tintDrawable(drawable, ContextCompat.getColor(mContext, R.color.titlebackground)));
                } else {
                    mEraserImage.setImageResource(R.mipmap.ic_eraser_s);
                }
                mOpacityLayout.setVisibility(View.GONE);
                mCheckColorLayout.setVisibility(View.GONE);
                sendEraserMessage(mPaintSize);
                break;
            case R.id.tv_undo:
                // Undo sets the adapter flag first, then queues setting the same flag on the
                // current photo.
                mAdapter.setCanUndo(true);
                sendUndoMessage();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // shutdown accepts no new tasks but lets queued edit tasks finish, and they may still post
        // to mHandler.
        EventBus.getDefault().unregister(this);
        mService.shutdown();
        super.onDestroy();
        System.gc();
    }

    @Override
    public void onBackPressed() {
        // Only the open brush panel hides the title bar, so a hidden title means back closes that
        // panel and turns paging on again instead of asking to leave.
        if (!mTitleLayout.isShown()) {
            mTitleLayout.setVisibility(View.VISIBLE);
            mBrushLayout.setVisibility(View.GONE);
            EventBus.getDefault().post(new EventStrings("scroll_enable", true));
        } else {//弹出对话框
            CommonUtils.showExitDialog(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results leave the photo unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The result goes to the photo on screen when the result arrives. A crop also brings its
        // size.
        int pos;
        if (mCurrentPos > 0) {
            pos = mCurrentPos - 1;
        } else {
            pos = 0;
        }
        // For a crop the new path comes from UCrop's output Uri, and the output width and height
        // extras replace the stored size, keeping the old values when absent. Example: a photo
        // stored as 4000x3000 whose crop returns 3000 and 3000 is saved as 3000x3000 at pos.
        if (requestCode == UCrop.REQUEST_CROP) {
            String path = UriToPathUtil.getRealFilePath(this, UCrop.getOutput(data));
            Photo photo = mAdapter.getItem(pos);
            photo.setPath(path);
            photo.width = data.getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, photo.width);
            photo.height = data.getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, photo.height);
            mAdapter.setData(pos, photo);
        } else if (requestCode == 16) {
            String path = data.getStringExtra("BLEnhanceParam_path");
            Photo photo = mAdapter.getItem(pos);
            photo.setPath(path);
            mAdapter.setData(pos, photo);
        }
    }

    private void gotoUCropActivity(String path) {
        UCrop.Options options = new UCrop.Options();
        // Each crop goes to a cache file of its own, so a later crop keeps the earlier ones.
        UCrop uCrop = UCrop.of(Uri.fromFile(new File(path)), Uri
                .fromFile(new File(getCacheDir(), getPackageName() + System.currentTimeMillis())));
        // The crop frame starts at the source image's aspect ratio, and free-style cropping lets
        // the frame be dragged to any shape; the three colors give the crop screen the app's title
        // color.
        uCrop.useSourceImageAspectRatio();
        options.setAllowedGestures(1, 2, 1);
        options.setFreeStyleCropEnabled(true);
        options.setStatusBarColor(getResources().getColor(R.color.title));
        options.setToolbarColor(getResources().getColor(R.color.title));
        options.setActiveWidgetColor(getResources().getColor(R.color.title));
        uCrop.withOptions(options);
        uCrop.start(this);
    }

    private void onEditClick(String path) {
        // Opens the enhance screen through BLEnhanceParam's static helper, with the given path and
        // a new BLEnhanceParam.
        BLEnhanceParam.startActivity(this, path, new BLEnhanceParam());
    }


}
