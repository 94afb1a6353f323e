/*
 * Binds the views of VideoBackRunActivity from a root view into its fields and sends clicks on
 * four views to its onClick method. tv_done, iv_play and iv_voice are each looked up once and used
 * both for a field and for a listener, while iv_back only gets a listener. The raw clickable views
 * are kept so that unbind can detach every listener after clearing the activity's fields. unbind
 * works only once; a second call throws IllegalStateException.
 */
package com.fensazo.wsjtds.add.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class VideoBackRunActivity_ViewBinding implements Unbinder {
  private VideoBackRunActivity target;

  private View tvDoneView;

  private View ivPlayView;

  private View ivVoiceView;

  private View ivBackView;

  /**
   * Uses the window's decor view as the root, so every id is looked up in the full activity
   * layout.
   */
  public VideoBackRunActivity_ViewBinding(VideoBackRunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoBackRunActivity_ViewBinding(final VideoBackRunActivity target, View source) {
    this.target = target;

    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
    View view;
    // The description string names both the field and the method, so a missing view's error
    // message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'mDoneText' and method 'onClick'");
    target.mDoneText = Utils.castView(view, R.id.tv_done, "field 'mDoneText'", TextView.class);
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout and VideoView are fields only; the activity's sizing code reads the layout's
    // dimensions.
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'mVideoLayout'", RelativeLayout.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mPlayImage' and method 'onClick'");
    target.mPlayImage = Utils.castView(view, R.id.iv_play, "field 'mPlayImage'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'mVoiceImage' and method 'onClick'");
    target.mVoiceImage = Utils.castView(view, R.id.iv_voice, "field 'mVoiceImage'", ImageView.class);
    ivVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mReverseGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup_reverse, "field 'mReverseGroup'", RadioGroup.class);
    // iv_back sets no field and is kept only so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoBackRunActivity target = this.target;
    // Clearing target first makes any later unbind fail fast instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mDoneText = null;
    target.mVideoLayout = null;
    target.mVideoView = null;
    target.mPlayImage = null;
    target.mVoiceImage = null;
    target.mReverseGroup = null;

    // Each listener is removed before its reference is dropped, so the anonymous listeners no
    // longer hold the activity.
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
