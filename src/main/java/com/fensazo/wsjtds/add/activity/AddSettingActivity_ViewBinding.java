/*
 * Wires AddSettingActivity's annotated views by hand. The constructor looks up each required view
 * by id, casts it into the matching activity field, keeps the view, and attaches a debouncing
 * listener that forwards clicks to onViewClicked. unbind undoes this in reverse: it clears the
 * fields and listeners, and a second call throws.
 */
package com.fensazo.wsjtds.add.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class AddSettingActivity_ViewBinding implements Unbinder {
  private AddSettingActivity target;

  /**
   * Views are kept so unbind can detach their listeners later.
   */
  private View guanyuView;
  private View yijianView;
  private View kefuView;
  private View yhxyView;
  private View yszcView;

  /**
   * With no explicit root, views are looked up under the window's decor view.
   */
  public AddSettingActivity_ViewBinding(AddSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSettingActivity_ViewBinding(final AddSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.setting_guanyu, "field 'settingGuanyu' and method 'onViewClicked'");
    target.settingGuanyu = Utils.castView(view, R.id.setting_guanyu, "field 'settingGuanyu'", LinearLayout.class);
    guanyuView = view;
    // The debouncing listener drops a second click that arrives right after the first, so one tap
    // cannot open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_yijian, "field 'settingYijian' and method 'onViewClicked'");
    target.settingYijian = Utils.castView(view, R.id.setting_yijian, "field 'settingYijian'", LinearLayout.class);
    yijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_kefu, "field 'settingKefu' and method 'onViewClicked'");
    target.settingKefu = Utils.castView(view, R.id.setting_kefu, "field 'settingKefu'", LinearLayout.class);
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yhxy, "field 'yhxy' and method 'onViewClicked'");
    target.yhxy = Utils.castView(view, R.id.yhxy, "field 'yhxy'", TextView.class);
    yhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yszc, "field 'yszc' and method 'onViewClicked'");
    target.yszc = Utils.castView(view, R.id.yszc, "field 'yszc'", TextView.class);
    yszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddSettingActivity target = this.target;
    // The target is cleared first, so a repeated unbind fails fast instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingGuanyu = null;
    target.settingYijian = null;
    target.settingKefu = null;
    target.yhxy = null;
    target.yszc = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    guanyuView.setOnClickListener(null);
    guanyuView = null;
    yijianView.setOnClickListener(null);
    yijianView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    yhxyView.setOnClickListener(null);
    yhxyView = null;
    yszcView.setOnClickListener(null);
    yszcView = null;
  }
}
