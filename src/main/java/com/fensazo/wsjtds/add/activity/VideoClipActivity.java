/*
 * Trims a video: the intent's "path" extra is loaded into a VideoTrimmerView, and tapping done
 * registers a cut callback that starts CutTask with the path, start and duration the trimmer hands
 * over. The task cuts the range with VideoEditor in the background, then copies the result into
 * SAVE_PATH_VIDEO under a timestamped name, triggers a media scan, deletes the intermediate file
 * and the temp folder, and opens VideoPreviewActivity. isRunning keeps a second cut from starting
 * while one is in progress.
 */
package com.fensazo.wsjtds.add.activity;

import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.dialog.VideoTrimmerView;
import com.fensazo.wsjtds.add.utils.TimeUtils;
import com.fensazo.wsjtds.add.utils.media.FileUtils;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.easyphotos.utils.media.MediaScannerConnectionUtils;
import com.lansosdk.videoeditor.LanSongFileUtil;
import com.lansosdk.videoeditor.VideoEditor;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;

/**
 * 视频截取
 */
public class VideoClipActivity extends BaseActivity {
    private String path;
    @BindView(R.id.tv_done)
    TextView mDoneText;
    @BindView(R.id.trimmer_view)
    VideoTrimmerView mTrimmerView;
    @BindView(R.id.av_Loading)
    AVLoadingIndicatorView av_Loading;
    @BindView(R.id.ll_Loading)
    LinearLayout ll_Loading;
    /**
     * One editor instance is reused for every cut made on this screen.
     */
    private VideoEditor mVideoEditor=new VideoEditor();
    /**
     * Written in doInBackground and read in onPostExecute as the source of the final copy.
     */
    private String dstPath;
    /**
     * Set in onPreExecute and cleared in onPostExecute; the cut callback checks it, so repeated
     * callbacks during a cut start no new task.
     */
    private boolean isRunning=false;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_video_clip;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        path = getIntent().getStringExtra("path");
        Uri uri = Uri.parse(path);
        mTrimmerView.initVideoByURI(uri);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the trimmer's playback when the activity loses the foreground keeps the video
        // from running in the background.
        mTrimmerView.onVideoPause();
        mTrimmerView.setRestoreState(true);
    }
    @OnClick({R.id.iv_back, R.id.tv_done})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_done:
                //截取视频
                setLoadingDialog();
                mTrimmerView.setCutCallback((path, Start, duration) -> {
                    if (!isRunning){
                        new CutTask(path, Start, duration).execute();
                    }
                });
                break;
                default:
                break;
        }
    }
    void startAnim(){
        av_Loading.show();
    }

    void stopAnim(){
        av_Loading.hide();
    }
    public void setLoadingDialog() {
        ll_Loading.setVisibility(View.VISIBLE);
        startAnim();
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread around the background cut, so isRunning
     * and the views are changed only there.
     */
    class CutTask extends AsyncTask<Object, Object, Boolean> {
        private String path;
        /**
         * Both values come straight from the trimmer callback and go unchanged to executeCutVideo.
         */
        private float startS;
        private float durationS;

        public CutTask(String path, float startS, float durationS) {
            this.path = path;
            this.startS = startS;
            this.durationS = durationS;
        }

        @Override
        protected void onPreExecute() {
            isRunning=true;
            showProgress(true,"视频裁剪中...");
            // Set before doInBackground runs, so the editor's temp directory is in place when the
            // cut starts.
            LanSongFileUtil.setTempDIR(Constants.SAVE_PATH_VIDEO);
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Object... params) {
            dstPath = mVideoEditor.executeCutVideo(path, startS, durationS);
            // The result is passed through dstPath, not the return value, so onPostExecute always
            // receives null.
            return null;
        }

        @Override
        protected void onPostExecute(Boolean isrunning) {
            super.onPostExecute(isrunning);
            showProgress(false,null);
            // Cleared before the copy, so a later tap on done can start another cut whether or not
            // the copy succeeds.
            isRunning=false;
            stopAnim();
            ll_Loading.setVisibility(View.GONE);
            Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
            File fileDir = new File(Constants.SAVE_PATH_VIDEO);
            // The save folder is created if missing so the copy has a destination directory.
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
                String savePath=Constants.SAVE_PATH_VIDEO+"/video_"+ TimeUtils.now()+".mp4";
                // Only a successful copy leads to the media scan, the removal of the intermediate
                // file and temp folder, and the preview.
                if (FileUtils.doCopyFile(dstPath,savePath)){
                    MediaScannerConnectionUtils.refresh(mActivity,savePath);
                    LanSongFileUtil.deleteFile(dstPath);
                    LanSongFileUtil.deleteDir(new File(Constants.TEMP_SAVE_PATH));
                    VideoPreviewActivity.startActivity(VideoClipActivity.this,savePath);
                }
        }
    }
}
