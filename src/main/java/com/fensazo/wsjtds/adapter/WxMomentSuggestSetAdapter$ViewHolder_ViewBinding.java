/*
 * Binds the four row views of WxMomentSuggestSetAdapter.ViewHolder from an inflated row and clears
 * them again; ButterKnife.bind in the holder's constructor runs it.
 */
package com.fensazo.wsjtds.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class WxMomentSuggestSetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WxMomentSuggestSetAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if its id is missing from source or the view
   * has another type, so the row layout must contain all four ids.
   */
  public WxMomentSuggestSetAdapter$ViewHolder_ViewBinding(WxMomentSuggestSetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemWxmianText1 = Utils.findRequiredViewAsType(source, R.id.tv_item_wxmian_text1, "field 'tvItemWxmianText1'", TextView.class);
    target.tvItemWxmainText2 = Utils.findRequiredViewAsType(source, R.id.tv_item_wxmain_text2, "field 'tvItemWxmainText2'", TextView.class);
    target.tvPaycharge = Utils.findRequiredViewAsType(source, R.id.tv_paycharge, "field 'tvPaycharge'", TextView.class);
    target.ivItemWxmainDelete = Utils.findRequiredViewAsType(source, R.id.iv_item_wxmain_delete, "field 'ivItemWxmainDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    WxMomentSuggestSetAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemWxmianText1 = null;
    target.tvItemWxmainText2 = null;
    target.tvPaycharge = null;
    target.ivItemWxmainDelete = null;
  }
}
