/*
 * Connects VideoMirrorActivity's layout views to the activity's fields and sends clicks on the
 * done, play, voice and back views to the activity's single onClick method. The constructor does
 * all lookups and listener wiring at once, and unbind undoes them. Each clickable view is also
 * kept in a field here so that unbind can remove its listener later. unbind may run only once,
 * because it clears the stored target that it checks first.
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

public class VideoMirrorActivity_ViewBinding implements Unbinder {
  private VideoMirrorActivity target;

  /**
   * Kept only so unbind can detach the listener. The play, voice and back fields below serve the
   * same purpose.
   */
  private View doneClickView;

  private View playClickView;

  private View voiceClickView;

  private View backClickView;

  public VideoMirrorActivity_ViewBinding(VideoMirrorActivity target) {
    // With no explicit root, the lookups search the activity window's decor view, so every id must
    // be present in the content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoMirrorActivity_ViewBinding(final VideoMirrorActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with this description text when the id is missing or has the wrong
    // view type. The activity therefore never receives a null view field.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'mDoneText' and method 'onClick'");
    target.mDoneText = Utils.castView(view, R.id.tv_done, "field 'mDoneText'", TextView.class);
    doneClickView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick. onClick must
    // tell the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'mVideoLayout'", RelativeLayout.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mPlayImage' and method 'onClick'");
    target.mPlayImage = Utils.castView(view, R.id.iv_play, "field 'mPlayImage'", ImageView.class);
    playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'mVoiceImage' and method 'onClick'");
    target.mVoiceImage = Utils.castView(view, R.id.iv_voice, "field 'mVoiceImage'", ImageView.class);
    voiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMirrorGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup_mirror, "field 'mMirrorGroup'", RadioGroup.class);
    // The back view gets a click listener but no activity field, which is why only its holder
    // field refers to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoMirrorActivity target = this.target;
    // Clearing target just below makes a second unbind call fail here rather than touch the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mDoneText = null;
    target.mVideoLayout = null;
    target.mVideoView = null;
    target.mPlayImage = null;
    target.mVoiceImage = null;
    target.mMirrorGroup = null;

    // Removing the listeners stops the views, which may outlive this binding, from calling into a
    // finished activity.
    doneClickView.setOnClickListener(null);
    doneClickView = null;
    playClickView.setOnClickListener(null);
    playClickView = null;
    voiceClickView.setOnClickListener(null);
    voiceClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
