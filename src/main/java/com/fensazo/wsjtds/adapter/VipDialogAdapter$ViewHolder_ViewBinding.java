/*
 * Binds the three views of a VIP dialog item to VipDialogAdapter.ViewHolder by resource id in the
 * constructor, and nulls them in unbind. Each lookup throws if its id is missing from the row.
 * unbind throws when called a second time because target has already been cleared.
 */
package com.fensazo.wsjtds.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class VipDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VipDialogAdapter.ViewHolder target;

    public VipDialogAdapter$ViewHolder_ViewBinding(VipDialogAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvGdName = Utils.findRequiredViewAsType(source, R.id.tv_gd_name, "field 'tvGdName'", TextView.class);
        target.tvPricess = Utils.findRequiredViewAsType(source, R.id.tv_pricess, "field 'tvPricess'", TextView.class);
        target.clAllview = Utils.findRequiredViewAsType(source, R.id.cl_allview, "field 'clAllview'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        VipDialogAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGdName = null;
        target.tvPricess = null;
        target.clAllview = null;
    }
}
