package com.fensazo.wsjtds.add.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Binds the views of VideoSpeedActivity into its fields and sends clicks on the play, mute, back
 * and start buttons to the activity's single onClick. unbind clears the fields, detaches those
 * listeners, and may run only once.
 */
public class VideoSpeedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is live; unbind uses null to reject a second call.
   */
  private VideoSpeedActivity target;

  /**
   * Kept only so unbind can remove its listener; the same holds for the other three view fields.
   */
  private View viewPlay;

  private View viewVoice;

  private View viewBack;

  private View viewStart;

  public VideoSpeedActivity_ViewBinding(VideoSpeedActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoSpeedActivity_ViewBinding(final VideoSpeedActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with the description string when the id is absent or the view has
    // another type.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'mVideoLayout'", RelativeLayout.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mPlayImage' and method 'onClick'");
    target.mPlayImage = Utils.castView(view, R.id.iv_play, "field 'mPlayImage'", ImageView.class);
    viewPlay = view;
    // The debouncing listener ignores a click that arrives right after another, so a fast double
    // tap on play does not start and then pause the video.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'mVoiceImage' and method 'onClick'");
    target.mVoiceImage = Utils.castView(view, R.id.iv_voice, "field 'mVoiceImage'", ImageView.class);
    viewVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The seek bar gets no click listener; the activity attaches its own change listener to it.
    target.mSpeedSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSpeedSeekBar'", IndicatorSeekBar.class);
    // Back and start exist only as click targets, so no field of the activity is assigned for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onClick'");
    viewStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoSpeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mVideoLayout = null;
    target.mVideoView = null;
    target.mPlayImage = null;
    target.mVoiceImage = null;
    target.mSpeedSeekBar = null;

    // Removing the listeners drops the anonymous classes' references to the activity after it is
    // unbound.
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewVoice.setOnClickListener(null);
    viewVoice = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewStart.setOnClickListener(null);
    viewStart = null;
  }
}
