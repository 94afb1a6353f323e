/*
 * Butter Knife view binding for WxAloneRedBagPreviewActivity, created when the activity calls
 * ButterKnife.bind(this). The constructor looks up each annotated view by id in the source view,
 * casts it to the field's type and stores it on the activity. It also attaches a debouncing click
 * listener to the back icon that forwards to the activity's onClick. unbind clears every field and
 * removes that listener, and it may only be called once per binding.
 */
package com.fensazo.wsjtds.ui.activity.wxpreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.widget.RoundImageView;

/**
 * Holds the activity until unbind, plus the back view so its listener can be removed later.
 */
public class WxAloneRedBagPreviewActivity_ViewBinding implements Unbinder {
    private WxAloneRedBagPreviewActivity target;

    private View ivBackView;

    public WxAloneRedBagPreviewActivity_ViewBinding(WxAloneRedBagPreviewActivity target) {
        // An activity is bound against its window's decor view, so ids are searched across the
        // whole window content.
        this(target, target.getWindow().getDecorView());
    }

    public WxAloneRedBagPreviewActivity_ViewBinding(final WxAloneRedBagPreviewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not in the layout or the view has a different
        // type. The quoted description names the field in that error message.
        target.mSendLayout = Utils.findRequiredViewAsType(source, R.id.rl_send_redbag, "field 'mSendLayout'", RelativeLayout.class);
        target.mReceiveLayout = Utils.findRequiredViewAsType(source, R.id.rl_receive_redbag, "field 'mReceiveLayout'", RelativeLayout.class);
        target.ivImagehead = Utils.findRequiredViewAsType(source, R.id.iv_imagehead, "field 'ivImagehead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvWishtext = Utils.findRequiredViewAsType(source, R.id.tv_wishtext, "field 'tvWishtext'", TextView.class);
        target.tvAllcharge = Utils.findRequiredViewAsType(source, R.id.tv_allcharge, "field 'tvAllcharge'", TextView.class);
        target.ivGetheadimage = Utils.findRequiredViewAsType(source, R.id.iv_getheadimage, "field 'ivGetheadimage'", ImageView.class);
        target.tvGetname = Utils.findRequiredViewAsType(source, R.id.tv_getname, "field 'tvGetname'", TextView.class);
        target.tvGettime = Utils.findRequiredViewAsType(source, R.id.tv_gettime, "field 'tvGettime'", TextView.class);
        target.tvGetcharge = Utils.findRequiredViewAsType(source, R.id.tv_getcharge, "field 'tvGetcharge'", TextView.class);
        target.ivImagehead1 = Utils.findRequiredViewAsType(source, R.id.iv_imagehead1, "field 'ivImagehead1'", ImageView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
        target.tvWishtext1 = Utils.findRequiredViewAsType(source, R.id.tv_wishtext1, "field 'tvWishtext1'", TextView.class);
        target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);

        View view;
        // The back view is fetched as a plain View first so the same object can be cast into the
        // field and also kept in ivBackView for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener ignores repeat clicks until the main thread has handled the
        // first one, so a quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
               target.onClick(p0);
            }
        });

        target.rsTop = Utils.findRequiredViewAsType(source, R.id.rs_top, "field 'rsTop'", ImageView.class);
        // vvv and shbVvv are declared as plain View, so no cast is needed.
        target.vvv = Utils.findRequiredView(source, R.id.vvv, "field 'vvv'");
        target.rlSTop = Utils.findRequiredViewAsType(source, R.id.rl_s_top, "field 'rlSTop'", ImageView.class);
        target.textView49 = Utils.findRequiredViewAsType(source, R.id.textView49, "field 'textView49'", TextView.class);
        target.shbIvGetheadimage = Utils.findRequiredViewAsType(source, R.id.shb_iv_getheadimage, "field 'shbIvGetheadimage'", RoundImageView.class);
        target.shbTvGetname = Utils.findRequiredViewAsType(source, R.id.shb_tv_getname, "field 'shbTvGetname'", TextView.class);
        target.shbTvGettime = Utils.findRequiredViewAsType(source, R.id.shb_tv_gettime, "field 'shbTvGettime'", TextView.class);
        target.shbTvGetcharge = Utils.findRequiredViewAsType(source, R.id.shb_tv_getcharge, "field 'shbTvGetcharge'", TextView.class);
        target.shbVvv = Utils.findRequiredView(source, R.id.shb_vvv, "field 'shbVvv'");
    }

    @Override
    public void unbind() {
        WxAloneRedBagPreviewActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later unbind call is detected by the
        // check above.
        this.target = null;

        target.mSendLayout = null;
        target.mReceiveLayout = null;
        target.ivImagehead = null;
        target.tvName = null;
        target.tvWishtext = null;
        target.tvAllcharge = null;
        target.ivGetheadimage = null;
        target.tvGetname = null;
        target.tvGettime = null;
        target.tvGetcharge = null;
        target.ivImagehead1 = null;
        target.tvName1 = null;
        target.tvWishtext1 = null;
        target.tvCharge = null;
        target.ivBack = null;
        target.rsTop = null;
        target.vvv = null;
        target.rlSTop = null;
        target.textView49 = null;
        target.shbIvGetheadimage = null;
        target.shbTvGetname = null;
        target.shbTvGettime = null;
        target.shbTvGetcharge = null;
        target.shbVvv = null;

        // Removing the listener drops the click callback's reference to the activity. ivBackView
        // must still be set here, which holds because the constructor always assigns it.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

    }
}
