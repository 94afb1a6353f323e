/*
 * Binds ActivationCodeActivity's view fields to views found under a root view and routes taps on
 * six of them to onViewClicked. The constructor fills every field and keeps each clickable view in
 * its own field. unbind may run once: it nulls the activity's fields and detaches those listeners
 * so the views stop referencing the activity.
 */
package com.fensazo.wsjtds.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class ActivationCodeActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is what detects a second unbind.
     */
    private ActivationCodeActivity target;

    /**
     * One field per clickable view, kept only so unbind can remove its click listener.
     */
    private View view7f0902be;
    private View view7f090398;
    private View view7f09037b;
    private View view7f090632;
    private View view7f0903b8;
    private View view7f0903bf;

    @UiThread
    public ActivationCodeActivity_ViewBinding(ActivationCodeActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivationCodeActivity_ViewBinding(final ActivationCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is absent from the layout,
        // and castView checks the type, so a layout change surfaces at bind time.
        view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
        target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        view7f0902be = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap cannot start the same action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are looked up and cast in one step and are not kept in a
        // field of this class.
        target.tvActivationCodeNumber = Utils.findRequiredViewAsType(source, R.id.tv_activation_code_number, "field 'tvActivationCodeNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_see_details, "field 'llSeeDetails' and method 'onViewClicked'");
        target.llSeeDetails = Utils.castView(view, R.id.ll_see_details, "field 'llSeeDetails'", LinearLayout.class);
        view7f090398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_instructions, "field 'llInstructions' and method 'onViewClicked'");
        target.llInstructions = Utils.castView(view, R.id.ll_instructions, "field 'llInstructions'", LinearLayout.class);
        view7f09037b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWxCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_wx_customer_service, "field 'tvWxCustomerService'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        view7f090632 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cl01 = Utils.findRequiredViewAsType(source, R.id.cl_01, "field 'cl01'", ConstraintLayout.class);
        target.rvActivationCode = Utils.findRequiredViewAsType(source, R.id.rv_activation_code, "field 'rvActivationCode'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_wx_pay, "field 'llWxPay' and method 'onViewClicked'");
        target.llWxPay = Utils.castView(view, R.id.ll_wx_pay, "field 'llWxPay'", LinearLayout.class);
        view7f0903b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zfb_pay, "field 'llZfbPay' and method 'onViewClicked'");
        target.llZfbPay = Utils.castView(view, R.id.ll_zfb_pay, "field 'llZfbPay'", LinearLayout.class);
        view7f0903bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last of the eleven @BindView fields; all are filled once the constructor returns.
        target.llWxCustomerService = Utils.findRequiredViewAsType(source, R.id.ll_wx_customer_service, "field 'llWxCustomerService'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivationCodeActivity target = this.target;
        // A second call finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivReturn = null;
        target.tvActivationCodeNumber = null;
        target.llSeeDetails = null;
        target.llInstructions = null;
        target.tvWxCustomerService = null;
        target.tvCopy = null;
        target.cl01 = null;
        target.rvActivationCode = null;
        target.llWxPay = null;
        target.llZfbPay = null;
        target.llWxCustomerService = null;

        // Removing each listener drops the anonymous class's reference to the activity, so the
        // views no longer hold it.
        view7f0902be.setOnClickListener(null);
        view7f0902be = null;
        view7f090398.setOnClickListener(null);
        view7f090398 = null;
        view7f09037b.setOnClickListener(null);
        view7f09037b = null;
        view7f090632.setOnClickListener(null);
        view7f090632 = null;
        view7f0903b8.setOnClickListener(null);
        view7f0903b8 = null;
        view7f0903bf.setOnClickListener(null);
        view7f0903bf = null;
    }
}
