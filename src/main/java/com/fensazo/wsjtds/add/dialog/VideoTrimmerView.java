package com.fensazo.wsjtds.add.dialog;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.utils.UnitUtils;
import com.lansosdk.videoeditor.MediaInfo;

/**
 * Plays a video and picks the range to keep with a start bar and an end bar, in tenths of a
 * second. A tap on the picture plays or pauses it from the range's start.
 */
public class VideoTrimmerView extends LinearLayout {

    public interface OnCutCallback {
        void onCut(String path, float startS, float durationS);
    }

    private final VideoView mVideoView;
    private final SeekBar mStartBar;
    private final SeekBar mEndBar;
    private final TextView mRangeText;
    private String mPath;
    private boolean mRestoreState;

    public VideoTrimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_video_trimmer, this, true);
        mVideoView = findViewById(R.id.trimmer_video);
        mStartBar = findViewById(R.id.sb_trim_start);
        mEndBar = findViewById(R.id.sb_trim_end);
        mRangeText = findViewById(R.id.tv_trim_range);
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The start stays before the end: a bar moved past the other stops a tenth short of it.
                if (mStartBar.getProgress() >= mEndBar.getProgress()) {
                    if (seekBar == mStartBar) {
                        mStartBar.setProgress(mEndBar.getProgress() - 1);
                    } else {
                        mEndBar.setProgress(mStartBar.getProgress() + 1);
                    }
                    return;
                }
                mRangeText.setText(UnitUtils.convertDuration(mStartBar.getProgress() / 10f) + " - "
                        + UnitUtils.convertDuration(mEndBar.getProgress() / 10f));
                mRestoreState = true;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        mStartBar.setOnSeekBarChangeListener(listener);
        mEndBar.setOnSeekBarChangeListener(listener);
        mVideoView.setOnClickListener(v -> {
            if (mVideoView.isPlaying()) {
                onVideoPause();
            } else {
                if (mRestoreState) {
                    mVideoView.seekTo(mStartBar.getProgress() * 100);
                    mRestoreState = false;
                }
                mVideoView.start();
            }
        });
    }

    public void initVideoByURI(Uri uri) {
        mPath = uri.getPath();
        MediaInfo info = new MediaInfo(mPath);
        int tenths = info.prepare() ? (int) (info.vDuration * 10) : 0;
        mStartBar.setMax(tenths);
        mEndBar.setMax(tenths);
        mStartBar.setProgress(0);
        mEndBar.setProgress(tenths);
        mVideoView.setVideoURI(uri);
    }

    public void onVideoPause() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
        }
    }

    /** With true, the next play starts again from the range's start. */
    public void setRestoreState(boolean restoreState) {
        mRestoreState = restoreState;
    }

    /** Hands the chosen range to the callback. */
    public void setCutCallback(OnCutCallback callback) {
        float startS = mStartBar.getProgress() / 10f;
        callback.onCut(mPath, startS, mEndBar.getProgress() / 10f - startS);
    }
}
