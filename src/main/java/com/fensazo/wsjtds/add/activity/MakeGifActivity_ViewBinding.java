/*
 * Binds the views of MakeGifActivity from a root view and sends clicks on three of them to its
 * onClick method, then undoes all of it in unbind. The constructor looks up each view by id
 * through Butter Knife's required lookups, stores the typed ones in the activity's fields, and
 * keeps the raw clickable views so that unbind can detach their listeners. Call unbind at most
 * once; a second call throws.
 */
package com.fensazo.wsjtds.add.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;
import com.fensazo.wsjtds.R;

public class MakeGifActivity_ViewBinding implements Unbinder {
  private MakeGifActivity target;

  private View tvDoneView;

  private View ivBackView;

  private View tvMakeGifView;

  /**
   * With no root given, the window's decor view is used, so the lookups search the whole activity
   * layout.
   */
  public MakeGifActivity_ViewBinding(MakeGifActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MakeGifActivity_ViewBinding(final MakeGifActivity target, View source) {
    this.target = target;

    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
    View view;
    // One lookup serves both the tvDone field and the click binding, so tv_done is searched for
    // only once.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", PressedTextView.class);
    // The raw view is kept apart from the typed field so that unbind can remove the listener after
    // the field is cleared.
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // iv_back is wired only for clicks, so no field on the target is set for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_make_gif, "method 'onClick'");
    tvMakeGifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MakeGifActivity target = this.target;
    // target is nulled before anything else is cleared, so a repeated unbind hits this check
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.tvDone = null;
    target.mRecyclerView = null;

    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMakeGifView.setOnClickListener(null);
    tvMakeGifView = null;
  }
}
