/*
 * Binds nine views of a WxMomentBaseSuggestAddActivity to its fields, and clears them again, using
 * the Butter Knife Unbinder pattern. The constructor fills the fields from a root view. unbind
 * sets the same fields back to null and can run only once per binding.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class WxMomentBaseSuggestAddActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private WxMomentBaseSuggestAddActivity target;

    public WxMomentBaseSuggestAddActivity_ViewBinding(WxMomentBaseSuggestAddActivity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public WxMomentBaseSuggestAddActivity_ViewBinding(WxMomentBaseSuggestAddActivity target, View source) {
        this.target = target;

        // Each lookup is required. If an id is missing under source, or its view is not of the
        // given class, Butter Knife throws an IllegalStateException that includes the quoted field
        // description.
        target.tvRbincludeText = Utils.findRequiredViewAsType(source, R.id.tv_rbinclude_text, "field 'tvRbincludeText'", TextView.class);
        target.rbIncludeLeft = Utils.findRequiredViewAsType(source, R.id.rb_include_left, "field 'rbIncludeLeft'", RadioButton.class);
        target.rbIncludeRight = Utils.findRequiredViewAsType(source, R.id.rb_include_right, "field 'rbIncludeRight'", RadioButton.class);
        target.rgInclude = Utils.findRequiredViewAsType(source, R.id.rg_include, "field 'rgInclude'", RadioGroup.class);
        target.tvSuggestuser = Utils.findRequiredViewAsType(source, R.id.tv_suggestuser, "field 'tvSuggestuser'", TextView.class);
        target.clSuggestuser = Utils.findRequiredViewAsType(source, R.id.cl_suggestuser, "field 'clSuggestuser'", ConstraintLayout.class);
        target.tvSuggestorder = Utils.findRequiredViewAsType(source, R.id.tv_suggestorder, "field 'tvSuggestorder'", TextView.class);
        target.clSuggestorder = Utils.findRequiredViewAsType(source, R.id.cl_suggestorder, "field 'clSuggestorder'", ConstraintLayout.class);
        target.etContext = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    }

    @Override
    public void unbind() {
        WxMomentBaseSuggestAddActivity target = this.target;
        // A second unbind on the same binding fails loudly here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field drops the activity's references to the views.
        target.tvRbincludeText = null;
        target.rbIncludeLeft = null;
        target.rbIncludeRight = null;
        target.rgInclude = null;
        target.tvSuggestuser = null;
        target.clSuggestuser = null;
        target.tvSuggestorder = null;
        target.clSuggestorder = null;
        target.etContext = null;
    }
}
