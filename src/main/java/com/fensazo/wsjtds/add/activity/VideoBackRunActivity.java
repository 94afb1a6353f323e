/*
 * Previews a video and lets the user pick original, video-only reversed, or audio-and-video
 * reversed playback, then copies the chosen file into the video save folder. The source path comes
 * from the intent's "path" extra. Each reversed version is made on first selection by
 * VideoMarkerTask, copied into TEMP_SAVE_PATH and cached in mPath1 or mPath2, so switching back to
 * it later reloads the cached file. mReverseType records the current choice and decides which file
 * the done button copies. mMediaPlayer is captured in the VideoView's prepare callback and is
 * shared by the mute toggle and onDestroy.
 */
package com.fensazo.wsjtds.add.activity;

import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.bean.FileSave;
import com.fensazo.wsjtds.add.dialog.CenterDialog;
import com.fensazo.wsjtds.add.dialog.HorizontalProgressDialog;
import com.fensazo.wsjtds.add.utils.CommonUtils;
import com.fensazo.wsjtds.add.utils.FileUtils;
import com.fensazo.wsjtds.add.utils.MediaScannerConnectionUtils;
import com.fensazo.wsjtds.add.utils.StatusBarUtil;
import com.fensazo.wsjtds.add.utils.TimeUtils;
import com.fensazo.wsjtds.add.utils.VideoMarkerEditor;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.Constants;
import com.lansosdk.videoeditor.LanSongFileUtil;

import java.io.File;

/**
 * 视频倒放
 */
