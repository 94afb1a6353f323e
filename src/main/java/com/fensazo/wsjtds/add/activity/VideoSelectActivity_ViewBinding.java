/*
 * Binds the layout views of VideoSelectActivity into its fields and sends clicks on the title,
 * album row, back button and start button to the activity's single onClick. unbind later undoes
 * all of it. The constructor must run after the content view exists, because every lookup is
 * required and fails when its id is missing. unbind may run only once. The four stored view
 * references exist only so that unbind can detach their listeners.
 */
package com.fensazo.wsjtds.add.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class VideoSelectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is live; unbind clears it and uses null to detect a second call.
   */
  private VideoSelectActivity target;

  /**
   * Kept only so unbind can remove its click listener; the same holds for the three view fields
   * below.
   */
  private View viewTitle;

  private View viewAllVideo;

  private View viewBack;

  private View viewStart;

  public VideoSelectActivity_ViewBinding(VideoSelectActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's hierarchy are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public VideoSelectActivity_ViewBinding(final VideoSelectActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in Butterknife's error message when the view is absent
    // or has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTitleText' and method 'onClick'");
    target.mTitleText = Utils.castView(view, R.id.tv_title, "field 'mTitleText'", TextView.class);
    viewTitle = view;
    // Butterknife's debouncing listener ignores a click that arrives right after another, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mVideosRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mVideosRecyclerView'", RecyclerView.class);
    target.mVideoCountText = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'mVideoCountText'", TextView.class);
    target.mSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_show, "field 'mSelectRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_all_video, "field 'mAlbumLayout' and method 'onClick'");
    target.mAlbumLayout = Utils.castView(view, R.id.rl_all_video, "field 'mAlbumLayout'", RelativeLayout.class);
    viewAllVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mAlbumRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_all_video, "field 'mAlbumRecyclerView'", RecyclerView.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.rl_permissions_view, "field 'mNoDataLayout'", RelativeLayout.class);
    target.mPermissionText = Utils.findRequiredViewAsType(source, R.id.tv_permission, "field 'mPermissionText'", TextView.class);
    // Back and start have no field on the activity, so only the view is kept for detaching later.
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
    VideoSelectActivity target = this.target;
    // A repeated unbind fails loudly instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mVideosRecyclerView = null;
    target.mVideoCountText = null;
    target.mSelectRecyclerView = null;
    target.mAlbumLayout = null;
    target.mAlbumRecyclerView = null;
    target.mNoDataLayout = null;
    target.mPermissionText = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewAllVideo.setOnClickListener(null);
    viewAllVideo = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewStart.setOnClickListener(null);
    viewStart = null;
  }
}
