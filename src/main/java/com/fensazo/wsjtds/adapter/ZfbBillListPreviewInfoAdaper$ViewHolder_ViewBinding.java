/*
 * Looks up each view of a bill-entry row by id and stores it in the matching
 * ZfbBillListPreviewInfoAdaper.ViewHolder field. unbind later clears those fields and its own
 * target reference. The constructor must run once per inflated row before the holder is read, and
 * unbind may be called only once after that.
 */
package com.fensazo.wsjtds.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class ZfbBillListPreviewInfoAdaper$ViewHolder_ViewBinding implements Unbinder {
  private ZfbBillListPreviewInfoAdaper.ViewHolder target;

  /**
   * Every lookup is required. The quoted field name is what the ButterKnife error reports if the
   * source view lacks that id, and the typed variants also check the view's class.
   */
  public ZfbBillListPreviewInfoAdaper$ViewHolder_ViewBinding(
          ZfbBillListPreviewInfoAdaper.ViewHolder target, View source) {
    this.target = target;

    target.ivUserhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'ivUserhead'", ImageView.class);
    target.ivUserlevericon = Utils.findRequiredViewAsType(source, R.id.iv_userlevericon, "field 'ivUserlevericon'", ImageView.class);
    target.viewTopline = Utils.findRequiredView(source, R.id.view_topline, "field 'viewTopline'");
    target.tvBilltitle = Utils.findRequiredViewAsType(source, R.id.tv_billtitle, "field 'tvBilltitle'", TextView.class);
    target.tvBillType = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'tvBillType'", TextView.class);
    target.tvBilltime = Utils.findRequiredViewAsType(source, R.id.tv_billtime, "field 'tvBilltime'", TextView.class);
    target.tv_charge = Utils.findRequiredViewAsType(source, R.id.tv_billcharge, "field 'tv_charge'", TextView.class);
    target.tvBillState = Utils.findRequiredViewAsType(source, R.id.tv_bill_state, "field 'tvBillState'", TextView.class);
  }

  @Override
  public void unbind() {
    ZfbBillListPreviewInfoAdaper.ViewHolder target = this.target;
    // A null target means unbind already ran. this.target is cleared on the next line, so any
    // later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserhead = null;
    target.ivUserlevericon = null;
    target.viewTopline = null;
    target.tvBilltitle = null;
    target.tvBillType = null;
    target.tvBilltime = null;
    target.tv_charge = null;
    target.tvBillState = null;
  }
}
