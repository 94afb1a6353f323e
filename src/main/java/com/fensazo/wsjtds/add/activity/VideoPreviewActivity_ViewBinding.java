/*
 * Connects VideoPreviewActivity's layout views to its fields and sends clicks on the back view and
 * the video layout to the activity's onClick. The constructor performs every lookup and listener
 * assignment up front. unbind later nulls the fields and removes both listeners, using the click
 * views this binding keeps for that purpose. unbind works only once, because it clears the stored
 * target that it checks first.
 */
package com.fensazo.wsjtds.add.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;
import com.lansosdk.videoplayer.TextureRenderView;

public class VideoPreviewActivity_ViewBinding implements Unbinder {
  private VideoPreviewActivity target;

  /**
   * Held only so unbind can detach the back view's listener. videoLayoutClickView plays the same
   * role for the video layout.
   */
  private View backClickView;

  private View videoLayoutClickView;

  public VideoPreviewActivity_ViewBinding(VideoPreviewActivity target) {
    // Without an explicit root, lookups search the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoPreviewActivity_ViewBinding(final VideoPreviewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with its description when the id is missing or the view type
    // differs. The activity's view fields are never left null by binding.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", TextureRenderView.class);
    target.mPlayImage = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mPlayImage'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'mTimeText'", TextView.class);
    target.mGifLayout = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'mGifLayout'", RelativeLayout.class);
    target.mGifImage = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'mGifImage'", ImageView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'mProgressLayout'", LinearLayout.class);
    // The back and video-layout views get listeners but no fields, so they are reachable only
    // through the holders here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video, "method 'onClick'");
    videoLayoutClickView = view;
    // Taps anywhere on the video layout reach onClick, which toggles playback. The debouncing
    // listener discards rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPreviewActivity target = this.target;
    // target is cleared just below, so a second unbind fails here instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mVideoView = null;
    target.mPlayImage = null;
    target.mProgressBar = null;
    target.mTimeText = null;
    target.mGifLayout = null;
    target.mGifImage = null;
    target.tvStart = null;
    target.mProgressLayout = null;

    // Removing the listeners keeps the views from calling onClick on an activity whose fields are
    // already null.
    backClickView.setOnClickListener(null);
    backClickView = null;
    videoLayoutClickView.setOnClickListener(null);
    videoLayoutClickView = null;
  }
}
