/*
 * Binds the withdrawal preview's six views by id for WxMakeCashPreviewActivity and releases them.
 * Construction looks each view up under a root and fails when one is missing or has another type;
 * unbind nulls the fields and refuses a second call.
 */
package com.fensazo.wsjtds.ui.activity.wxpreview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class WxMakeCashPreviewActivity_ViewBinding implements Unbinder {
  private WxMakeCashPreviewActivity target;

  public WxMakeCashPreviewActivity_ViewBinding(WxMakeCashPreviewActivity target) {
    // Using the decor view as root lets the lookup see the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public WxMakeCashPreviewActivity_ViewBinding(WxMakeCashPreviewActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the error message, so a missing or wrongly typed view in the
    // layout is reported by field.
    target.tvMaybetime = Utils.findRequiredViewAsType(source, R.id.tv_maybetime, "field 'tvMaybetime'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.tvLittleCharge = Utils.findRequiredViewAsType(source, R.id.tv_little_charge, "field 'tvLittleCharge'", TextView.class);
    target.rlLittleCharge = Utils.findRequiredViewAsType(source, R.id.rl_little_charge, "field 'rlLittleCharge'", RelativeLayout.class);
    target.tvCardinfo = Utils.findRequiredViewAsType(source, R.id.tv_cardinfo, "field 'tvCardinfo'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
  }

  @Override
  public void unbind() {
    WxMakeCashPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later unbind hits the check above.
    this.target = null;

    target.tvMaybetime = null;
    target.tvCharge = null;
    target.tvLittleCharge = null;
    target.rlLittleCharge = null;
    target.tvCardinfo = null;
    target.tvFinish = null;
  }
}
