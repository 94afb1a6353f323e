/*
 * Previews one media file whose path arrives as an intent extra. A path containing ".gif" is shown
 * as an animated image, and any other path is probed with MediaInfo. If the probe succeeds, a
 * MediaPlayer is prepared onto the TextureRenderView's surface once that surface becomes
 * available. Tapping the video area toggles play and pause, and a Timer task polls the player
 * every 50 ms, posting progress to the main thread through handler. mMediaPlayer, mTimer and
 * mTimerTask are shared by the surface callbacks, the click handler and onDestroy, and any of them
 * may null the player. For that reason every user checks the player for null first.
 */
package com.fensazo.wsjtds.add.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.utils.ScreenInfoUtils;
import com.fensazo.wsjtds.add.utils.StatusBarUtil;
import com.fensazo.wsjtds.add.utils.UnitUtils;
import com.fensazo.wsjtds.add.utils.engine.GlideEngine;
import com.fensazo.wsjtds.base.BaseActivity;
import com.lansosdk.videoeditor.MediaInfo;
import com.lansosdk.videoplayer.TextureRenderView;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class VideoPreviewActivity extends BaseActivity {
    /**
     * Intent extra key under which startActivity stores the file path and initView reads it back.
     */
    private static final String PATH = "VIDEO_PATH";

    @BindView(R.id.tv_title)
    TextView mTitleText;
    @BindView(R.id.videoView)
    TextureRenderView mVideoView;
    @BindView(R.id.iv_play)
    ImageView mPlayImage;
    @BindView(R.id.progress)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_percent)
    TextView mTimeText;
    @BindView(R.id.rl_gif)
    RelativeLayout mGifLayout;
    @BindView(R.id.iv_gif)
    ImageView mGifImage;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.ll_progress)
    LinearLayout mProgressLayout;

    private String mVideoPath;
    private MediaInfo mMediaInfo;
    private MediaPlayer mMediaPlayer;
    private int mScreenWidth;
    private SurfaceTexture mSurfaceTexture;
    private Timer mTimer;
    /**
     * Set from the MediaInfo probe in initView. The surface callback reads it to decide whether to
     * build a player at all.
     */
    private boolean isSupport = false;
    /**
     * The single polling task currently scheduled. It is replaced and the old one cancelled on
     * every start.
     */
    RequestTimerTask mTimerTask;

    public static void startActivity(Activity activity, String path) {
        Intent intent = new Intent(activity, VideoPreviewActivity.class);
        intent.putExtra(PATH, path);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        mVideoPath = getIntent().getStringExtra(PATH);
        // The checks match the extension anywhere in the path and are case-sensitive for gif. For
        // example, "clip.GIF" falls to the video branch. The path extra must be set, since
        // contains is called on it directly.
        if (mVideoPath.contains(".gif")) {
            mTitleText.setText("GIF预览");
            mGifLayout.setVisibility(View.VISIBLE);
        } else if (mVideoPath.contains(".mp3") || mVideoPath.contains(".MP3")) {
            mTitleText.setText("音频(无画面)");
            mGifLayout.setVisibility(View.GONE);
            mProgressLayout.setVisibility(View.GONE);
        } else {
            mTitleText.setText("视频预览");
            mGifLayout.setVisibility(View.GONE);
            mProgressLayout.setVisibility(View.VISIBLE);
        }
        // A gif path never creates a timer, a MediaInfo or a player, so mMediaPlayer stays null
        // and taps on the video area are ignored.
        if (mVideoPath.contains(".gif")) {
            GlideEngine.getInstance().loadGif(this, mVideoPath, mGifImage);
        } else {
            mScreenWidth = ScreenInfoUtils.getScreenWidth(this);
            mMediaInfo = new MediaInfo(mVideoPath);
            Log.e("TAGxx", "视频名：" + mVideoPath);
            // On a failed probe the dialog is shown and isSupport stays false. The surface
            // callback then skips playback, leaving the player null.
            if (!mMediaInfo.prepare()) {
                showHintDialog();
                isSupport = false;
            } else {
                isSupport = true;
                mTimeText.setText(UnitUtils.convertDuration(mMediaInfo.vDuration));
            }
            // This timer starts idle. Tasks are only scheduled when the user taps to start
            // playback.
            mTimer = new Timer();
            mVideoView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    // Each time a surface becomes available while supported, a new player is built
                    // on it. play prepares the player but does not start it.
                    if (isSupport) {
                        mSurfaceTexture = surface;
                        play(new Surface(mSurfaceTexture));
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    // The timer is stopped before the player is released so that no further
                    // progress polls are scheduled against it. A later tap recreates the timer.
                    if (mTimer != null) {
                        mTimer.purge();
                        mTimer.cancel();
                        mTimer = null;
                    }
                    mSurfaceTexture = null;
                    try {
                        // stop can throw if the player is in the wrong state. The catch then falls
                        // back to releasing the player without stopping it.
                        if (mMediaPlayer != null) {
                            mMediaPlayer.stop();
                            mMediaPlayer.release();
                            mMediaPlayer = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (mMediaPlayer != null) {
                            mMediaPlayer.release();
                            mMediaPlayer = null;
                        }
                    }
                    // Returning true lets the TextureView release the SurfaceTexture itself once
                    // this callback returns.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {

                }
            });
        }
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, R.color.main_title);
    }

    private void showHintDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("抱歉，暂时不支持当前视频格式")
                .setPositiveButton("确定", (dialogInterface, i) -> {
                })
                .show();
    }

    /**
     * Builds and synchronously prepares a player on the given surface, and sizes the view and
     * progress bar from it. Playback begins only when onClick calls start.
     */
    private void play(Surface surface) {
        if (mVideoPath == null) {
            return;
        }
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.reset();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Completion only restores the play icon. The polling task keeps running and keeps
        // reposting the final position.
        mMediaPlayer.setOnCompletionListener(mediaPlayer -> {
            mPlayImage.setVisibility(View.VISIBLE);
            mPlayImage.setImageResource(R.mipmap.ic_play);
        });
        try {
            mMediaPlayer.setDataSource(mVideoPath);
            mMediaPlayer.setSurface(surface);
            mMediaPlayer.prepare();
            // The display ratio depends on the probed width. For example, a 1080 px wide screen
            // with a 720 px video gives ratio 2, while a 1920 px video gives ratio 0.
            if (mScreenWidth > mMediaInfo.vWidth) {
                mVideoView.setDispalyRatio(2);
            } else {
                mVideoView.setDispalyRatio(0);
            }
            mVideoView.setVideoSize(mMediaPlayer.getVideoWidth(), mMediaPlayer.getVideoHeight());
            mVideoView.requestLayout();
            // The progress bar's maximum uses the same millisecond units as getCurrentPosition,
            // which the timer task sets as progress.
            mProgressBar.setMax(mMediaPlayer.getDuration());
        } catch (IOException e) {
            e.printStackTrace();
            // After an IOException the player is dropped, so onClick's null check makes later taps
            // do nothing.
            mMediaPlayer.release();
            mMediaPlayer = null;
            showHintDialog();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_preview_video;
    }

    /**
     * Created during construction on the main thread, so runnables posted from the timer thread
     * run on the main thread.
     */
    Handler handler = new Handler();

    @OnClick({R.id.iv_back, R.id.rl_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_video:
                // Gif previews have no player to toggle.
                if (mVideoPath.contains(".gif")) {
                    return;
                }
                // no player exists when the format is unsupported
                if (mMediaPlayer == null) {
                    return;
                }
                // Pausing leaves the polling task running, and it keeps posting the unchanged
                // position until the next start replaces it.
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                    mPlayImage.setVisibility(View.VISIBLE);
                    mPlayImage.setImageResource(R.mipmap.ic_play);
                } else {
                    mMediaPlayer.start();
                    // The timer may have been cancelled and nulled when the surface was destroyed,
                    // so it is recreated on demand.
                    if (mTimer == null) {
                        mTimer = new Timer();
                    }
                    // Cancelling the previous task before scheduling keeps a single poller.
                    // Without this, each pause and play cycle would add another task updating the
                    // views.
                    if (mTimerTask != null) {
                        mTimerTask.cancel();
                    }
                    mTimerTask = new RequestTimerTask();
                    // No initial delay and a 50 ms period, giving about 20 progress updates per
                    // second.
                    mTimer.schedule(mTimerTask, 0, 50);
                    mPlayImage.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before the timer is stopped. Any update already posted finds
        // mMediaPlayer null and skips its work.
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }

        // Cancelling the task and then the timer ends polling before the activity's views go away.
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        if (mTimer != null) {
            mTimer.purge();
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Runs on the Timer's own thread. All player and view access is posted to the main thread
     * through handler.
     */
    class RequestTimerTask extends TimerTask {
        @Override
        public void run() {
            handler.post(() -> {
                try {
                    // Checked on the main thread because onDestroy may null the player between
                    // posting and running.
                    if (mMediaPlayer != null) {
                        mProgressBar.setProgress(mMediaPlayer.getCurrentPosition());
                        tvStart.setText(UnitUtils.convertDuration(mMediaPlayer.getCurrentPosition()));
                    }
                } catch (Exception e) {
                    // If reading the position throws, the player is released and nulled, so later
                    // ticks and taps see no player.
                    if (mMediaPlayer != null) {
                        mMediaPlayer.release();
                        mMediaPlayer = null;
                    }
                    e.printStackTrace();
                }
            });
        }
    }
}
