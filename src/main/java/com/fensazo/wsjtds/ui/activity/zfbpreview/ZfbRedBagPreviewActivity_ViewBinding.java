package com.fensazo.wsjtds.ui.activity.zfbpreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

/**
 * Wires the view fields of ZfbRedBagPreviewActivity to views in a given root, and clears them
 * again. The constructor looks up each id and stores the typed view straight into the activity's
 * package-visible fields. unbind nulls the same fields. The binding holds the activity until
 * unbind, which may be called only once.
 */
public class ZfbRedBagPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; null means the bindings are already released.
   */
  private ZfbRedBagPreviewActivity target;

  public ZfbRedBagPreviewActivity_ViewBinding(ZfbRedBagPreviewActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ZfbRedBagPreviewActivity_ViewBinding(ZfbRedBagPreviewActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; ButterKnife throws if
    // the view is absent, and the quoted field name is used in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSenderName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvSenderName'", TextView.class);
    target.ivSenderUsericon = Utils.findRequiredViewAsType(source, R.id.iv_sender_usericon, "field 'ivSenderUsericon'", ImageView.class);
    target.tvSenderWish = Utils.findRequiredViewAsType(source, R.id.tv_sender_wish, "field 'tvSenderWish'", TextView.class);
    target.tvSenderCharge = Utils.findRequiredViewAsType(source, R.id.tv_sender_charge, "field 'tvSenderCharge'", TextView.class);
    target.llSenderBaginfo = Utils.findRequiredViewAsType(source, R.id.ll_sender_baginfo, "field 'llSenderBaginfo'", LinearLayout.class);
    target.tvGeterInfo = Utils.findRequiredViewAsType(source, R.id.tv_geter_info, "field 'tvGeterInfo'", TextView.class);
    target.ivGeterIcon = Utils.findRequiredViewAsType(source, R.id.iv_geter_icon, "field 'ivGeterIcon'", ImageView.class);
    target.tvGeterName = Utils.findRequiredViewAsType(source, R.id.tv_geter_name, "field 'tvGeterName'", TextView.class);
    target.tvGeterCharge = Utils.findRequiredViewAsType(source, R.id.tv_geter_charge, "field 'tvGeterCharge'", TextView.class);
    target.tvGeterTime = Utils.findRequiredViewAsType(source, R.id.tv_geter_time, "field 'tvGeterTime'", TextView.class);
    target.clGeterInfo = Utils.findRequiredViewAsType(source, R.id.cl_geter_info, "field 'clGeterInfo'", ConstraintLayout.class);
    target.llGeterInfo = Utils.findRequiredViewAsType(source, R.id.ll_geter_info, "field 'llGeterInfo'", LinearLayout.class);
    target.tv_redbag_number = Utils.findRequiredViewAsType(source, R.id.tv_redbag_number, "field 'tv_redbag_number'", TextView.class);
    target.tv_redbag_notget = Utils.findRequiredViewAsType(source, R.id.tv_redbag_notget, "field 'tv_redbag_notget'", TextView.class);
  }

  @Override
  public void unbind() {
    ZfbRedBagPreviewActivity target = this.target;
    // A second unbind fails here instead of nulling fields on an activity it no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields, so this binding keeps no hold on the
    // activity.
    this.target = null;

    // Nulling each field releases the activity's references to the views.
    target.ivBack = null;
    target.tvSenderName = null;
    target.ivSenderUsericon = null;
    target.tvSenderWish = null;
    target.tvSenderCharge = null;
    target.llSenderBaginfo = null;
    target.tvGeterInfo = null;
    target.ivGeterIcon = null;
    target.tvGeterName = null;
    target.tvGeterCharge = null;
    target.tvGeterTime = null;
    target.clGeterInfo = null;
    target.llGeterInfo = null;
    target.tv_redbag_number = null;
    target.tv_redbag_notget = null;
  }
}
