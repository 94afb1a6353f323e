/*
 * Connects WithdrawalStatusActivity's annotated fields to views in its layout. The constructor
 * looks up each id under a source view, checks its type and stores it on the activity. It also
 * gives the return icon a debounced click listener that calls onViewClicked. unbind reverses this
 * one time: it nulls every field and removes the listener.
 */
package com.fensazo.wsjtds.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class WithdrawalStatusActivity_ViewBinding implements Unbinder {
    private WithdrawalStatusActivity target;

    private View ivReturnView;

    public WithdrawalStatusActivity_ViewBinding(WithdrawalStatusActivity target) {
        // Using the window's decor view as the source means the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawalStatusActivity_ViewBinding(final WithdrawalStatusActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
        target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        // The icon is kept so that unbind can remove its click listener later.
        ivReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // A missing view or a view of the wrong type throws, and the description string names the
        // field in the message.
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvAlipayName = Utils.findRequiredViewAsType(source, R.id.tv_alipay_name, "field 'tvAlipayName'", TextView.class);
        target.ivTxzt01 = Utils.findRequiredViewAsType(source, R.id.iv_txzt_01, "field 'ivTxzt01'", ImageView.class);
        target.ivTxzt02 = Utils.findRequiredViewAsType(source, R.id.iv_txzt_02, "field 'ivTxzt02'", ImageView.class);
        target.ivTxzt03 = Utils.findRequiredViewAsType(source, R.id.iv_txzt_03, "field 'ivTxzt03'", ImageView.class);
        target.cl01 = Utils.findRequiredViewAsType(source, R.id.cl_01, "field 'cl01'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        WithdrawalStatusActivity target = this.target;
        // A second unbind throws because the target was already set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivReturn = null;
        target.tvAmount = null;
        target.tvAlipayName = null;
        target.ivTxzt01 = null;
        target.ivTxzt02 = null;
        target.ivTxzt03 = null;
        target.cl01 = null;

        // Removing the listener stops the view from calling onViewClicked on an activity whose
        // bindings are cleared.
        ivReturnView.setOnClickListener(null);
        ivReturnView = null;
    }
}
