/*
 * Binds the views of WaterEditActivity's layout into the activity's fields and routes their clicks
 * to its onClick method, following ButterKnife's Unbinder contract. The constructor looks each
 * view up by id and writes it into the matching activity field. For each clickable view it also
 * installs a debouncing listener that forwards to target.onClick, and keeps that view in a private
 * field. unbind reverses this: it nulls the activity's view fields and detaches every listener,
 * and it can succeed only once per binding. Construction has to happen after the activity's
 * content view exists, or the lookups fail.
 */
package com.fensazo.wsjtds.picedit.marker;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.widget.FontResizeView;

public class WaterEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected and rejected.
   */
  private WaterEditActivity target;

  /**
   * Kept only so unbind can remove the click listener placed on the tv_done view. Each of the view
   * fields below holds one clickable view for the same purpose.
   */
  private View view7f09015c;

  private View view7f090218;

  private View view7f09014f;

  private View view7f0902a5;

  private View view7f0902a3;

  private View view7f0902a1;

  private View view7f09014c;

  private View view7f0902a6;

  private View view7f090238;

  private View view7f09024c;

  private View view7f090246;

  /**
   * Binds against the window's decor view, so setContentView must already have run. Otherwise none
   * of the required ids can be found and the first lookup throws.
   */
  public WaterEditActivity_ViewBinding(WaterEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If an id is absent from source, or the view is not of the
   * field's class, ButterKnife throws, and the quoted description names the field or method in the
   * message.
   */
  public WaterEditActivity_ViewBinding(final WaterEditActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once, cast for the field, then given
    // a listener. The listener captures the final target, so from then on the view holds a
    // reference to the activity until unbind removes it.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'mDoneText' and method 'onClick'");
    target.mDoneText = Utils.castView(view, R.id.tv_done, "field 'mDoneText'", TextView.class);
    view7f09015c = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the main thread
    // has run the re-enable posted by the previous click. A fast double tap therefore reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMarkLayout = Utils.findRequiredViewAsType(source, R.id.rl_marker, "field 'mMarkLayout'", RelativeLayout.class);
    target.mTempLayout = Utils.findRequiredViewAsType(source, R.id.rl_temp, "field 'mTempLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_text, "field 'mText' and method 'onClick'");
    target.mText = Utils.castView(view, R.id.tv_text, "field 'mText'", TextView.class);
    view7f090218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contact, "field 'mContactImage' and method 'onClick'");
    target.mContactImage = Utils.castView(view, R.id.iv_contact, "field 'mContactImage'", ImageView.class);
    view7f09014f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'mContactText' and method 'onClick'");
    target.mContactText = Utils.castView(view, R.id.tv_contact, "field 'mContactText'", TextView.class);
    view7f0902a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact, "field 'mContactLayout' and method 'onClick'");
    target.mContactLayout = Utils.castView(view, R.id.rl_contact, "field 'mContactLayout'", RelativeLayout.class);
    view7f0902a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fontResizeView = Utils.findRequiredViewAsType(source, R.id.font_resize_view, "field 'fontResizeView'", FontResizeView.class);
    // From here on the clickable views have no activity field and are looked up only to attach the
    // shared onClick handler. That handler receives the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0902a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_color, "method 'onClick'");
    view7f09014c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx, "method 'onClick'");
    view7f0902a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onClick'");
    view7f090238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tel, "method 'onClick'");
    view7f09024c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wb, "method 'onClick'");
    view7f090246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before any clearing makes a repeat call
    // fail fast with IllegalStateException rather than clear twice.
    WaterEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so the view hierarchy is not kept reachable
    // through the activity after unbinding.
    target.mTitle = null;
    target.mDoneText = null;
    target.mMarkLayout = null;
    target.mTempLayout = null;
    target.mText = null;
    target.mContactImage = null;
    target.mContactText = null;
    target.mContactLayout = null;
    target.fontResizeView = null;

    // Removing each listener breaks the view-to-activity link that the anonymous listeners
    // created. The cached view is nulled right after its listener is cleared.
    view7f09015c.setOnClickListener(null);
    view7f09015c = null;
    view7f090218.setOnClickListener(null);
    view7f090218 = null;
    view7f09014f.setOnClickListener(null);
    view7f09014f = null;
    view7f0902a5.setOnClickListener(null);
    view7f0902a5 = null;
    view7f0902a3.setOnClickListener(null);
    view7f0902a3 = null;
    view7f0902a1.setOnClickListener(null);
    view7f0902a1 = null;
    view7f09014c.setOnClickListener(null);
    view7f09014c = null;
    view7f0902a6.setOnClickListener(null);
    view7f0902a6 = null;
    view7f090238.setOnClickListener(null);
    view7f090238 = null;
    view7f09024c.setOnClickListener(null);
    view7f09024c = null;
    view7f090246.setOnClickListener(null);
    view7f090246 = null;
  }
}
