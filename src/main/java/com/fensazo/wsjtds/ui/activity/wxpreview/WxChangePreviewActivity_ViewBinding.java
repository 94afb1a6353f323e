/*
 * Butter Knife view binding for WxChangePreviewActivity. It finds four required views by id in the
 * window or a given root and assigns them to the activity's fields; it sets no listeners. unbind
 * nulls those fields and throws if called a second time.
 */
package com.fensazo.wsjtds.ui.activity.wxpreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class WxChangePreviewActivity_ViewBinding implements Unbinder {
    private WxChangePreviewActivity target;

    public WxChangePreviewActivity_ViewBinding(WxChangePreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WxChangePreviewActivity_ViewBinding(WxChangePreviewActivity target, View source) {
        this.target = target;

        target.ivWxtitleBack = Utils.findRequiredViewAsType(source, R.id.iv_wxtitle_back, "field 'ivWxtitleBack'", ImageView.class);
        // The field is named tvChange but is bound to the id tv_true_charge, so layout changes
        // must keep that id.
        target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_true_charge, "field 'tvChange'", TextView.class);
        target.tvMingxi = Utils.findRequiredViewAsType(source, R.id.tv_mingxi, "field 'tvMingxi'", TextView.class);
        target.llTitleTop = Utils.findRequiredViewAsType(source, R.id.ll_title_top, "field 'llTitleTop'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WxChangePreviewActivity target = this.target;
        // Clearing target below makes this check reject a repeat unbind with
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivWxtitleBack = null;
        target.tvChange = null;
        target.tvMingxi = null;
        target.llTitleTop = null;
    }
}
