/*
 * Connects fourteen view fields of QQRedBagPreviewActivity to views in its layout by resource id,
 * and resets them to null in unbind. Each field is fetched with findRequiredViewAsType and cast to
 * its declared class. A layout change that removes an id or swaps a view type therefore breaks
 * construction. The constructor that takes only the target searches from its window's decor view,
 * while the other accepts any root.
 */
package com.fensazo.wsjtds.ui.activity.qqpreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class QQRedBagPreviewActivity_ViewBinding implements Unbinder {
  private QQRedBagPreviewActivity target;

  /**
   * Needs the target's content view to be set already, since the search starts at its decor view.
   */
  public QQRedBagPreviewActivity_ViewBinding(QQRedBagPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QQRedBagPreviewActivity_ViewBinding(QQRedBagPreviewActivity target, View source) {
    this.target = target;

    target.llQqTitleBack = Utils.findRequiredViewAsType(source, R.id.ll_qq_title_back, "field 'llQqTitleBack'", LinearLayout.class);
    target.tvQqredbagPreWishtext = Utils.findRequiredViewAsType(source, R.id.tv_qqredbag_pre_wishtext, "field 'tvQqredbagPreWishtext'", TextView.class);
    // The id is named linearLayout and is used as it stands; the field shares that name.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.qqRedbgClCharg = Utils.findRequiredViewAsType(source, R.id.qq_redbg_cl_charg, "field 'qqRedbgClCharg'", ConstraintLayout.class);
    target.ivQqredbagSendericon = Utils.findRequiredViewAsType(source, R.id.iv_qqredbag_sendericon, "field 'ivQqredbagSendericon'", ImageView.class);
    target.tvQqredbagBagtip = Utils.findRequiredViewAsType(source, R.id.tv_qqredbag_bagtip, "field 'tvQqredbagBagtip'", TextView.class);
    target.tvQqredbagWhoredbag = Utils.findRequiredViewAsType(source, R.id.tv_qqredbag_whoredbag, "field 'tvQqredbagWhoredbag'", TextView.class);
    // Ids with the inc segment are searched from the same root as the rest, so they must be
    // reachable from it.
    target.ivIncQqredbagUsericon = Utils.findRequiredViewAsType(source, R.id.iv_inc_qqredbag_usericon, "field 'ivIncQqredbagUsericon'", ImageView.class);
    target.tvIncQqredUsername = Utils.findRequiredViewAsType(source, R.id.tv_inc_qqred_username, "field 'tvIncQqredUsername'", TextView.class);
    target.tvIncQqredTime = Utils.findRequiredViewAsType(source, R.id.tv_inc_qqred_time, "field 'tvIncQqredTime'", TextView.class);
    target.tvQqredbagUercharge = Utils.findRequiredViewAsType(source, R.id.tv_qqredbag_uercharge, "field 'tvQqredbagUercharge'", TextView.class);
    target.llQqredbagBottomtip = Utils.findRequiredViewAsType(source, R.id.ll_qqredbag_bottomtip, "field 'llQqredbagBottomtip'", LinearLayout.class);
    target.clGetuser = Utils.findRequiredViewAsType(source, R.id.cl_getuser, "field 'clGetuser'", ConstraintLayout.class);
    target.tvQqredbagCharge = Utils.findRequiredViewAsType(source, R.id.tv_qqredbag_charge, "field 'tvQqredbagCharge'", TextView.class);
  }

  @Override
  public void unbind() {
    QQRedBagPreviewActivity target = this.target;
    // Throws if unbind runs a second time, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the target holds no references to its views and must not touch these
    // fields again.
    target.llQqTitleBack = null;
    target.tvQqredbagPreWishtext = null;
    target.linearLayout = null;
    target.qqRedbgClCharg = null;
    target.ivQqredbagSendericon = null;
    target.tvQqredbagBagtip = null;
    target.tvQqredbagWhoredbag = null;
    target.ivIncQqredbagUsericon = null;
    target.tvIncQqredUsername = null;
    target.tvIncQqredTime = null;
    target.tvQqredbagUercharge = null;
    target.llQqredbagBottomtip = null;
    target.clGetuser = null;
    target.tvQqredbagCharge = null;
  }
}
