/*
 * Lets the user pick a mirror mode with a radio group, plays the matching video and saves it.
 * mPaths caches one file per mode. Slot 0 is the incoming video; slots 1 and 2 are filled by
 * MirrorTask the first time their mode is chosen, so switching back reuses that file. Playback
 * goes through the VideoView, whose prepared MediaPlayer is held so the mute toggle applies at
 * once. Saving copies the current mode's file, registers it with the media scanner and opens the
 * preview.
 */
package com.fensazo.wsjtds.add.activity;

import android.media.MediaPlayer;
import android.os.AsyncTask;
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
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.fensazo.wsjtds.add.dialog.HorizontalProgressDialog;
import com.fensazo.wsjtds.add.utils.FileUtils;
import com.fensazo.wsjtds.add.utils.MediaScannerConnectionUtils;
import com.fensazo.wsjtds.add.utils.StatusBarUtil;
import com.fensazo.wsjtds.add.utils.TimeUtils;
import com.fensazo.wsjtds.add.utils.VideoMarkerEditor;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.Constants;

/**
 * 视频镜像: flips the "path" video left-right or upside down, plays it, and saves the chosen one
 * into SAVE_PATH_VIDEO, then shows it in the preview. Each flip is made once and kept for this screen.
 */
public class VideoMirrorActivity extends BaseActivity {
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
    @BindView(R.id.radioGroup_mirror)
    RadioGroup mMirrorGroup;

    /** 0: the original; 1: left-right; 2: upside down. */
    private final String[] mPaths = new String[3];
    /**
     * Index into mPaths for the checked mode. It changes before a flip finishes, so it can point
     * at a slot that is still null.
     */
    private int mMirrorType = 0;
    /**
     * Survives video switches: each newly prepared player is given this volume.
     */
    private boolean mIsSilence = false;
    /**
     * Null until the first video is prepared, and replaced on every later prepare.
     */
    private MediaPlayer mMediaPlayer;
    private final VideoMarkerEditor mEditor = new VideoMarkerEditor();
    /**
     * Non-null only while a MirrorTask runs; the editor's progress callback writes to it.
     */
    private HorizontalProgressDialog mHorizontalProgress;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_video_mirror;
    }

    @Override
    protected void initView() {
        mTitleText.setText("视频镜像");
        mPaths[0] = getIntent().getStringExtra("path");
        initVideoView(mPaths[0]);
        // Progress reported when no dialog exists is ignored.
        mEditor.setOnProgessListener((editor, percent) -> {
            if (mHorizontalProgress != null) {
                mHorizontalProgress.setProgress(percent);
            }
        });
        mMirrorGroup.setOnCheckedChangeListener((group, checkedId) -> {
            pause();
            // Any id other than the two mirror buttons maps to 0, the original video.
            mMirrorType = checkedId == R.id.mirror_lr ? 1 : checkedId == R.id.mirror_ud ? 2 : 0;
            // A null slot means this flip has not been made yet, or it failed, so it is made now;
            // otherwise the kept file is played.
            if (mPaths[mMirrorType] == null) {
                new MirrorTask(mMirrorType).execute();
            } else {
                initVideoView(mPaths[mMirrorType]);
            }
        });
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, R.color.main_title);
    }

    /** Loads the video, sized to fit mVideoLayout with its own shape; it plays on a tap of iv_play. */
    private void initVideoView(String videoPath) {
        mVideoView.setVideoPath(videoPath);
        mVideoView.setOnPreparedListener(mp -> {
            mMediaPlayer = mp;
            mMediaPlayer.setVolume(mIsSilence ? 0 : 1, mIsSilence ? 0 : 1);
            ViewGroup.LayoutParams lp = mVideoView.getLayoutParams();
            // Fits the video inside the layout without distortion. For example, a 1080×1500 layout
            // and a 1920×1080 video give min(0.5625, 1.39) = 0.5625, so the view becomes 1080×607.
            float scale = Math.min(mVideoLayout.getWidth() / (float) mp.getVideoWidth(), mVideoLayout.getHeight() / (float) mp.getVideoHeight());
            lp.width = (int) (mp.getVideoWidth() * scale);
            lp.height = (int) (mp.getVideoHeight() * scale);
            mVideoView.setLayoutParams(lp);
        });
        mVideoView.setOnCompletionListener(mp -> mPlayImage.setImageResource(R.mipmap.ic_play));
    }

    private void pause() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            mPlayImage.setImageResource(R.mipmap.ic_play);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_done, R.id.iv_play, R.id.iv_voice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_done:
                pause();
                // The slot is null when the flip failed or has not finished.
                if (mPaths[mMirrorType] == null) {
                    ToastUtils.showShortToast("镜像处理失败");
                    break;
                }
                String path = Constants.SAVE_PATH_VIDEO + "/video_" + TimeUtils.now() + ".mp4";
                // Only a successful copy is scanned, announced and previewed.
                if (FileUtils.doCopyFile(mPaths[mMirrorType], path)) {
                    // Registers the new file with the media scanner so that galleries list it.
                    MediaScannerConnectionUtils.refresh(mActivity, path);
                    ToastUtils.showShortToast(getString(R.string.hint_save_video));
                    // finish only marks the activity as finishing, so it is still a valid context
                    // for starting the preview on the next line.
                    finish();
                    VideoPreviewActivity.startActivity(this, path);
                }
                break;
            case R.id.iv_play:
                if (mVideoView.isPlaying()) {
                    pause();
                } else {
                    mVideoView.start();
                    mPlayImage.setImageResource(R.mipmap.ic_stop);
                }
                break;
            case R.id.iv_voice:
                mIsSilence = !mIsSilence;
                if (mMediaPlayer != null) {
                    mMediaPlayer.setVolume(mIsSilence ? 0 : 1, mIsSilence ? 0 : 1);
                }
                mVoiceImage.setImageResource(mIsSilence ? R.mipmap.ic_voice_no : R.mipmap.ic_voice);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        // Stops playback and resets the play icon when the screen leaves the foreground.
        pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed is dismissed here.
        if (mHorizontalProgress != null && mHorizontalProgress.isDialogShow()) {
            mHorizontalProgress.dismiss();
        }
        mVideoView.stopPlayback();
        super.onDestroy();
    }

    /** Flips the original off the main thread, then plays the result. */
    class MirrorTask extends AsyncTask<Object, Object, String> {
        private final int type;

        MirrorTask(int type) {
            this.type = type;
        }

        @Override
        protected void onPreExecute() {
            mHorizontalProgress = new HorizontalProgressDialog(mActivity, "镜像处理中...");
        }

        @Override
        protected String doInBackground(Object... params) {
            // Flips the original video in slot 0, not the one currently shown. true asks for
            // left-right, so type 2 passes false.
            return mEditor.executeVideoMirror(mPaths[0], type == 1);
        }

        @Override
        protected void onPostExecute(String result) {
            if (mHorizontalProgress != null && mHorizontalProgress.isDialogShow()) {
                mHorizontalProgress.dismiss();
            }
            mHorizontalProgress = null;
            // A null result leaves the slot empty. The next selection of this mode then tries
            // again, and Done reports a failure.
            if (result != null) {
                mPaths[type] = result;
                initVideoView(result);
            }
        }
    }
}
