package com.fensazo.wsjtds.ui.activity.zfbpreview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

/**
 * Wires and clears the view fields of ZfbYuebaoPreviewActivity, the same way as the red-packet
 * binding. The constructor resolves each id under a root view into the activity's fields, and
 * unbind nulls them once.
 */
public class ZfbYuebaoPreviewActivity_ViewBinding implements Unbinder {
  private ZfbYuebaoPreviewActivity target;

  public ZfbYuebaoPreviewActivity_ViewBinding(ZfbYuebaoPreviewActivity target) {
    // Without an explicit root, the decor view covering the whole window is used.
    this(target, target.getWindow().getDecorView());
  }

  public ZfbYuebaoPreviewActivity_ViewBinding(ZfbYuebaoPreviewActivity target, View source) {
    this.target = target;

    // vBack is a plain View field, so it is found without a type cast.
    target.vBack = Utils.findRequiredView(source, R.id.v_back, "field 'vBack'");
    target.tvYestodayGet = Utils.findRequiredViewAsType(source, R.id.tv_yestoday_get, "field 'tvYestodayGet'", TextView.class);
    target.tvAllCharge = Utils.findRequiredViewAsType(source, R.id.tv_all_charge, "field 'tvAllCharge'", TextView.class);
    target.tvAllGetcharge = Utils.findRequiredViewAsType(source, R.id.tv_all_getcharge, "field 'tvAllGetcharge'", TextView.class);
    target.tv7daysGet = Utils.findRequiredViewAsType(source, R.id.tv_7days_get, "field 'tv7daysGet'", TextView.class);
    // llMove is bound as a ConstraintLayout, while setViewLocation casts its layout params to
    // RelativeLayout ones.
    target.llMove = Utils.findRequiredViewAsType(source, R.id.ll_move, "field 'llMove'", ConstraintLayout.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ZfbYuebaoPreviewActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBack = null;
    target.tvYestodayGet = null;
    target.tvAllCharge = null;
    target.tvAllGetcharge = null;
    target.tv7daysGet = null;
    target.llMove = null;
    target.rl_bg = null;
  }
}
