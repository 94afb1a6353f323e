/*
 * Wires VideoClipActivity's fields to views found in its layout and routes taps on tv_done and
 * iv_back to the activity's onClick. Construction finds and casts every view and fails if one is
 * missing. unbind must run once afterwards to null the fields and detach both listeners.
 */
package com.fensazo.wsjtds.add.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.dialog.VideoTrimmerView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds VideoClipActivity's views and clicks; unbind clears them.
 */
public class VideoClipActivity_ViewBinding implements Unbinder {
  private VideoClipActivity target;

  private View viewtv_done;

  private View viewiv_back;

  public VideoClipActivity_ViewBinding(VideoClipActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the activity's
    // content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VideoClipActivity_ViewBinding(final VideoClipActivity target, View source) {
    this.target = target;

    View view;
    // The description string only labels the error that is thrown when the view is absent or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'mDoneText' and method 'onClick'");
    target.mDoneText = Utils.castView(view, R.id.tv_done, "field 'mDoneText'", TextView.class);
    // Kept only so that unbind can remove the click listener later.
    viewtv_done = view;
    // The debouncing listener makes a rapid double tap reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTrimmerView = Utils.findRequiredViewAsType(source, R.id.trimmer_view, "field 'mTrimmerView'", VideoTrimmerView.class);
    target.av_Loading = Utils.findRequiredViewAsType(source, R.id.av_Loading, "field 'av_Loading'", AVLoadingIndicatorView.class);
    target.ll_Loading = Utils.findRequiredViewAsType(source, R.id.ll_Loading, "field 'll_Loading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewiv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoClipActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDoneText = null;
    target.mTrimmerView = null;
    target.av_Loading = null;
    target.ll_Loading = null;
    viewtv_done.setOnClickListener(null);
    viewtv_done = null;
    viewiv_back.setOnClickListener(null);
    viewiv_back = null;
  }
}
