/*
 * Assigns VipDialog's five annotated view fields by finding them in a view tree, and sets them
 * back to null on unbind. The one-argument constructor searches the dialog window's decor view, so
 * it only works after the content view has been set.
 */
package com.fensazo.wsjtds.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class VipDialog_ViewBinding implements Unbinder {
  private VipDialog target;

  public VipDialog_ViewBinding(VipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipDialog_ViewBinding(VipDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // is used in that error message.
    target.ivVipdialogDis = Utils.findRequiredViewAsType(source, R.id.iv_vipdialog_dis, "field 'ivVipdialogDis'", ImageView.class);
    target.rvVipdialogGds = Utils.findRequiredViewAsType(source, R.id.rv_vipdialog_gds, "field 'rvVipdialogGds'", RecyclerView.class);
    target.btPay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'btPay'", Button.class);
    target.tvVipdialogBottom = Utils.findRequiredViewAsType(source, R.id.tv_vipdialog_bottom, "field 'tvVipdialogBottom'", TextView.class);
    target.tvVipdialogNumber = Utils.findRequiredViewAsType(source, R.id.tv_vipdialog_number, "field 'tvVipdialogNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    VipDialog target = this.target;
    // Unbinding works only once: target is cleared before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVipdialogDis = null;
    target.rvVipdialogGds = null;
    target.btPay = null;
    target.tvVipdialogBottom = null;
    target.tvVipdialogNumber = null;
  }
}
