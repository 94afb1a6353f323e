/*
 * Fills VipActivity's nine view fields by looking up each id in a source view, by default the
 * window's decor view, and sets them back to null on unbind. Each lookup checks the view's type,
 * and the field names are used in error messages.
 */
package com.fensazo.wsjtds.ui.activity.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class VipActivity_ViewBinding implements Unbinder {
    private VipActivity target;

    public VipActivity_ViewBinding(VipActivity target) {
        // The one-argument form searches the whole window's view tree.
        this(target, target.getWindow().getDecorView());
    }

    public VipActivity_ViewBinding(VipActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
        // type, and the quoted text names the field in that message.
        target.vip_dis = Utils.findRequiredViewAsType(source, R.id.vip_dis, "field 'vip_dis'", ImageView.class);
        target.wx_zhifu = Utils.findRequiredViewAsType(source, R.id.wx_zhifu, "field 'wx_zhifu'", TextView.class);
        target.zfb_zhifu = Utils.findRequiredViewAsType(source, R.id.zfb_zhifu, "field 'zfb_zhifu'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.is_vip = Utils.findRequiredViewAsType(source, R.id.is_vip, "field 'is_vip'", TextView.class);
        target.wx_zhifu_xuanzhe = Utils.findRequiredViewAsType(source, R.id.wx_zhifu_xuanzhe, "field 'wx_zhifu_xuanzhe'", LinearLayout.class);
        target.tvHowMuchFull = Utils.findRequiredViewAsType(source, R.id.tv_how_much_full, "field 'tvHowMuchFull'", TextView.class);
        target.llChooseCoupon = Utils.findRequiredViewAsType(source, R.id.ll_choose_coupon, "field 'llChooseCoupon'", LinearLayout.class);
        target.zfbZhifuXuanzhe = Utils.findRequiredViewAsType(source, R.id.zfb_zhifu_xuanzhe, "field 'zfbZhifuXuanzhe'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VipActivity target = this.target;
        // The target is nulled first, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the views to null drops the activity's references to them after unbind.
        target.vip_dis = null;
        target.wx_zhifu = null;
        target.zfb_zhifu = null;
        target.recyclerView = null;
        target.is_vip = null;
        target.wx_zhifu_xuanzhe = null;
        target.tvHowMuchFull = null;
        target.llChooseCoupon = null;
        target.zfbZhifuXuanzhe = null;
    }
}
