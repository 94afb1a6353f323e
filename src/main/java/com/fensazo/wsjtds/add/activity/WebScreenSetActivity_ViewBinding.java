/*
 * Connects WebScreenSetActivity to its layout. It finds the content edit box, and sends clicks on
 * the start, back and right views to the activity's onClick. The view references are kept in
 * fields so unbind can detach them later. Construction must come before unbind, and unbind works
 * once only.
 */
package com.fensazo.wsjtds.add.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class WebScreenSetActivity_ViewBinding implements Unbinder {
  private WebScreenSetActivity target;

  private View tvStartView;
  private View ivBackView;
  private View tvRightView;

  /**
   * Uses the activity window's decor view as the root for every view lookup.
   */
  public WebScreenSetActivity_ViewBinding(WebScreenSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebScreenSetActivity_ViewBinding(final WebScreenSetActivity target, View source) {
    this.target = target;

    // ButterKnife raises an error naming this field if the id is not in the layout.
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onClick'");
    tvStartView = view;
    // The debouncing listener ignores rapid repeat clicks, then forwards the clicked view. onClick
    // then tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebScreenSetActivity target = this.target;
    // A second unbind fails here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentEdit = null;

    // Removing listeners and references stops the views from keeping the activity alive.
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
