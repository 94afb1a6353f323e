/*
 * Lets the user pick a playback speed for a video passed in the "path" extra, preview the result
 * and copy it to the video save folder. The seek bar chooses one of five speeds. Speeds other than
 * 1.0x are produced by EpEditor into a temporary file, which is cached per speed, so choosing that
 * speed again replays the file instead of converting it again. initVideoView loads a file into the
 * VideoView, resizes it to fit the container and records the MediaPlayer, which the mute button
 * and onDestroy use. Saving copies the file for the current speed and then clears the temporary
 * folder.
 */
package com.fensazo.wsjtds.add.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.bean.FileSave;
import com.fensazo.wsjtds.add.dialog.CenterDialog;
import com.fensazo.wsjtds.add.dialog.HorizontalProgressDialog;
import com.fensazo.wsjtds.add.utils.CommonUtils;
import com.fensazo.wsjtds.add.utils.FileUtils;
import com.fensazo.wsjtds.add.utils.MediaScannerConnectionUtils;
import com.fensazo.wsjtds.add.utils.StatusBarUtil;
import com.fensazo.wsjtds.add.utils.TimeUtils;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.Constants;
import com.lansosdk.videoeditor.LanSongFileUtil;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.io.File;

public class VideoSpeedActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTitleText;
    @BindView(R.id.videoView)
    VideoView mVideoView;
    @BindView(R.id.iv_play)
    ImageView mPlayImage;
    @BindView(R.id.iv_voice)
    ImageView mVoiceImage;
    @BindView(R.id.layout_video)
    RelativeLayout mVideoLayout;
    @BindView(R.id.seekBar)
    IndicatorSeekBar mSpeedSeekBar;

    /**
     * Set on each prepare, so it always refers to the player of the most recently loaded file.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Read again on every prepare so that a newly loaded file stays muted.
     */
    private boolean mIsSilence = false;
    /**
     * Only ever assigned the literals 0.25, 0.5, 1.0, 2.0 and 4.0, which is why the exact float
     * comparisons in onClick work.
     */
    private float mSpeed = 1.0f;//当前选择的变速

    private String mPath;//原视频路径
    /**
     * Null until that speed is first chosen; it is set before the conversion runs and reset to
     * null if the conversion fails.
     */
    private String mSpeedPath1;//变速后视频路径 0.25X
    private String mSpeedPath2;//变速后视频路径 0.5X
    private String mSpeedPath3;//变速后视频路径 2X
    private String mSpeedPath4;//变速后视频路径 4X

    /**
     * Non-null only while a conversion is pending; the callbacks use null to skip UI work.
     */
    private HorizontalProgressDialog mHorizontalProgress;//加载Dialog

    @Override
    protected int getLayoutID() {
        return R.layout.activity_video_speed;
    }

    @Override
    protected void initView() {
        mTitleText.setText("视频变速");

        mPath = getIntent().getStringExtra("path");

        // false makes the first load stop paused on the opening frame instead of playing.
        initVideoView(mPath, false);



        // Tick indexes map to progress values 1 to 5 in the switch below, with 3 meaning the
        // original file.
        String[] texts = {"0.25x", "0.5x", "1.0x", "2.0x", "4.0x"};
        mSpeedSeekBar.customTickTexts(texts);
        mSpeedSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            // The work is done only when the finger lifts, so dragging across ticks starts at most
            // one conversion.
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                int progress = seekBar.getProgress();
                // Playback is paused first, so the old clip does not keep playing while a new file
                // converts.
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                    mPlayImage.setImageResource(R.mipmap.ic_play);
                }
                // Any progress value outside 1 to 5 matches no case and leaves mSpeed and the
                // video unchanged.
                switch (progress) {
                    case 1://0.25x
                        mSpeed = 0.25f;
                        // On first use, a timestamped temporary path is stored and converted;
                        // later selections of the same speed replay the stored file.
                        if (CommonUtils.isEmpty(mSpeedPath1)) {
                            mSpeedPath1 = Constants.TEMP_SAVE_PATH + "/video_" + TimeUtils.now() + ".mp4";
                            startSpeed(mSpeedPath1);
                        } else {
                            initVideoView(mSpeedPath1, true);
                        }
                        break;
                    case 2://0.5x
                        mSpeed = 0.5f;
                        if (CommonUtils.isEmpty(mSpeedPath2)) {
                            mSpeedPath2 = Constants.TEMP_SAVE_PATH + "/video_" + TimeUtils.now() + ".mp4";
                            startSpeed(mSpeedPath2);
                        } else {
                            initVideoView(mSpeedPath2, true);
                        }
                        break;
                    case 3://1
                        mSpeed = 1.0f;
                        // 1.0x needs no conversion, so it reloads the source file directly.
                        initVideoView(mPath, true);
                        break;
                    case 4://2
                        mSpeed = 2.0f;
                        if (CommonUtils.isEmpty(mSpeedPath3)) {
                            mSpeedPath3 = Constants.TEMP_SAVE_PATH + "/video_" + TimeUtils.now() + ".mp4";
                            startSpeed(mSpeedPath3);
                        } else {
                            initVideoView(mSpeedPath3, true);
                        }
                        break;
                    case 5://4
                        mSpeed = 4.0f;
                        if (CommonUtils.isEmpty(mSpeedPath4)) {
                            mSpeedPath4 = Constants.TEMP_SAVE_PATH + "/video_" + TimeUtils.now() + ".mp4";
                            startSpeed(mSpeedPath4);
                        } else {
                            initVideoView(mSpeedPath4, true);
                        }
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, R.color.main_title);
    }


    /**
     * 开始变速
     */
    private void startSpeed(final String savePath) {
        mHorizontalProgress = new HorizontalProgressDialog(mActivity, "变速处理中...");
        // Rewrites the timestamps of all streams of the source by the factor mSpeed into savePath;
        // mSpeed is read here, at call time.
        EpEditor.changePTS(mPath, savePath, mSpeed, EpEditor.PTS.ALL, new OnEditorListener() {
            @Override
            public void onSuccess() {
                // The callbacks are hopped onto the UI thread before they touch any view.
                runOnUiThread(() -> {
                    // After onDestroy this field is null, so a late success does not load video
                    // into a destroyed activity.
                    if (mHorizontalProgress != null) {
                        if (mHorizontalProgress.isDialogShow()) {
                            mHorizontalProgress.dismiss();
                        }
                        mHorizontalProgress = null;
                        initVideoView(savePath, true);
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(() -> {
                    ToastUtils.showShortToast("变速失败，请重试");
                    // Clearing the cached path that matches savePath makes the next selection of
                    // that speed retry the conversion.
                    if (savePath.equals(mSpeedPath1)) {
                        mSpeedPath1 = null;
                    }
                    if (savePath.equals(mSpeedPath2)) {
                        mSpeedPath2 = null;
                    }
                    if (savePath.equals(mSpeedPath3)) {
                        mSpeedPath3 = null;
                    }
                    if (savePath.equals(mSpeedPath4)) {
                        mSpeedPath4 = null;
                    }
                    if (mHorizontalProgress != null) {
                        if (mHorizontalProgress.isDialogShow()) {
                            mHorizontalProgress.dismiss();
                        }
                        mHorizontalProgress = null;
                    }
                });
            }

            @Override
            public void onProgress(float progress) {
                runOnUiThread(() -> {
                    if (mHorizontalProgress != null) {
                        // Scales the 0 to 1 fraction to a percentage, for example 0.42 becomes 42;
                        // values above 100 are dropped.
                        int pro = (int) (progress * 100);
                        if (pro <= 100) {
                            mHorizontalProgress.setProgress(pro);
                        }
                    }
                });
            }
        });
    }


    /**
     * 初始化播放源
     */
    private void initVideoView(String path, boolean playCurrent) {
        mVideoView.setVideoPath(path);
        mVideoView.requestFocus();

        //监听播放状态
        mVideoView.setOnPreparedListener(mediaPlayer -> {
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);

            // 获取适应屏幕的宽高
            ViewGroup.LayoutParams params = mVideoView.getLayoutParams();
            int videoWidth = mediaPlayer.getVideoWidth();
            int videoHeight = mediaPlayer.getVideoHeight();
            int width = mVideoLayout.getWidth();
            int height = mVideoLayout.getHeight();
            // Fits the video inside the container while keeping its aspect ratio. A 1920x1080 clip
            // in a 1080x1500 container gives a ratio of 1.78 and a scaled width of 2666. That is
            // wider than 1080, so the size becomes 1080x607. A 720x1280 clip gives 843, which
            // fits, so the size becomes 843x1500.
            float wRatio = (float) videoWidth / (float) videoHeight;
            int scaledWidth = (int) (height * wRatio);
            if (scaledWidth > width) {
                videoWidth = width;
                videoHeight = width * height / scaledWidth;
            } else {
                videoWidth = scaledWidth;
                videoHeight = height;
            }

            //设置视频比例
            mediaPlayer.setScreenOnWhilePlaying(true);
            mMediaPlayer = mediaPlayer;
            if (mIsSilence) {
                mediaPlayer.setVolume(0f, 0f);
            }
            params.width = videoWidth;
            params.height = videoHeight;
            mVideoView.setLayoutParams(params);//重新设置VideoView宽高

            // Playback always starts. When playCurrent is false, it is paused 50 ms later, which
            // leaves an early frame on screen instead of playing on.
            mVideoView.start();//开始播放
            if (!playCurrent) {
                new Handler().postDelayed(() -> mVideoView.pause(), 50);//暂停播放
            } else {
                mPlayImage.setImageResource(R.mipmap.ic_stop);
            }
        });

        // 监听播放完成
        mVideoView.setOnCompletionListener(mp -> mPlayImage.setImageResource(R.mipmap.ic_play));
    }

    @OnClick({R.id.iv_back, R.id.iv_play, R.id.iv_voice, R.id.tv_start})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                onBackPressed();
                break;
            case R.id.iv_play://播放和暂停
                playOrPauseVideo();
                break;
            case R.id.iv_voice://静音
                // The flag flips even before any player exists, but the volume and icon change
                // only once a prepared player has been recorded.
                mIsSilence = !mIsSilence;
                if (mMediaPlayer != null) {
                    if (!mIsSilence) {
                        mMediaPlayer.setVolume(1f, 1f);
                    } else {
                        mMediaPlayer.setVolume(0f, 0f);
                    }
                    mVoiceImage.setImageResource(mIsSilence ? R.mipmap.ic_voice_no : R.mipmap.ic_voice);
                }
                break;
            case R.id.tv_start://开始变速，保存视频
                if (mVideoView.isPlaying()) {//是否在播放,停止播放
                    mVideoView.pause();
                    mPlayImage.setImageResource(R.mipmap.ic_play);
                }
                // The destination is a new timestamped file in the video save folder, so earlier
                // saves are never overwritten.
                String path = Constants.SAVE_PATH_VIDEO + "/video_" + TimeUtils.now() + ".mp4";
                String sourcePath = mPath;
                // At 1.0x no branch matches and the untouched source file is copied.
                if (mSpeed == 0.25f) {
                    sourcePath = mSpeedPath1;
                } else if (mSpeed == 0.5f) {
                    sourcePath = mSpeedPath2;
                } else if (mSpeed == 2.0f) {
                    sourcePath = mSpeedPath3;
                } else if (mSpeed == 4.0f) {
                    sourcePath = mSpeedPath4;
                }
                // If the copy fails, nothing else happens: no dialog is shown and the temporary
                // files are kept.
                boolean isSuccess = FileUtils.doCopyFile(sourcePath, path);
                if (isSuccess) {
                    // Creates the marker file named by these FileSave constants after a successful
                    // save.
                    FileUtils.createFile(FileSave.FIRST_USE + FileSave.FIRST_USE_VIDEO_SPEED);

                    // Runs a media scan on the new file and then shows the dialog that offers the
                    // result.
                    MediaScannerConnectionUtils.refresh(mActivity, path);
                    showDialog(path);
                    //清空缓存
                    LanSongFileUtil.deleteDir(new File(Constants.TEMP_SAVE_PATH));
                }
                break;
        }
    }

    /**
     * 播放或暂停视频
     */
    private void playOrPauseVideo() {
        // Keeps the play icon in step with the new state: play when paused, stop when playing.
        if (mVideoView.isPlaying()) {
            mVideoView.pause();//暂停
            mPlayImage.setImageResource(R.mipmap.ic_play);
        } else {
            mVideoView.start();//开始
            mPlayImage.setImageResource(R.mipmap.ic_stop);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always asks for confirmation instead of finishing directly.
        showExitDialog();
    }

    public void showExitDialog() {
        int[] id = {R.id.tv_finish, R.id.tv_continue};
        CenterDialog dialog = new CenterDialog(this, R.layout.dialog_exit, id, false);
        dialog.setOnCenterClickListener((d, view) -> {
            if (view.getId() == R.id.tv_finish) {
                // Leaving discards any temporary conversions before the activity finishes.
                if (new File(Constants.TEMP_SAVE_PATH).exists()) {//清空缓存
                    LanSongFileUtil.deleteDir(new File(Constants.TEMP_SAVE_PATH));
                }
                finish();
            } else if (view.getId() == R.id.tv_continue) {
                d.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 查看文件路径弹窗
     */
    public void showDialog(String path) {
        int[] id = {R.id.tv_title, R.id.tv_home, R.id.tv_file};
        CenterDialog dialog = new CenterDialog(mActivity, R.layout.dialog_see_file, id, false);
        dialog.setOnCenterClickListener((d, view) -> {
            if (view.getId() == R.id.tv_home) {
                finish();
            } else if (view.getId() == R.id.tv_file) {
                dialog.dismiss();
                finish();
                VideoPreviewActivity.startActivity(this, path);
            }
        });
        dialog.show();
        // Paths built in onClick end in ".mp4", so the video labels are used unless the path
        // contains "mp3" elsewhere.
        if (path.contains("mp3") || path.contains("MP3")) {
            dialog.setText(R.id.tv_file, "查看音频");
            dialog.setText(R.id.tv_title, getString(R.string.hint_save_audio));
        } else {
            dialog.setText(R.id.tv_file, "查看视频");
            dialog.setText(R.id.tv_title, getString(R.string.hint_save_video));
        }
    }

    @Override
    protected void onDestroy() {
        // Stops playback before the player is released below.
        if (mVideoView.isPlaying()) {//是否在播放,停止播放
            mVideoView.pause();
            mPlayImage.setImageResource(R.mipmap.ic_play);
        }
        try {
            if (mMediaPlayer != null) {
                // If stop throws, for example on a player in the wrong state, the catch still
                // releases the player.
                mMediaPlayer.stop();
                mMediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
        }

        if (mHorizontalProgress != null) {
            if (mHorizontalProgress.isDialogShow()) {
                mHorizontalProgress.dismiss();
            }
            // Nulling the dialog makes any EpEditor callback that is still pending skip its UI
            // work.
            mHorizontalProgress = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pauses and resets the icon, so returning to the screen shows the paused state.
        if (mVideoView.isPlaying()) {//是否在播放,停止播放
            mVideoView.pause();
            mPlayImage.setImageResource(R.mipmap.ic_play);
        }
        super.onPause();
    }


}
