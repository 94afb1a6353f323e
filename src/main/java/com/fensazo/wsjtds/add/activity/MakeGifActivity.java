/*
 * Turns a video into a GIF. A background thread extracts frames at 2 fps from up to the first 15
 * units of the video's duration, halving frames larger than 400 px on a side. It then hands the
 * frames to the UI thread, which shows them in a 4-column grid. Tapping a frame toggles its
 * selection, and the done button toggles all frames at once, with its label tracking the state.
 * The make button encodes the selected frames on another thread into a timestamped .gif under
 * Constants.SAVE_PATH_VIDEO, refreshes the media scanner and offers a dialog to view the result.
 * mHorizontalProgress is shared by both phases and is dismissed and nulled when each phase ends or
 * the activity is destroyed.
 */
package com.fensazo.wsjtds.add.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.adapter.MakeGifAdapter;
import com.fensazo.wsjtds.add.bean.FileSave;
import com.fensazo.wsjtds.add.bean.GifBean;
import com.fensazo.wsjtds.add.dialog.CenterDialog;
import com.fensazo.wsjtds.add.dialog.HorizontalProgressDialog;
import com.fensazo.wsjtds.add.gif.BitmapRetriever;
import com.fensazo.wsjtds.add.gif.GIFEncoder;
import com.fensazo.wsjtds.add.utils.FileUtils;
import com.fensazo.wsjtds.add.utils.MediaScannerConnectionUtils;
import com.fensazo.wsjtds.add.utils.StatusBarUtil;
import com.fensazo.wsjtds.add.utils.TimeUtils;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.Constants;
import com.lansosdk.videoeditor.LanSongFileUtil;
import com.lansosdk.videoeditor.MediaInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MakeGifActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTitleText;
    @BindView(R.id.tv_done)
    PressedTextView tvDone;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private String mPath;
    /**
     * Backing list for the adapter; it is only changed on the UI thread, while worker threads
     * build separate lists.
     */
    private List<GifBean> mPicPaths = new ArrayList<>();
    private MakeGifAdapter mAdapter;

    /**
     * Reused for extraction and encoding; it is nulled after dismiss so later checks and onDestroy
     * skip it.
     */
    private HorizontalProgressDialog mHorizontalProgress;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_make_gif;
    }

    @Override
    protected void initView() {
        mTitleText.setText("制作GIF");
        tvDone.setText("全选");

        Intent intent = getIntent();
        // Video path from the "path" extra; the frame extraction below depends on it.
        mPath = intent.getStringExtra("path");

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new MakeGifAdapter(mPicPaths);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GifBean gifBean = mPicPaths.get(position);
            if (gifBean.isSelect()) {
                gifBean.setSelect(false);
            } else {
                gifBean.setSelect(true);
            }
            mAdapter.replaceData(mPicPaths);
            mAdapter.notifyDataSetChanged();

            // On an empty list isAllElection returns true, so the label would read as all
            // selected.
            if (isAllElection()) {
                tvDone.setText("全不选");
            } else {
                tvDone.setText("全选");
            }
        });

        mHorizontalProgress = new HorizontalProgressDialog(MakeGifActivity.this, "视频转图片中...");
        mHorizontalProgress.showProgressBar(false);


        // Decoding runs off the UI thread, and results come back only through runOnUiThread.
        new Thread(){
            @Override
            public void run() {
                MediaInfo info=new MediaInfo(mPath);
                Log.e("TAGxx",info.toString());
                // When prepare() fails, the list stays empty, the progress dialog is dismissed
                // and a toast is shown.
                if (info.prepare()) {

                    BitmapRetriever retriever=new BitmapRetriever();
                    retriever.setFPS(2);
                    // The duration is truncated to an int and capped at 15, so a duration of 40
                    // extracts only the 0–15 range.
                    int duration= (int) (info.vDuration);
                    if(duration>15)
                    {
                        duration=15;
                    }
                    retriever.setDuration(0,duration );
                    int width = info.vWidth;
                    int height = info.vHeight;
                    // Halves both sides once when either exceeds 400, e.g. 1280x720 becomes
                    // 640x360; a 1000x1000 frame still ends at 500x500.
                    if (width > 400 || height > 400) {
                        width /= 2;
                        height /= 2;
                    }
                    retriever.setSize(width, height);

                    List<Bitmap> bitmaps=retriever.generateBitmaps(mPath);
                    // Frames are wrapped in a local list, all unselected, and swapped into
                    // mPicPaths on the UI thread.
                    List<GifBean> frames=new ArrayList<>();
                    for (Bitmap b:bitmaps){
                        GifBean  bean=new GifBean(b,false);
                        frames.add(bean);
                    }
                    runOnUiThread(() -> {
                        mPicPaths.clear();
                        mPicPaths.addAll(frames);
                        mAdapter.replaceData(mPicPaths);
                        mAdapter.notifyDataSetChanged();

                        if (mHorizontalProgress != null) {
                            if (mHorizontalProgress.isDialogShow()) {
                                mHorizontalProgress.dismiss();
                            }
                            mHorizontalProgress = null;
                        }
                    });
                } else {
                    runOnUiThread(() -> {
                        if (mHorizontalProgress != null) {
                            if (mHorizontalProgress.isDialogShow()) {
                                mHorizontalProgress.dismiss();
                            }
                            mHorizontalProgress = null;
                        }
                        ToastUtils.showShortToast("视频解析失败");
                    });
                }

            }
        }.start();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, R.color.main_title);
    }

    private Bitmap getMatrixBitmap(Bitmap bitmap) {
        if (bitmap != null && (bitmap.getWidth() > 400 || bitmap.getHeight() > 400)) {
            Matrix matrix = new Matrix();
            matrix.setScale(0.5f, 0.5f);
           return  Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
        }else {
            return  bitmap;
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_done, R.id.tv_make_gif})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_done:
                // The button's own label is the state: "全选" selects everything, and any other text
                // clears the selection.
                if (tvDone.getText().equals("全选")) {
                    setAllElection(true);
                    tvDone.setText("全不选");
                } else {
                    setAllElection(false);
                    tvDone.setText("全选");
                }
                break;
            case R.id.tv_make_gif:

                List<Bitmap> bitmaps = getSelectPics();
                // null means no frames were extracted, and an empty list means none is selected;
                // both stop here with a toast.
                if (bitmaps == null || bitmaps.size() <= 0) {
                    ToastUtils.showShortToast("请选择图片");
                    return;
                }

                mHorizontalProgress = new HorizontalProgressDialog(MakeGifActivity.this, "GIF生成中...");
                mHorizontalProgress.showProgressBar(false);
                new Thread(() -> {
                    // The timestamp from TimeUtils.now makes each file name distinct, so earlier
                    // GIFs are not overwritten.
                    final String gifPath = Constants.SAVE_PATH_VIDEO + "/gif_" + TimeUtils.now() + ".gif";
                    GIFEncoder gifEncoder = new GIFEncoder();
                    // Matches the 2 fps used for extraction, so the GIF plays at the source
                    // video's pace.
                    gifEncoder.setFrameRate(2);
                    // The first selected bitmap goes to init and the loop starts at index 1, so
                    // each bitmap is handed to the encoder once.
                    gifEncoder.init(bitmaps.get(0));
                    gifEncoder.start(gifPath);
                    for (int i = 1; i < bitmaps.size(); i++) {
                        gifEncoder.addFrame(bitmaps.get(i));
                    }
                    gifEncoder.finish();

                    runOnUiThread(() -> {
                        if (mHorizontalProgress != null) {
                            if (mHorizontalProgress.isDialogShow()) {
                                mHorizontalProgress.dismiss();
                            }
                            mHorizontalProgress = null;
                        }

                        // Creates the file named by FileSave.FIRST_USE + FIRST_USE_MAKE_GIF after
                        // a GIF is made.
                        FileUtils.createFile(FileSave.FIRST_USE + FileSave.FIRST_USE_MAKE_GIF);
                        MediaScannerConnectionUtils.refresh(mActivity, gifPath);
                        showGIFDialog(gifPath);
                    });
                }).start();



                break;
        }
    }

    /**
     * Returns true only when no frame is unselected, which includes an empty list.
     */
    private boolean isAllElection() {
        for (GifBean gifBean : mPicPaths) {
            if (gifBean.isSelect() == false) {
                return false;
            }
        }
        return true;
    }

    private void setAllElection(boolean isAll) {
        for (GifBean gifBean : mPicPaths) {
            gifBean.setSelect(isAll);
        }
        mAdapter.replaceData(mPicPaths);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps grid order, so the GIF frames follow the video's order regardless of tap order.
     */
    private List<Bitmap> getSelectPics() {
        if (mPicPaths != null && mPicPaths.size() > 0) {
            List<Bitmap> bitmaps = new ArrayList<>();
            for (GifBean gifBean : mPicPaths) {
                if (gifBean.isSelect()) {
                    bitmaps.add(gifBean.getBitmap());
                }
            }
            return bitmaps;
        }
        return null;
    }


    /**
     * 查看gif图片 dialog
     */
    public void showGIFDialog(final String path) {
        // Only these ids trigger the click callback below.
        int[] listenedItems = {R.id.tv_title, R.id.tv_home, R.id.tv_file};
        CenterDialog centerDialog = new CenterDialog(mActivity, R.layout.dialog_see_file, listenedItems, false);
        centerDialog.setOnCenterClickListener((dialog, view) -> {
            // tv_home just closes this screen; tv_file closes it and opens VideoPreviewActivity
            // with the GIF path in "VIDEO_PATH".
            if (view.getId() == R.id.tv_home) {
                finish();
            } else if (view.getId() == R.id.tv_file) {
                centerDialog.dismiss();
                finish();
                Intent intent = new Intent(MakeGifActivity.this, VideoPreviewActivity.class);
                intent.putExtra("VIDEO_PATH", path);
                startActivity(intent);
            }
        });
        centerDialog.show();
        centerDialog.setText(R.id.tv_file, "查看GIF");
        centerDialog.setText(R.id.tv_title,getString(R.string.hint_save_video));
    }

    @Override
    protected void onDestroy() {
        // Dismissing before destruction keeps the dialog from outliving its window when a worker
        // is still running.
        if (mHorizontalProgress != null) {
            if (mHorizontalProgress.isDialogShow()) {
                mHorizontalProgress.dismiss();
            }
            mHorizontalProgress = null;
        }
        super.onDestroy();
    }

    /**
     * 退出对话框
     */
    @Override
    public void onBackPressed() {
        // Back opens a confirm dialog instead of leaving: tv_finish leaves, tv_continue returns to
        // the edit.
        int[] listenedItems = { R.id.tv_finish, R.id.tv_continue};
        CenterDialog centerDialog = new CenterDialog(MakeGifActivity.this, R.layout.dialog_exit, listenedItems, false);
        centerDialog.setOnCenterClickListener((dialog, view) -> {
            if (view.getId() == R.id.tv_finish) {
                File file = new File(Constants.TEMP_SAVE_PATH);
                if (file.exists()) {
                    LanSongFileUtil.deleteDir(file);
                }//temp文件夹存在就删除所有内容，包括文件夹
                finish();
            } else if (view.getId() == R.id.tv_continue) {
                dialog.dismiss();
            }
        });
        centerDialog.show();
    }

}
