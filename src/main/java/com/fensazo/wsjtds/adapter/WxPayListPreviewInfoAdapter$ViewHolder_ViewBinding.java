/*
 * Binds the icon, title, date and amount views of WxPayListPreviewInfoAdapter.ViewHolder from an
 * inflated row and clears them again.
 */
package com.fensazo.wsjtds.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class WxPayListPreviewInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WxPayListPreviewInfoAdapter.ViewHolder target;

  /**
   * Each lookup throws if its id is missing from source or the view has another type.
   */
  public WxPayListPreviewInfoAdapter$ViewHolder_ViewBinding(WxPayListPreviewInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivInfoIcon = Utils.findRequiredViewAsType(source, R.id.iv_info_icon, "field 'ivInfoIcon'", ImageView.class);
    // Title and date reuse the ids tv_item_wxmian_text1 and tv_item_wxmain_text2, so they map by
    // id, not by field name.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_wxmian_text1, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_item_wxmain_text2, "field 'tvDate'", TextView.class);
    target.tvPaycharge = Utils.findRequiredViewAsType(source, R.id.tv_paycharge, "field 'tvPaycharge'", TextView.class);
  }

  @Override
  public void unbind() {
    WxPayListPreviewInfoAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInfoIcon = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvPaycharge = null;
  }
}
