/*
 * Binds each widget field of the preview adapter's row holder to its view in an inflated row, and
 * later releases them. The constructor looks up every id in the given source view with
 * ButterKnife's required-view helper, so the row layout must contain all twenty-one ids with the
 * declared widget types or construction fails. unbind nulls the same fields and may run only once
 * per binding.
 */
package com.fensazo.wsjtds.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class WxPayPreviewAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value is what marks the bindings as already
     * cleared.
     */
    private WxPayPreviewAdapter.ViewHolder target;

    /**
     * Runs when the holder calls ButterKnife.bind, so every field below is set before getView
     * touches the holder.
     */
    public WxPayPreviewAdapter$ViewHolder_ViewBinding(WxPayPreviewAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field description is used only in the error raised when the id is missing or
        // the view has another type.
        target.tvTimeTop = Utils.findRequiredViewAsType(source, R.id.tv_time_top, "field 'tvTimeTop'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_info_time, "field 'tvInfoTime'", TextView.class);
        target.tvChargeType = Utils.findRequiredViewAsType(source, R.id.tv_charge_type, "field 'tvChargeType'", TextView.class);
        target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
        target.tvInfoTitle0 = Utils.findRequiredViewAsType(source, R.id.tv_info_title_0, "field 'tvInfoTitle0'", TextView.class);
        target.tvInfoText0 = Utils.findRequiredViewAsType(source, R.id.tv_info_text_0, "field 'tvInfoText0'", TextView.class);
        target.llInfo0 = Utils.findRequiredViewAsType(source, R.id.ll_info_0, "field 'llInfo0'", LinearLayout.class);
        target.tvInfoTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_info_title_1, "field 'tvInfoTitle1'", TextView.class);
        target.tvInfoText1 = Utils.findRequiredViewAsType(source, R.id.tv_info_text_1, "field 'tvInfoText1'", TextView.class);
        target.llInfo1 = Utils.findRequiredViewAsType(source, R.id.ll_info_1, "field 'llInfo1'", LinearLayout.class);
        target.tvInfoTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_info_title_2, "field 'tvInfoTitle2'", TextView.class);
        target.tvInfoText2 = Utils.findRequiredViewAsType(source, R.id.tv_info_text_2, "field 'tvInfoText2'", TextView.class);
        target.llInfo2 = Utils.findRequiredViewAsType(source, R.id.ll_info_2, "field 'llInfo2'", LinearLayout.class);
        target.tvInfoTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_info_title_3, "field 'tvInfoTitle3'", TextView.class);
        target.tvInfoText3 = Utils.findRequiredViewAsType(source, R.id.tv_info_text_3, "field 'tvInfoText3'", TextView.class);
        target.llInfo3 = Utils.findRequiredViewAsType(source, R.id.ll_info_3, "field 'llInfo3'", LinearLayout.class);
        target.llInflist = Utils.findRequiredViewAsType(source, R.id.ll_inflist, "field 'llInflist'", LinearLayout.class);
        // The three bottom layouts are switched between VISIBLE and GONE per record type in the
        // adapter's getView.
        target.clBotomSimple = Utils.findRequiredViewAsType(source, R.id.cl_botom_simple, "field 'clBotomSimple'", ConstraintLayout.class);
        target.clBotom2icon = Utils.findRequiredViewAsType(source, R.id.cl_botom_2icon, "field 'clBotom2icon'", ConstraintLayout.class);
        target.clBotom2bt = Utils.findRequiredViewAsType(source, R.id.cl_botom_2bt, "field 'clBotom2bt'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        WxPayPreviewAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding must be released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the back reference first means a later call hits the guard above even though
        // the fields are still being nulled.
        this.target = null;

        // Nulling each field drops the holder's references to the row's views.
        target.tvTimeTop = null;
        target.tvTitle = null;
        target.tvInfoTime = null;
        target.tvChargeType = null;
        target.tvCharge = null;
        target.tvInfoTitle0 = null;
        target.tvInfoText0 = null;
        target.llInfo0 = null;
        target.tvInfoTitle1 = null;
        target.tvInfoText1 = null;
        target.llInfo1 = null;
        target.tvInfoTitle2 = null;
        target.tvInfoText2 = null;
        target.llInfo2 = null;
        target.tvInfoTitle3 = null;
        target.tvInfoText3 = null;
        target.llInfo3 = null;
        target.llInflist = null;
        target.clBotomSimple = null;
        target.clBotom2icon = null;
        target.clBotom2bt = null;
    }
}