public class VideoBackRunActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTitleText;
    @BindView(R.id.tv_done)
    TextView mDoneText;
    @BindView(R.id.layout_video)
    RelativeLayout mVideoLayout;
    @BindView(R.id.videoView)
    VideoView mVideoView;
    @BindView(R.id.iv_play)
    ImageView mPlayImage;
    @BindView(R.id.iv_voice)
    ImageView mVoiceImage;
    @BindView(R.id.radioGroup_reverse)
    RadioGroup mReverseGroup;
    /**
     * mPath1 and mPath2 stay null until the matching reversal has been copied successfully, and
     * the radio listener checks that to decide between loading the cached file and starting a new
     * task.
     */
    private String mPath,mPath1,mPath2;//1:视频倒序;2:音视频倒序
    /**
     * The flag lives outside the player, so each newly prepared player in initVideoView gets it
     * applied and the mute choice carries over when another variant is loaded.
     */
    private boolean mIsSilence=false;
    /**
     * This is null until the first prepare callback runs, so before then the voice button only
     * flips the flag.
     */
    private MediaPlayer mMediaPlayer;
    private VideoMarkerEditor mEditor=new VideoMarkerEditor();
    /**
     * A new dialog is created in each task's onPreExecute and set back to null when the task ends
     * or the activity is destroyed, which is why the progress listener checks for null.
     */
    private HorizontalProgressDialog mHorizontalProgress;
    private int mReverseType=0;//0:无倒序;1:视频倒序;2:音视频倒序
    @Override
    protected int getLayoutID() {
        return R.layout.activity_video_backrun;
    }

    @Override
    protected void initView() {
        mTitleText.setText("视频倒放");
        mDoneText.setVisibility(View.VISIBLE);
        mDoneText.setText("完成");
        mPath=getIntent().getStringExtra("path");
        // false starts playback and pauses it 50 ms later, so the first frame shows without the
        // video running.
        initVideoView(mPath,false);
        // The listener is registered once on the shared editor and sends each percent to whichever
        // progress dialog exists at that moment.
        mEditor.setOnProgessListener((editor, percent) -> {
            if (mHorizontalProgress!=null){
                mHorizontalProgress.setProgress(percent);
            }
        });
        mReverseGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Playback is paused and the icon reset before the source changes, so the play button
            // matches the new, not yet started, video.
            if (mVideoView.isPlaying()){
                mVideoView.pause();
                mPlayImage.setImageResource(R.mipmap.ic_play);
            }
            switch (checkedId){
                case R.id.reverse_no:
                    mReverseType=0;
                    initVideoView(mPath,true);
                    break;
                case R.id.reverse_video:
                    mReverseType=1;
                    // If no cached reversal exists, the task is started and loads the result
                    // itself in onPostExecute. Type 0 means video only, which is not the same
                    // numbering as mReverseType.
                    if (CommonUtils.isEmpty(mPath1)){
                        new VideoMarkerTask(mPath,0).execute();
                    }else {
                        initVideoView(mPath1,true);
                    }
                    break;
                case R.id.reverse_av:
                    mReverseType=2;
                    if (CommonUtils.isEmpty(mPath2)){
                        new VideoMarkerTask(mPath,1).execute();
                    }else {
                        initVideoView(mPath2,true);
                    }
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, R.color.main_title);
    }

    /**
     * Sets the source, then in the prepare callback resizes the VideoView to fit inside
     * mVideoLayout while keeping the video's aspect ratio, reapplies mute and starts playback.
     * isStart decides whether playback keeps running or stops after the first frame.
     */
    private void initVideoView(String videoPath, boolean isStart) {
        mVideoView.setVideoPath(videoPath);
        mVideoView.requestFocus();
        mVideoView.setOnPreparedListener(mp -> {
            mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            ViewGroup.LayoutParams lp = mVideoView.getLayoutParams();
            int videoWidth=mp.getVideoWidth();
            int videoHeight=mp.getVideoHeight();
            int maxWidth=mVideoLayout.getWidth();
            int maxHeight=mVideoLayout.getHeight();
            float videoRatio=videoWidth/(float)videoHeight;
            // display width derived from the layout height and the video's aspect ratio
            int scaledWidth=(int) (maxHeight * videoRatio);
            // Example: with a 1080x1920 layout and a 1920x1080 video, the ratio is about 1.778 and
            // scaledWidth is 3413 > 1080, so the size becomes 1080 x (1080*1920/3413) = 1080x607.
            // A 1080x1920 video gives scaledWidth 1080, which is not larger, so the view fills
            // 1080x1920.
            if (scaledWidth>maxWidth){
                lp.width=maxWidth;
                lp.height=maxWidth*maxHeight/scaledWidth;
            }else {
                lp.width=scaledWidth;
                lp.height=maxHeight;
            }
            mMediaPlayer = mp;
            // Reapplied here because a new variant brings a newly prepared player.
            if (mIsSilence){
                mMediaPlayer.setVolume(0,0);
            }
            mMediaPlayer.setScreenOnWhilePlaying(true);
            mVideoView.setLayoutParams(lp);
            mVideoView.start();
            // start() followed by a delayed pause renders the first frame; the play icon is left
            // unchanged.
            if (!isStart){
                new Handler().postDelayed(() -> mVideoView.pause(), 50);
            }else {
                mPlayImage.setImageResource(R.mipmap.ic_stop);
            }
        });
        // Resets the icon when playback ends, so the next tap on play restarts the video.
        mVideoView.setOnCompletionListener(mp -> mPlayImage.setImageResource(R.mipmap.ic_play));
    }

    @OnClick({R.id.iv_back, R.id.tv_done,R.id.iv_play,R.id.iv_voice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_done:
                if (mVideoView.isPlaying()){
                    mVideoView.pause();
                    mPlayImage.setImageResource(R.mipmap.ic_play);
                }
                // The destination gets a timestamped name under SAVE_PATH_VIDEO, so repeated saves
                // do not overwrite each other.
                String path= Constants.SAVE_PATH_VIDEO+"/video_"+ TimeUtils.now()+".mp4";
                String savePath;
                // 0 copies the untouched source; 1 and 2 copy the cached reversed file from the
                // temp folder.
                if (mReverseType == 0){
                    savePath=mPath;
                }else if (mReverseType==1){
                    savePath=mPath1;
                }else {
                    savePath=mPath2;
                }
                // Only after a successful copy is the new file media-scanned, the marker file
                // created, the result dialog shown and the temp folder with its reversed copies
                // deleted.
                if (FileUtils.doCopyFile(savePath,path)){
                    MediaScannerConnectionUtils.refresh(mActivity,path);
                    // Creates a marker file whose path is built from two FileSave constants.
                    FileUtils.createFile(FileSave.FIRST_USE+FileSave.FIRST_USE_VIDEO_BAC);
                    showDialog(path);
                    LanSongFileUtil.deleteDir(new File(Constants.TEMP_SAVE_PATH));
                }
                break;
            case R.id.iv_play:
                playOrPauseVideo();
                break;
            case R.id.iv_voice:
                // The flag always flips; volume and icon change only when a player already exists,
                // and otherwise the flag is applied at the next prepare.
                mIsSilence=!mIsSilence;
                if (mMediaPlayer != null){
                    if (!mIsSilence){
                        mMediaPlayer.setVolume(1,1);
                    }else {
                        mMediaPlayer.setVolume(0,0);
                    }
                    mVoiceImage.setImageResource(mIsSilence? R.mipmap.ic_voice_no:R.mipmap.ic_voice);
                }
                break;
            default:
                break;
        }
    }

    private void playOrPauseVideo() {
        if (mVideoView.isPlaying()){
            mVideoView.pause();
            mPlayImage.setImageResource(R.mipmap.ic_play);
        }else {
            mVideoView.start();
            mPlayImage.setImageResource(R.mipmap.ic_stop);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; the dialog decides between finishing and
        // staying.
        showExitDialog();
    }
    public void showExitDialog() {
        int[] listenedItems = {R.id.tv_finish, R.id.tv_continue};
        CenterDialog centerDialog = new CenterDialog(this, R.layout.dialog_exit, listenedItems, false);
        centerDialog.setOnCenterClickListener((dialog, view) -> {
            switch (view.getId()) {
                case R.id.tv_finish:
                    // Leaving through the dialog deletes the temp folder, so reversed copies left
                    // unsaved are removed.
                    if (new File(Constants.TEMP_SAVE_PATH).exists()){
                        LanSongFileUtil.deleteDir(new File(Constants.TEMP_SAVE_PATH));
                    }
                    finish();
                    break;
                case R.id.tv_continue:
                    dialog.dismiss();
                    break;
            }
        });
        centerDialog.show();
    }
    /**
     * Shown after a save; "home" just finishes, while "file" finishes and opens
     * VideoPreviewActivity on the saved path.
     */
    public void showDialog(String videoPath) {
        int[] listenedItems = {R.id.tv_title, R.id.tv_home, R.id.tv_file};
        CenterDialog centerDialog = new CenterDialog(mActivity, R.layout.dialog_see_file, listenedItems, false);
        centerDialog.setOnCenterClickListener((dialog, view) -> {
            if (view.getId() == R.id.tv_home) {
                finish();
            } else if (view.getId() == R.id.tv_file) {
                centerDialog.dismiss();
                finish();
                VideoPreviewActivity.startActivity(this, videoPath);
            }
        });
        centerDialog.show();
        // The check is a substring match, so any path containing mp3 or MP3, not only as the
        // extension, gets the audio texts; .mp4 save paths otherwise get the video texts.
        if (videoPath.contains("mp3") || videoPath.contains("MP3")) {
            centerDialog.setText(R.id.tv_file, "查看音频");
            centerDialog.setText(R.id.tv_title, getString(R.string.hint_save_audio));
        } else {
            centerDialog.setText(R.id.tv_file, "查看视频");
            centerDialog.setText(R.id.tv_title, getString(R.string.hint_save_video));
        }
    }

    @Override
    protected void onDestroy() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            mPlayImage.setImageResource(R.mipmap.ic_play);
        }
        // stop and release may throw; on failure release is attempted again so the player is still
        // freed.
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mMediaPlayer != null)
                mMediaPlayer.release();
        }
        // Dismisses a progress dialog still showing from a running reversal before the window goes
        // away.
        if (mHorizontalProgress!=null){
            if (mHorizontalProgress.isDialogShow()){
                mHorizontalProgress.dismiss();
            }
            mHorizontalProgress=null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pausing here keeps the play icon in step when the screen is left.
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            mPlayImage.setImageResource(R.mipmap.ic_play);
        }
        super.onPause();
    }

    /**
     * Runs one reversal off the UI thread, keeps the editor's output path in finalPath, and in
     * onPostExecute copies that output into the temp folder and plays it. doInBackground returns
     * null, so the Boolean passed to onPostExecute is always null.
     */
    class VideoMarkerTask extends AsyncTask<Object, Object, Boolean> {
        private String path;
        private String finalPath;
        /**
         * 0 comes from the video-only option and 1 from the audio-and-video option.
         */
        private int type;//0:视频倒序；1:音视频倒序

        public VideoMarkerTask(String path, int type) {
            this.type = type;
            this.path = path;
        }

        @Override
        protected void onPreExecute() {
            mHorizontalProgress=new HorizontalProgressDialog(mActivity,"倒序处理中...");
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Object... params) {
            if (type == 0) {
                finalPath = mEditor.executeVideoReverse(path);
            } else {
                finalPath = mEditor.executeAVReverse(path);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Boolean isrunning) {
            super.onPostExecute(isrunning);
            if (mHorizontalProgress!=null){
                if (mHorizontalProgress.isDialogShow()){
                    mHorizontalProgress.dismiss();
                }
                mHorizontalProgress=null;
            }
            if (type == 0) {
                // The cache path is set before the copy and cleared again if the copy fails.
                mPath1= Constants.TEMP_SAVE_PATH+"/video_"+ TimeUtils.now()+".mp4";
                // A successful copy plays at once with isStart true, so the user sees the reversed
                // result without tapping play.
                if (FileUtils.doCopyFile(finalPath,mPath1)){
                    initVideoView(mPath1,true);
                }else {
                    mPath1=null;
                }
            } else {
                mPath2= Constants.TEMP_SAVE_PATH+"/video_"+ TimeUtils.now()+".mp4";
                if (FileUtils.doCopyFile(finalPath,mPath2)){
                    // Same as the type 0 branch, but it fills the audio-and-video cache mPath2.
                    initVideoView(mPath2,true);
                }else {
                    mPath2=null;
                }
            }
        }
    }
}
