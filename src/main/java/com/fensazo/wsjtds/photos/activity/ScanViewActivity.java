/*
 * Shows a full-screen horizontal pager over the photos passed in the intent under "batch_photos",
 * starting at the 1-based "index" extra. initData sets up a RecyclerView with a PagerSnapHelper so
 * one photo snaps into view at a time. It keeps the "current/total" counter in step as scrolling
 * settles and opens a bottom sheet with a save action on long press. Saving downloads the photo's
 * path into Constants.SAVE_PATH through DownLoadPhotoUtils. The progress dialog it creates is
 * dismissed when the download reports back or when the activity is destroyed.
 */
package com.fensazo.wsjtds.photos.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.easyphotos.models.album.entity.Photo;
import com.fensazo.wsjtds.photos.adapter.ScanAdapter;
import com.fensazo.wsjtds.photos.weight.BottomDialog;
import com.fensazo.wsjtds.util.DownLoadPhotoUtils;
import com.fensazo.wsjtds.widget.CustomProgressDialog;

import java.util.ArrayList;

public class ScanViewActivity extends BaseActivity {
    @BindView(R.id.tv_title_tetxt)
    TextView mTitleText;

    @BindView(R.id.iv_title_left)
    ImageView iv_title_left;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_photos_count)
    TextView mCountText;
    private ArrayList<Photo> mPhotos = new ArrayList<>();
    /**
     * 1-based page number of the photo in view, as shown in the counter.
     */
    private int mPosition;
    private ScanAdapter mScanAdapter;
    private CustomProgressDialog mProgressDialog;
    private PagerSnapHelper mSnapHelper;

    @Override
    protected void initData() {
        mTitleText.setText("图片浏览");
        iv_title_left.setOnClickListener((view)->{
            finish();
        });
        // The incoming list is copied into mPhotos, which the adapter shares, so later lookups by
        // position match what is displayed.
        mPhotos.addAll(getIntent().getParcelableArrayListExtra("batch_photos"));
        // Defaults to 1, the first photo, when no index is passed.
        mPosition = getIntent().getIntExtra("index", 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false);
        mRecyclerView.setLayoutManager(layoutManager);
        mScanAdapter = new ScanAdapter(this,mPhotos);
        mRecyclerView.setAdapter(mScanAdapter);
        mSnapHelper = new PagerSnapHelper();
        // The snap helper makes the horizontal list page one item at a time and is also asked for
        // the current page in the scroll listener.
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        // Converts the 1-based index to the adapter's 0-based position; for example, index 3
        // scrolls to item 2 and the counter reads 3/N.
        mRecyclerView.scrollToPosition(mPosition - 1);
        mCountText.setText(mPosition + "/" + mPhotos.size());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With a single photo, the counter set above never changes.
                if (mPhotos.size() > 1) {
                    // This runs on scroll state changes, not on every scrolled pixel; the snap
                    // helper answers the 0-based page, shown 1-based.
                    mPosition = mSnapHelper.findTargetSnapPosition(layoutManager,1, mRecyclerView.getHeight() / 2) + 1;
                    mCountText.setText(mPosition + "/" + mPhotos.size());
                }

            }
        });

        mScanAdapter.setOnItemLongClickListener((baseQuickAdapter, view, position) -> {
            BottomDialog bottomDialog = new BottomDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true);
            // The save action uses the long-pressed item's position to pick the photo path.
            bottomDialog.addSheetItem("保存", BottomDialog.SheetItemColor.Black, (int which) ->
                    savePhotos(mPhotos.get(position).path));
            bottomDialog.show();
            return false;
        });


    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_scan_img;
    }

    @Override
    protected void initView() {

    }

    private void savePhotos(String url) {
        mProgressDialog = new CustomProgressDialog(this, "保存中...");
        // The callback shows the saved hint and dismisses the progress dialog if it is showing.
        new DownLoadPhotoUtils(this, url, Constants.SAVE_PATH, result -> {
            ToastUtils.showShortToast(getString(R.string.hint_save));
            if (mProgressDialog != null && mProgressDialog.isDialogShow()) {
                mProgressDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a progress dialog that is still open when the screen closes, then drops the
        // reference.
        if (mProgressDialog != null && mProgressDialog.isDialogShow()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }
}
