/*
 * Assigns each view field of QQTransferPreviewActivity by looking up its resource id under a root
 * view, and clears those fields again in unbind. The one-argument constructor uses the window's
 * decor view as that root, so the activity's content must already be set before it runs.
 */
package com.fensazo.wsjtds.ui.activity.qqpreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class QQTransferPreviewActivity_ViewBinding implements Unbinder {
  private QQTransferPreviewActivity target;

  public QQTransferPreviewActivity_ViewBinding(QQTransferPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QQTransferPreviewActivity_ViewBinding(QQTransferPreviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.llQqTitleBack = Utils.findRequiredViewAsType(source, R.id.ll_qq_title_back, "field 'llQqTitleBack'", LinearLayout.class);
    target.tvQqredtitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_qqredtitle_title, "field 'tvQqredtitleTitle'", TextView.class);
    target.tvWxTitleRighttext = Utils.findRequiredViewAsType(source, R.id.tv_wx_title_righttext, "field 'tvWxTitleRighttext'", TextView.class);
    target.tvTransfercharger = Utils.findRequiredViewAsType(source, R.id.tv_transfercharger, "field 'tvTransfercharger'", TextView.class);
    target.tvChargeTip = Utils.findRequiredViewAsType(source, R.id.tv_charge_tip, "field 'tvChargeTip'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.iv_bottom_ad = Utils.findRequiredViewAsType(source, R.id.imageView14, "field 'iv_bottom_ad'", ImageView.class);
    target.btSeecharge = Utils.findRequiredViewAsType(source, R.id.bt_seecharge, "field 'btSeecharge'", TextView.class);
    target.btCashBankcard = Utils.findRequiredViewAsType(source, R.id.bt_cash_bankcard, "field 'btCashBankcard'", TextView.class);
    target.chakanyue = Utils.findRequiredViewAsType(source, R.id.chakanyue, "field 'chakanyue'", TextView.class);
  }

  @Override
  public void unbind() {
    QQTransferPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llQqTitleBack = null;
    target.tvQqredtitleTitle = null;
    target.tvWxTitleRighttext = null;
    target.tvTransfercharger = null;
    target.tvChargeTip = null;
    target.imageView = null;
    target.iv_bottom_ad = null;
    target.btSeecharge = null;
    target.btCashBankcard = null;
    target.chakanyue = null;
  }
}
