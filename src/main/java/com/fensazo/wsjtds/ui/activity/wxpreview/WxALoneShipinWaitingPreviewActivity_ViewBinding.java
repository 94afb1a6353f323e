/*
 * Finds the waiting preview's user icon, user name and the waswp layout in a root view, stores
 * them in the activity's fields, and sets them to null on unbind.
 */
package com.fensazo.wsjtds.ui.activity.wxpreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fensazo.wsjtds.R;

/**
 * Binds WxALoneShipinWaitingPreviewActivity's views and clicks; unbind clears them.
 */
public class WxALoneShipinWaitingPreviewActivity_ViewBinding implements Unbinder {
  private WxALoneShipinWaitingPreviewActivity target;

  public WxALoneShipinWaitingPreviewActivity_ViewBinding(WxALoneShipinWaitingPreviewActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public WxALoneShipinWaitingPreviewActivity_ViewBinding(final WxALoneShipinWaitingPreviewActivity target, View source) {
    this.target = target;

    // A missing id throws an exception naming the field, so the layout must contain all three
    // views.
    target.ivUsericon = Utils.findRequiredViewAsType(source, R.id.iv_usericon, "field 'ivUsericon'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.waswp = Utils.findRequiredViewAsType(source, R.id.waswp, "field 'waswp'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WxALoneShipinWaitingPreviewActivity target = this.target;
    // Unbinding twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUsericon = null;
    target.tvUsername = null;
    target.waswp = null;
  }
}
