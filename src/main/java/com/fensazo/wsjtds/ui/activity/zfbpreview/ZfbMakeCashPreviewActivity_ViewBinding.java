/*
 * Looks up the preview activity's views under one root view and stores them in the activity's
 * fields, then clears those fields again on unbind. The one-argument constructor uses the window's
 * decor view as that root. Unbind works once: it nulls the target, so a second call throws.
 */
package com.fensazo.wsjtds.ui.activity.zfbpreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fensazo.wsjtds.R;

/**
 * Binds ZfbMakeCashPreviewActivity's views and clicks; unbind clears them.
 */
public class ZfbMakeCashPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null means the bindings are already cleared.
   */
  private ZfbMakeCashPreviewActivity target;

  public ZfbMakeCashPreviewActivity_ViewBinding(ZfbMakeCashPreviewActivity target) {
    // The decor view holds the whole window, so each id below is searched in the full content; the
    // activity's layout must already be set, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ZfbMakeCashPreviewActivity_ViewBinding(final ZfbMakeCashPreviewActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing from the layout or its
    // view is of another type. A layout change that drops or retypes one of these ids therefore
    // breaks the screen at bind time, not later.
    target.clIsNeedReducecharge = Utils.findRequiredViewAsType(source, R.id.cl_is_need_reducecharge, "field 'clIsNeedReducecharge'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.mMoreText = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mMoreText'", TextView.class);
    target.mOrderNoLayout = Utils.findRequiredViewAsType(source, R.id.cl_order_no, "field 'mOrderNoLayout'", ConstraintLayout.class);
    target.ivBankicon = Utils.findRequiredViewAsType(source, R.id.iv_bankicon, "field 'ivBankicon'", ImageView.class);
    target.tvBankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tvBankname'", TextView.class);
    target.tvBankcardinfo = Utils.findRequiredViewAsType(source, R.id.tv_bankcardinfo, "field 'tvBankcardinfo'", TextView.class);
    target.tvCashCharge = Utils.findRequiredViewAsType(source, R.id.tv_cash_charge, "field 'tvCashCharge'", TextView.class);
    target.tvNeedReduceCharge = Utils.findRequiredViewAsType(source, R.id.tv_needreducecharge, "field 'tvNeedReduceCharge'", TextView.class);
    target.tvSendtime = Utils.findRequiredViewAsType(source, R.id.tv_sendtime, "field 'tvSendtime'", TextView.class);
    target.tvDealtime = Utils.findRequiredViewAsType(source, R.id.tv_dealtime, "field 'tvDealtime'", TextView.class);
    target.tvGettime = Utils.findRequiredViewAsType(source, R.id.tv_gettime, "field 'tvGettime'", TextView.class);
    target.tvDealType = Utils.findRequiredViewAsType(source, R.id.tv_deal_type, "field 'tvDealType'", TextView.class);
    target.tvCreattime = Utils.findRequiredViewAsType(source, R.id.tv_creattime, "field 'tvCreattime'", TextView.class);
    target.tvDealnumber = Utils.findRequiredViewAsType(source, R.id.tv_dealnumber, "field 'tvDealnumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ZfbMakeCashPreviewActivity target = this.target;
    // A repeat unbind lands here, because the line below nulls the target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected after the activity is gone. Keep this
    // list in step with the fields set in the constructor.
    target.clIsNeedReducecharge = null;
    target.ivBack = null;
    target.mMoreText = null;
    target.mOrderNoLayout = null;
    target.ivBankicon = null;
    target.tvBankname = null;
    target.tvBankcardinfo = null;
    target.tvCashCharge = null;
    target.tvNeedReduceCharge = null;
    target.tvSendtime = null;
    target.tvDealtime = null;
    target.tvGettime = null;
    target.tvDealType = null;
    target.tvCreattime = null;
    target.tvDealnumber = null;
  }
}
