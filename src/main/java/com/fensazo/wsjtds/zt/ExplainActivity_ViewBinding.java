/*
 * Binds the title views and the web view into the activity's fields, then attaches a debounced
 * click to btn_title_right. The one-argument constructor uses the window's decor view as the root.
 * unbind nulls the target first, so a second call throws, then clears the three fields and the
 * button's listener.
 */
package com.fensazo.wsjtds.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fensazo.wsjtds.R;

/**
 * Binds ExplainActivity's views and clicks; unbind clears them.
 */
public class ExplainActivity_ViewBinding implements Unbinder {
  private ExplainActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View viewbtn_title_right;

  public ExplainActivity_ViewBinding(ExplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExplainActivity_ViewBinding(final ExplainActivity target, View source) {
    this.target = target;

    View view;
    target.iv_title_left = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'iv_title_left'", ImageView.class);
    target.tv_title_tetxt = Utils.findRequiredViewAsType(source, R.id.tv_title_tetxt, "field 'tv_title_tetxt'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    // The right title button has no field in the activity and is looked up just to attach the
    // click.
    view = Utils.findRequiredView(source, R.id.btn_title_right, "method 'onClick'");
    viewbtn_title_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onClick receives the view that was clicked.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExplainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_title_left = null;
    target.tv_title_tetxt = null;
    target.mWebView = null;
    // The button is detached last, after the fields.
    viewbtn_title_right.setOnClickListener(null);
    viewbtn_title_right = null;
  }
}
