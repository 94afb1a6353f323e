/*
 * Binds the four text views of a change-list row to WxChangeListPreviewAdapter.ViewHolder by id in
 * the constructor, and nulls them on unbind. The holder's constructor reaches this class through
 * ButterKnife.bind, so every listed id must exist in the row layout or binding throws. A second
 * unbind also throws.
 */
package com.fensazo.wsjtds.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class WxChangeListPreviewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WxChangeListPreviewAdapter.ViewHolder target;

    public WxChangeListPreviewAdapter$ViewHolder_ViewBinding(WxChangeListPreviewAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvItemWxmianText1 = Utils.findRequiredViewAsType(source, R.id.tv_item_wxmian_text1, "field 'tvItemWxmianText1'", TextView.class);
        target.tvItemWxmainText2 = Utils.findRequiredViewAsType(source, R.id.tv_item_wxmain_text2, "field 'tvItemWxmainText2'", TextView.class);
        target.tvPaycharge = Utils.findRequiredViewAsType(source, R.id.tv_paycharge, "field 'tvPaycharge'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    }

    @Override
    public void unbind() {
        WxChangeListPreviewAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemWxmianText1 = null;
        target.tvItemWxmainText2 = null;
        target.tvPaycharge = null;
        target.tvBalance = null;
    }
}
