/*
 * Binds the etZan and btGetname views of a WxMomentZanSetActivity from a root view, and clears
 * both fields in unbind, which can run only once per binding.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class WxMomentZanSetActivity_ViewBinding implements Unbinder {
    private WxMomentZanSetActivity target;

    public WxMomentZanSetActivity_ViewBinding(WxMomentZanSetActivity target) {
        // The decor view is the search root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WxMomentZanSetActivity_ViewBinding(WxMomentZanSetActivity target, View source) {
        this.target = target;

        // Required lookups: a missing id or a view of the wrong class makes Butter Knife throw
        // with the field description.
        target.etZan = Utils.findRequiredViewAsType(source, R.id.et_zan, "field 'etZan'", EditText.class);
        target.btGetname = Utils.findRequiredViewAsType(source, R.id.bt_getname, "field 'btGetname'", Button.class);
    }

    @Override
    public void unbind() {
        WxMomentZanSetActivity target = this.target;
        // A second unbind throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etZan = null;
        target.btGetname = null;
    }
}
