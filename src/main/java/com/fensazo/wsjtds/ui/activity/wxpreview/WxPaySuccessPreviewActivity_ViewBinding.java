/*
 * Connects WxPaySuccessPreviewActivity's @BindView fields to its layout's views and clears them
 * again. Each constructor resolves every id under a root view into its field. unbind nulls the
 * same fields and works only once.
 */
package com.fensazo.wsjtds.ui.activity.wxpreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class WxPaySuccessPreviewActivity_ViewBinding implements Unbinder {
  private WxPaySuccessPreviewActivity target;

  /**
   * Searches from the window's decor view, which covers all of the activity's content.
   */
  public WxPaySuccessPreviewActivity_ViewBinding(WxPaySuccessPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the field when the id is missing or belongs
   * to another view class, so a layout lacking any of these nine ids fails here.
   */
  public WxPaySuccessPreviewActivity_ViewBinding(WxPaySuccessPreviewActivity target, View source) {
    this.target = target;

    target.ivPayIcon = Utils.findRequiredViewAsType(source, R.id.iv_pay_icon, "field 'ivPayIcon'", ImageView.class);
    target.tvWaitwho = Utils.findRequiredViewAsType(source, R.id.tv_waitwho, "field 'tvWaitwho'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.ivGetinfoIcon = Utils.findRequiredViewAsType(source, R.id.iv_getinfo_icon, "field 'ivGetinfoIcon'", ImageView.class);
    target.tvGetinfoName = Utils.findRequiredViewAsType(source, R.id.tv_getinfo_name, "field 'tvGetinfoName'", TextView.class);
    target.llGetpayinfo = Utils.findRequiredViewAsType(source, R.id.ll_getpayinfo, "field 'llGetpayinfo'", LinearLayout.class);
    target.tvBotomGonghzonghaoname = Utils.findRequiredViewAsType(source, R.id.tv_botom_gonghzonghaoname, "field 'tvBotomGonghzonghaoname'", TextView.class);
    target.llBotomGongzhonghao = Utils.findRequiredViewAsType(source, R.id.ll_botom_gongzhonghao, "field 'llBotomGongzhonghao'", LinearLayout.class);
    target.tv_button = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tv_button'", TextView.class);
  }

  @Override
  public void unbind() {
    WxPaySuccessPreviewActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the bound fields are null, so the activity must not use them once unbind has run.
    target.ivPayIcon = null;
    target.tvWaitwho = null;
    target.tvCharge = null;
    target.ivGetinfoIcon = null;
    target.tvGetinfoName = null;
    target.llGetpayinfo = null;
    target.tvBotomGonghzonghaoname = null;
    target.llBotomGongzhonghao = null;
    target.tv_button = null;
  }
}
