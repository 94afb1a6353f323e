/*
 * Assigns ten view fields of QQMakeCashHasgetPreviewActivity from the layout by resource id, and
 * clears them again in unbind. Lookups go through butterknife's required-view helpers, which fail
 * on a missing id or a mismatched class, so the target's layout must contain every id listed here.
 * The two constructors differ only in where the search starts: at the decor view of the target's
 * window, or at a view passed in.
 */
package com.fensazo.wsjtds.ui.activity.qqpreview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class QQMakeCashHasgetPreviewActivity_ViewBinding implements Unbinder {
  private QQMakeCashHasgetPreviewActivity target;

  public QQMakeCashHasgetPreviewActivity_ViewBinding(QQMakeCashHasgetPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QQMakeCashHasgetPreviewActivity_ViewBinding(QQMakeCashHasgetPreviewActivity target,
      View source) {
    this.target = target;

    // The classes passed here, LinearLayout, TextView and ConstraintLayout, must match both the
    // field types declared in the target and the actual views in the layout.
    target.llQqTitleBack = Utils.findRequiredViewAsType(source, R.id.ll_qq_title_back, "field 'llQqTitleBack'", LinearLayout.class);
    target.tvQqredtitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_qqredtitle_title, "field 'tvQqredtitleTitle'", TextView.class);
    target.tvWxTitleRighttext = Utils.findRequiredViewAsType(source, R.id.tv_wx_title_righttext, "field 'tvWxTitleRighttext'", TextView.class);
    target.incluedQqTitle = Utils.findRequiredViewAsType(source, R.id.inclued_qq_title, "field 'incluedQqTitle'", ConstraintLayout.class);
    target.llTitlemargin = Utils.findRequiredViewAsType(source, R.id.ll_titlemargin, "field 'llTitlemargin'", LinearLayout.class);
    // tvCharge1, tvCharge2, tvBankcardinfo and tvDealnum use the same id names as the deal-with
    // preview binding, so renaming one of those ids affects both bindings.
    target.tvCharge1 = Utils.findRequiredViewAsType(source, R.id.tv_charge1, "field 'tvCharge1'", TextView.class);
    target.tvCharge2 = Utils.findRequiredViewAsType(source, R.id.tv_charge2, "field 'tvCharge2'", TextView.class);
    target.tvBankcardinfo = Utils.findRequiredViewAsType(source, R.id.tv_bankcardinfo, "field 'tvBankcardinfo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDealnum = Utils.findRequiredViewAsType(source, R.id.tv_dealnum, "field 'tvDealnum'", TextView.class);
  }

  @Override
  public void unbind() {
    QQMakeCashHasgetPreviewActivity target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llQqTitleBack = null;
    target.tvQqredtitleTitle = null;
    target.tvWxTitleRighttext = null;
    target.incluedQqTitle = null;
    target.llTitlemargin = null;
    target.tvCharge1 = null;
    target.tvCharge2 = null;
    target.tvBankcardinfo = null;
    target.tvTime = null;
    target.tvDealnum = null;
  }
}
