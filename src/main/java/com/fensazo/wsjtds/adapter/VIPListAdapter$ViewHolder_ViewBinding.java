/*
 * Binds the four views of a VIP list row to the fields of VIPListAdapter.ViewHolder by resource
 * id, and clears them again. The constructor does every lookup at once against the row view.
 * unbind releases the holder and nulls each field, and it may run only once per binding: a second
 * call finds target already null and throws.
 */
package com.fensazo.wsjtds.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class VIPListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VIPListAdapter.ViewHolder target;

    public VIPListAdapter$ViewHolder_ViewBinding(VIPListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws an exception naming the field when the id is absent, so a row
        // layout missing any of these ids cannot be bound.
        target.viewTopline = Utils.findRequiredView(source, R.id.view_topline, "field 'viewTopline'");
        target.tvGdName = Utils.findRequiredViewAsType(source, R.id.tv_gd_name, "field 'tvGdName'", TextView.class);
        target.tvPricess = Utils.findRequiredViewAsType(source, R.id.tv_pricess, "field 'tvPricess'", TextView.class);
        target.clAllview = Utils.findRequiredViewAsType(source, R.id.cl_allview, "field 'clAllview'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        VIPListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTopline = null;
        target.tvGdName = null;
        target.tvPricess = null;
        target.clAllview = null;
    }
}
