/*
 * Looks up each @BindView field of QQCountPreviewActivity by resource id, assigns it, and clears
 * those fields again on unbind. The one-argument constructor searches from the window's decor
 * view. findRequiredViewAsType fails when an id is missing or the view has a different class.
 */
package com.fensazo.wsjtds.ui.activity.qqpreview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class QQCountPreviewActivity_ViewBinding implements Unbinder {
    private QQCountPreviewActivity target;

    public QQCountPreviewActivity_ViewBinding(QQCountPreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QQCountPreviewActivity_ViewBinding(QQCountPreviewActivity target, View source) {
        this.target = target;

        target.tvCountcharge = Utils.findRequiredViewAsType(source, R.id.tv_countcharge, "field 'tvCountcharge'", TextView.class);
        target.tvQqcoincharge = Utils.findRequiredViewAsType(source, R.id.tv_qqcoincharge, "field 'tvQqcoincharge'", TextView.class);
        target.llChargeLiner = Utils.findRequiredViewAsType(source, R.id.ll_charge_liner, "field 'llChargeLiner'", RelativeLayout.class);
        target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
        // vBack is only used as a plain View, so no type is requested.
        target.vBack = Utils.findRequiredView(source, R.id.v_back, "field 'vBack'");
    }

    @Override
    public void unbind() {
        QQCountPreviewActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCountcharge = null;
        target.tvQqcoincharge = null;
        target.llChargeLiner = null;
        target.rlBg = null;
        target.vBack = null;
    }
}
