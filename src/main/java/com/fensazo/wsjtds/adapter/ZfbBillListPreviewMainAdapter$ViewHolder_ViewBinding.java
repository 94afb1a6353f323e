/*
 * Binds the views of a grouped bill section row into ZfbBillListPreviewMainAdapter.ViewHolder: a
 * time label, two totals labels, the top layout and the nested MaxListView. unbind clears them
 * again. Every id must be present in the layout, and unbind works only once.
 */
package com.fensazo.wsjtds.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.widget.MaxListView;

public class ZfbBillListPreviewMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZfbBillListPreviewMainAdapter.ViewHolder target;

  public ZfbBillListPreviewMainAdapter$ViewHolder_ViewBinding(
          ZfbBillListPreviewMainAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvAlltime = Utils.findRequiredViewAsType(source, R.id.tv_alltime, "field 'tvAlltime'", TextView.class);
    target.tvAllinfo = Utils.findRequiredViewAsType(source, R.id.tv_allinfo, "field 'tvAllinfo'", TextView.class);
    target.tvAllinfo2 = Utils.findRequiredViewAsType(source, R.id.tv_allinfo2, "field 'tvAllinfo2'", TextView.class);
    target.clAllzfbtopview = Utils.findRequiredViewAsType(source, R.id.cl_allzfbtopview, "field 'clAllzfbtopview'", LinearLayout.class);
    target.lvMaxlist = Utils.findRequiredViewAsType(source, R.id.lv_maxlist, "field 'lvMaxlist'", MaxListView.class);
  }

  @Override
  public void unbind() {
    ZfbBillListPreviewMainAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here, because the first call nulled it
    // on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlltime = null;
    target.tvAllinfo = null;
    target.tvAllinfo2 = null;
    target.clAllzfbtopview = null;
    target.lvMaxlist = null;
  }
}
