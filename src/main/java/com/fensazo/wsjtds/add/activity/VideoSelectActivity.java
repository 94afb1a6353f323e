/*
 * Lets the user pick videos from the device's media store and hands them to the next editing step,
 * chosen by the operation type passed in the launch intent. Storage permission is checked first;
 * once granted, getData loads the folder list and shows the first folder's videos in a four-column
 * grid, while a drop-down album list swaps which folder's videos fill that grid. Taps on grid
 * items append to a bottom strip of chosen videos, capped at the max count. The start button then
 * either returns all chosen paths as a result, or takes the first chosen video, transcodes it
 * through EncodeTask when it is not h264, and opens the matching screen or posts a sticky event.
 */
package com.fensazo.wsjtds.add.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.adapter.BottomVideoAdapter;
import com.fensazo.wsjtds.add.adapter.VideoAlbumAdapter;
import com.fensazo.wsjtds.add.adapter.VideoSelectAdapter;
import com.fensazo.wsjtds.add.bean.Video;
import com.fensazo.wsjtds.add.bean.VideoDir;
import com.fensazo.wsjtds.add.dialog.HorizontalProgressDialog;
import com.fensazo.wsjtds.add.utils.CommonUtils;
import com.fensazo.wsjtds.add.utils.MediaScannerConnectionUtils;
import com.fensazo.wsjtds.add.utils.PermissionUtil;
import com.fensazo.wsjtds.add.utils.StatusBarUtil;
import com.fensazo.wsjtds.add.utils.media.MediaStoreHelper;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.picedit.marker.models.EventStrings;
import com.lansosdk.videoeditor.LanSongFileUtil;
import com.lansosdk.videoeditor.MediaInfo;
import com.lansosdk.videoeditor.VideoEditor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoSelectActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTitleText;
    @BindView(R.id.recyclerView)
    RecyclerView mVideosRecyclerView;
    @BindView(R.id.tv_video_count)
    TextView mVideoCountText;
    @BindView(R.id.recyclerView_show)
    RecyclerView mSelectRecyclerView;
    @BindView(R.id.rl_all_video)
    RelativeLayout mAlbumLayout;
    @BindView(R.id.recyclerView_all_video)
    RecyclerView mAlbumRecyclerView;
    @BindView(R.id.rl_permissions_view)
    RelativeLayout mNoDataLayout;
    @BindView(R.id.tv_permission)
    TextView mPermissionText;


    /**
     * Intent extra keys shared by the static launchers and initView; each value read with
     * getIntExtra defaults to 0 when the caller left it out.
     */
    private static final String MAX_COUNT = "max_count";
    private static final String THEME_ID = "theme_id";
    private static final String OPERATION_TYPE = "operation_type";
    private static final String JUMP_TYPE = "jump_type";
    private static final String WATER_MARKER_PAGE = "water_marker_page";

    /**
     * Read from the intent in initView; with the default 0 the grid's click handler rejects every
     * tap, because 0 < 0 is false.
     */
    private int mMaxCount = 0;
    /**
     * Operation type deciding the start button's branch: 1 needs exactly mMaxCount videos, 2, 3, 4
     * and 100 use only the first chosen video, and any other value returns all paths with
     * setResult.
     */
    private int mType = 0;
    private int mThemeId = 0;
    private int mJumpType = 0;
    private int mPage = 0;

    private VideoSelectAdapter mAdapter;
    private VideoAlbumAdapter mAlbumAdapter;
    private HorizontalProgressDialog mProgress;
    /**
     * Replaced by the media store result in getData, so the album click handler must read this
     * field rather than a captured copy.
     */
    private List<VideoDir> mVideoDirs = new ArrayList<>();
    /**
     * The folder currently shown in the grid; the grid click handler indexes into it by adapter
     * position, so it is reassigned whenever the grid data is replaced.
     */
    private List<Video> mVideos = new ArrayList<>();
    /**
     * Chosen videos in tap order; the bottom strip adapter, the count text and the start button
     * all read this list.
     */
    private List<Video> mSelectVideos = new ArrayList<>();

    private VideoEditor mVideoEditor = new VideoEditor();//视频编辑

    /**
     * The jump type travels on to the event that type 3 posts.
     */
    public static void startJump(Activity activity, int maxCount, int type, int jumpType) {
        Intent intent = new Intent(activity, VideoSelectActivity.class);
        intent.putExtra(MAX_COUNT, maxCount);
        intent.putExtra(OPERATION_TYPE, type);
        intent.putExtra(JUMP_TYPE, jumpType);
        activity.startActivity(intent);
    }

    //由水印跳转过来的
    public static void startJump(Activity activity, int maxCount, int type, int jumpType, int waterMarkerPage) {
        Intent intent = new Intent(activity, VideoSelectActivity.class);
        intent.putExtra(MAX_COUNT, maxCount);
        intent.putExtra(OPERATION_TYPE, type);
        intent.putExtra(JUMP_TYPE, jumpType);
        intent.putExtra(WATER_MARKER_PAGE, waterMarkerPage);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, int maxCount, int type, int themeId) {
        Intent intent = new Intent(activity, VideoSelectActivity.class);
        intent.putExtra(MAX_COUNT, maxCount);
        intent.putExtra(OPERATION_TYPE, type);
        intent.putExtra(THEME_ID, themeId);
        activity.startActivity(intent);
    }

    /**
     * Opens the system app-details screen; request code 14 is what onActivityResult checks to
     * re-test permissions on return.
     */
    public static void startMyApplicationDetailsForResult(Activity cxt, String packageName) {
        Uri packageURI = Uri.parse("package:" + packageName);
        Intent it = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        cxt.startActivityForResult(it, 14);
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_video_select;
    }

    @Override
    protected void initView() {
        // When permissions are already granted, loading starts at once; otherwise loading waits
        // for onRequestPermissionsResult.
        if (PermissionUtil.checkAndRequestPermissionsInActivity(this, getPermissions())){
            getData();
        }

        mMaxCount = getIntent().getIntExtra(MAX_COUNT, 0);
        mPage = getIntent().getIntExtra(WATER_MARKER_PAGE, 0);
        mType = getIntent().getIntExtra(OPERATION_TYPE, 0);
        mJumpType = getIntent().getIntExtra(JUMP_TYPE, 0);
        mThemeId = getIntent().getIntExtra(THEME_ID, 0);

        mVideoCountText.setText(getString(R.string.video_need_hint, mSelectVideos.size(), mMaxCount));

        mAlbumAdapter = new VideoAlbumAdapter(mVideoDirs);
        LinearLayoutManager albumLayoutManager = new LinearLayoutManager(this);
        mAlbumRecyclerView.setLayoutManager(albumLayoutManager);
        mAlbumRecyclerView.setAdapter(mAlbumAdapter);

        mAdapter = new VideoSelectAdapter(mVideos);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mVideosRecyclerView.setLayoutManager(gridLayoutManager);
        mVideosRecyclerView.setAdapter(mAdapter);

        BottomVideoAdapter bottomVideoAdapter = new BottomVideoAdapter(mSelectVideos);
        LinearLayoutManager bottomLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mSelectRecyclerView.setLayoutManager(bottomLayoutManager);
        mSelectRecyclerView.setAdapter(bottomVideoAdapter);

        // Choosing a folder swaps both mVideos and the grid data together, closes the album panel
        // and puts the folder's name in the title.
        mAlbumAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAlbumAdapter.setCurrentPosition(position);
            mVideos = mVideoDirs.get(position).getVideos();
            mAdapter.replaceData(mVideos);
            mAlbumLayout.setVisibility(View.GONE);
            expandTitle(true);
            mTitleText.setText(mVideoDirs.get(position).getName());
        });

        // Before a video is accepted, MediaInfo must prepare it; if prepare fails, the tap is
        // silently ignored, and for type 1 a video with no pixel format is refused with a toast.
        // Nothing stops the same video from being added twice.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mSelectVideos.size() < mMaxCount) {
                Log.e("检测3",mVideos.get(position).getPath());
                MediaInfo mediaInfo = new MediaInfo(mVideos.get(position).getPath());
                if (mediaInfo.prepare()) {
                    if (mType == 1 && mediaInfo.vPixelFmt == null){
                        ToastUtils.showShortToast("抱歉，该视频格式有误不支持拼视频");
                    }else {
                        mSelectVideos.add(mVideos.get(position));
                        bottomVideoAdapter.replaceData(mSelectVideos);

                        mVideoCountText.setText(getString(R.string.video_need_hint, mSelectVideos.size(), mMaxCount));
                    }
                }
            } else {
                ToastUtils.showShortToast("最多添加" + mMaxCount + "个视频");
            }
        });
        // Only the close icon inside a strip item removes it; the size guard skips removal when
        // nothing is chosen, and the count text is refreshed either way.
        bottomVideoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_close) {
                if (mSelectVideos.size() > 0) {
                    bottomVideoAdapter.remove(position);
                }
                mVideoCountText.setText(getString(R.string.video_need_hint, mSelectVideos.size(), mMaxCount));
            }
        });

        // Transcoding progress from the editor goes to the dialog only while EncodeTask has one
        // open.
        mVideoEditor.setOnProgessListener((v, percent) -> {
            if (mProgress != null) {
                mProgress.setProgress(percent);
            }
        });

    }

    /**
     * The media store callback hops to the UI thread with runOnUiThread before touching adapters
     * or views. With results, the first folder becomes the visible one; with a null or empty list,
     * the no-data layout is shown with a not-found message instead.
     */
    private void getData() {
        createFile(false);
        MediaStoreHelper.getVideoDirs(this, data -> {
            if (data != null && data.size() > 0) {
                mVideoDirs = data;
                mVideos = mVideoDirs.get(0).getVideos();
                Log.e("检测1",mVideos.toString());
                runOnUiThread(() -> {
                    mAlbumAdapter.replaceData(mVideoDirs);
                    mAdapter.replaceData(mVideos);
                    mNoDataLayout.setVisibility(View.GONE);
                });
            } else {
                runOnUiThread(() -> {
                    mNoDataLayout.setVisibility(View.VISIBLE);
                    mPermissionText.setText("没有找到视频噢！");
                });
            }
        });
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, R.color.main_title);
    }


    /**
     * true puts the expand arrow on the title (album panel closed), false the shrink arrow (panel
     * open); mutate keeps the change off the shared drawable instance.
     */
    private void expandTitle(boolean isExpand) {
        if (isExpand) {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_black_expand).mutate();

            mTitleText.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
            mTitleText.setCompoundDrawablePadding(CommonUtils.dip2px(this, 8));
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_black_shrink).mutate();
            mTitleText.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
            mTitleText.setCompoundDrawablePadding(CommonUtils.dip2px(this, 8));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Three outcomes: granted loads the data; denied but still askable makes the no-data
        // layout re-request on tap; permanently denied makes that tap open app settings, whose
        // return is handled in onActivityResult.
        PermissionUtil.onPermissionResult(this, permissions, grantResults, new PermissionUtil.PermissionCallBack() {
            @Override
            public void onSuccess() {
                getData();
            }

            @Override
            public void onShouldShow() {
                mPermissionText.setText("请允许相关权限以便更好的使用本APP");
                mNoDataLayout.setOnClickListener(v -> {
                    if (PermissionUtil.checkAndRequestPermissionsInActivity(mActivity, getPermissions())) {
                        getData();
                    }
                });
            }

            @Override
            public void onFailed() {
                mPermissionText.setText("请在设置中允许相关权限以便更好的使用本APP");
                mNoDataLayout.setOnClickListener(v -> {
                    startMyApplicationDetailsForResult(mActivity, getPackageName());
                });
            }
        });
    }

    /**
     * The title toggles the album panel and its arrow; tapping the panel's own background closes
     * it without changing the arrow.
     */
    @OnClick({R.id.iv_back, R.id.tv_title, R.id.rl_all_video, R.id.tv_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title:
                if (mAlbumLayout.isShown()) {
                    mAlbumLayout.setVisibility(View.GONE);
                    expandTitle(true);
                } else {
                    mAlbumLayout.setVisibility(View.VISIBLE);
                    expandTitle(false);
                }
                break;
            case R.id.rl_all_video:
                mAlbumLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_start:
                // Example: type 1 with mMaxCount 3 and two chosen videos shows a toast asking for
                // 3.
                if (mSelectVideos.size() > 0) {
                    if (mType == 1) {
                        if (mSelectVideos.size() != mMaxCount) {
                            ToastUtils.showShortToast("请选择" + mMaxCount + "个视频");
                        } else {
                            ArrayList<String> videos = new ArrayList<>();
                            for (int i = 0; i < mSelectVideos.size(); i++) {
                                videos.add(mSelectVideos.get(i).getPath());
                            }

                        }
                    } else if (mType == 2 || mType == 3 || mType == 4||mType==100) {
                        String strPath = mSelectVideos.get(0).getPath();


                        // If prepare fails, nothing happens and the screen stays open.
                        MediaInfo info = new MediaInfo(strPath);
                        if (info.prepare()) {
                            // only h264 is used directly, anything else is transcoded first
                            if (!info.vCodecName.equals("h264")) {
                                EncodeTask encodeTask = new EncodeTask(strPath);

                                encodeTask.execute();

                            } else {
                                if (mType == 2) {
                                    Intent intent = new Intent(this, VideoClipActivity.class);
                                    intent.putExtra("path", strPath);
                                    startActivity(intent);
                                    finish();
                                    Log.d("测试一下", "VideoSelectActivity.326: ");
                                } else if (mType == 3) {
                                    // Sticky, so a subscriber that registers after this activity
                                    // finishes still receives the path along with mJumpType.
                                    EventStrings event = new EventStrings("event_jump", mJumpType, strPath);
                                    EventBus.getDefault().postSticky(event);
                                    finish();
                                    Log.d("测试一下", "VideoSelectActivity.331: ");
                                } else if (mType == 4) {
                                    Intent intent = new Intent(this, VideoPreviewActivity.class);
                                    intent.putExtra("VIDEO_PATH", strPath);
                                    intent.putExtra("page", mPage);
                                    startActivity(intent);
                                    Log.d("测试一下", "VideoSelectActivity.337: ");
                                    finish();
                                }else if (mType==100){
                                    Intent intent = new Intent(this, VideoClipActivity.class);
                                    intent.putExtra("type",100);
                                    intent.putExtra("path", strPath);
                                    startActivity(intent);
                                    Log.d("测试一下", "VideoSelectActivity.344: ");
                                    finish();
                                }
                            }


                        }
                    } else {
                        // Any other type returns every chosen path under "paths" to the caller
                        // that started this screen for a result.
                        ArrayList<String> paths = new ArrayList<>();
                        for (int i = 0; i < mSelectVideos.size(); i++) {
                            paths.add(mSelectVideos.get(i).getPath());
                        }
                        Intent intent = new Intent();
                        intent.putStringArrayListExtra("paths", paths);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    ToastUtils.showShortToast("还没选择视频噢");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Both storage permissions are requested together; getData runs only once every permission is
     * held.
     */
    public String[] getPermissions() {
        String[] perms = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
        return perms;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the return from the settings screen opened with code 14 triggers a fresh permission
        // check and load.
        if (requestCode == 14) {
            if (PermissionUtil.checkAndRequestPermissionsInActivity(mActivity, getPermissions())) {
                getData();
            }
        }
    }


    /**
     * Delivered on the main thread; only the "finish_select_video" event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStrings event) {
        if (event.getEvent().equals("finish_select_video")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses an open transcoding dialog so it does not outlive the activity window.
        if (mProgress != null && mProgress.isDialogShow()) {
            mProgress.dismiss();
            mProgress = null;
        }
        super.onDestroy();
    }

    /**
     * Transcodes the chosen video off the UI thread, then runs the same per-type dispatch as the
     * direct h264 path, but with the output path in place of the source path.
     */
    class EncodeTask extends AsyncTask<Object, Object, Boolean> {
        private String path;
        private String dstPath;

        public EncodeTask(String srcPath) {
            this.path = srcPath;
        }

        @Override
        protected void onPreExecute() {
            mProgress = new HorizontalProgressDialog(mActivity, "(视频编码不支持)转码中...");
            // Sets LanSong's temp directory before the editor writes the compressed output.
            LanSongFileUtil.setTempDIR(Constants.SAVE_PATH_VIDEO);
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Object... objects) {
            // The returned output path is kept for onPostExecute, which checks the file on disk
            // instead of the Boolean result.
            dstPath = mVideoEditor.executeVideoCompress(path, 0f);
            return null;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            if (mProgress != null && mProgress.isDialogShow()) {
                mProgress.dismiss();
                mProgress = null;
            }

            // If no output file exists, the dialog is closed and the screen stays open with its
            // selection unchanged.
            if (LanSongFileUtil.fileExist(dstPath)) {

                // Registers the new file with the media scanner so it can show up in media store
                // queries.
                MediaScannerConnectionUtils.refresh(mActivity, dstPath);

                if (mType == 2) {
                    Intent intent = new Intent(mActivity, VideoClipActivity.class);
                    intent.putExtra("path", dstPath);
                    startActivity(intent);
                    finish();
                } else if (mType == 3) {
                    EventStrings event = new EventStrings("event_jump", mJumpType, dstPath);
                    // Sticky, as on the direct path, so the tool's subscriber gets it when it starts again.
                    EventBus.getDefault().postSticky(event);
                    finish();
                } else if (mType == 4) {
                    Intent intent = new Intent(VideoSelectActivity.this, VideoPreviewActivity.class);
                    intent.putExtra("VIDEO_PATH", dstPath);
                    intent.putExtra("page", mPage);
                    startActivity(intent);
                    finish();
                }else if (mType==100){
                    Intent intent = new Intent(mActivity, VideoClipActivity.class);
                    intent.putExtra("type",100);
                    intent.putExtra("path", dstPath);
                    startActivity(intent);
                    finish();
                }

            }
            super.onPostExecute(aBoolean);
        }
    }
}
