/*
 * Connects the transfer preview screen's views to fields of WxTransferPreviewActivity and later
 * clears them. The one-argument constructor looks the views up under the window's decor view. The
 * two-argument constructor looks up each view by resource ID under a given root view and stores it
 * in the matching field. unbind nulls those same twelve fields, so the activity holds no view
 * references after it. findRequiredViewAsType fails at bind time if a view is missing or has a
 * different type, so layout and fields must stay in step.
 */
package com.fensazo.wsjtds.ui.activity.wxpreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class WxTransferPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings have already been cleared.
   */
  private WxTransferPreviewActivity target;

  public WxTransferPreviewActivity_ViewBinding(WxTransferPreviewActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's content
    // layout can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public WxTransferPreviewActivity_ViewBinding(WxTransferPreviewActivity target, View source) {
    this.target = target;

    target.ivWxTitileLeft = Utils.findRequiredViewAsType(source, R.id.iv_wx_titile_left, "field 'ivWxTitileLeft'", ImageView.class);
    target.tvWxTitileTitletext = Utils.findRequiredViewAsType(source, R.id.tv_wx_titile_titletext, "field 'tvWxTitileTitletext'", TextView.class);
    // view2 is taken as a plain View with no cast, so its layout element may be of any view type.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvWxTitleRighttext = Utils.findRequiredViewAsType(source, R.id.tv_wx_title_righttext, "field 'tvWxTitleRighttext'", TextView.class);
    target.tvWhohasget = Utils.findRequiredViewAsType(source, R.id.tv_whohasget, "field 'tvWhohasget'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.tvChargeTip = Utils.findRequiredViewAsType(source, R.id.tv_charge_tip, "field 'tvChargeTip'", TextView.class);
    target.tvGettime = Utils.findRequiredViewAsType(source, R.id.tv_gettime, "field 'tvGettime'", TextView.class);
    target.tvSendtime = Utils.findRequiredViewAsType(source, R.id.tv_sendtime, "field 'tvSendtime'", TextView.class);
    target.mLQTLayout = Utils.findRequiredViewAsType(source, R.id.ll_lqt, "field 'mLQTLayout'", LinearLayout.class);
    target.lqt = Utils.findRequiredViewAsType(source, R.id.lqt, "field 'lqt'", TextView.class);
    // The field is a ConstraintLayout but the ID is R.id.linearLayout10, so the element with that
    // ID in the layout must really be a ConstraintLayout or the type check fails.
    target.constraintLayoutTitle = Utils.findRequiredViewAsType(source, R.id.linearLayout10, "field 'constraintLayoutTitle'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    WxTransferPreviewActivity target = this.target;
    // A second unbind throws here instead of doing nothing, which makes a double unbind show up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWxTitileLeft = null;
    target.tvWxTitileTitletext = null;
    target.view2 = null;
    target.tvWxTitleRighttext = null;
    target.tvWhohasget = null;
    target.tvCharge = null;
    target.tvChargeTip = null;
    target.tvGettime = null;
    target.tvSendtime = null;
    target.mLQTLayout = null;
    target.lqt = null;
    target.constraintLayoutTitle = null;
  }
}
