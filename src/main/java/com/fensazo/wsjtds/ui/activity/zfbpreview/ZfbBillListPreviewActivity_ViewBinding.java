/*
 * Butter Knife binding for ZfbBillListPreviewActivity. The constructors look up six views by id
 * and assign them to the activity's fields, and unbind sets those fields back to null.
 * findRequiredViewAsType throws if a view is absent or of the wrong type, and its message names
 * the field.
 */
package com.fensazo.wsjtds.ui.activity.zfbpreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fensazo.wsjtds.R;

/**
 * Binds ZfbBillListPreviewActivity's views and clicks; unbind clears them.
 */
public class ZfbBillListPreviewActivity_ViewBinding implements Unbinder {
  private ZfbBillListPreviewActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public ZfbBillListPreviewActivity_ViewBinding(ZfbBillListPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZfbBillListPreviewActivity_ViewBinding(final ZfbBillListPreviewActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.clAllzfbtopview = Utils.findRequiredViewAsType(source, R.id.cl_allzfbtopview, "field 'clAllzfbtopview'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.tvAllinfo = Utils.findRequiredViewAsType(source, R.id.tv_allinfo, "field 'tvAllinfo'", TextView.class);
    target.tvAllinfo2 = Utils.findRequiredViewAsType(source, R.id.tv_allinfo2, "field 'tvAllinfo2'", TextView.class);
    target.tvAlltime = Utils.findRequiredViewAsType(source, R.id.tv_alltime, "field 'tvAlltime'", TextView.class);
  }

  @Override
  public void unbind() {
    ZfbBillListPreviewActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.ivBack = null;
    target.clAllzfbtopview = null;
    target.list = null;
    target.tvAllinfo = null;
    target.tvAllinfo2 = null;
    target.tvAlltime = null;
  }
}
