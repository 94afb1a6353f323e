/*
 * Looks up the activity's add button and list in a root view, stores them in its fields, and sets
 * them to null again on unbind.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fensazo.wsjtds.R;

/**
 * Binds WxMomentSuggestSetActivity's views and clicks; unbind clears them.
 */
public class WxMomentSuggestSetActivity_ViewBinding implements Unbinder {
  private WxMomentSuggestSetActivity target;

  public WxMomentSuggestSetActivity_ViewBinding(WxMomentSuggestSetActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public WxMomentSuggestSetActivity_ViewBinding(final WxMomentSuggestSetActivity target, View source) {
    this.target = target;

    // A view id missing from the layout makes the lookup throw an exception that names the field.
    target.btAdd = Utils.findRequiredViewAsType(source, R.id.bt_add, "field 'btAdd'", Button.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  public void unbind() {
    WxMomentSuggestSetActivity target = this.target;
    // A second unbind throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btAdd = null;
    target.list = null;
  }
}
