/*
 * Binds the date, summary, filter icon and nested list views of WxPayListPreviewAdapter.ViewHolder
 * from an inflated row and clears them again; ButterKnife.bind in the holder's constructor runs
 * it.
 */
package com.fensazo.wsjtds.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.widget.MaxListView;

public class WxPayListPreviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WxPayListPreviewAdapter.ViewHolder target;

  public WxPayListPreviewAdapter$ViewHolder_ViewBinding(WxPayListPreviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itvTopDate = Utils.findRequiredViewAsType(source, R.id.itv_top_date, "field 'itvTopDate'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.ivShuaxuanIcon = Utils.findRequiredViewAsType(source, R.id.iv_shuaxuan_icon, "field 'ivShuaxuanIcon'", ImageView.class);
    // The nested list is found by the id list1, not by a name matching the field.
    target.list = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list'", MaxListView.class);
  }

  @Override
  public void unbind() {
    WxPayListPreviewAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itvTopDate = null;
    target.tvInfo = null;
    target.ivShuaxuanIcon = null;
    target.list = null;
  }
}
