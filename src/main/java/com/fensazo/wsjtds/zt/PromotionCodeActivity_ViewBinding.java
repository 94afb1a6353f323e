/*
 * Generated-style view binding for PromotionCodeActivity that looks up each view in the activity's
 * layout, assigns it to the activity's fields and routes clicks on six of them to the activity's
 * single onViewClicked handler. The constructor does all binding at once and stores the clickable
 * views in its own fields. unbind later uses those fields to detach the listeners and clear the
 * activity's references, so it must run after the constructor and only once.
 */
package com.fensazo.wsjtds.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class PromotionCodeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; it doubles as the "still bound" flag, since unbind nulls it and refuses to
   * run when it is already null.
   */
  private PromotionCodeActivity target;

  /**
   * Each clickable view is kept here as well as in the target so unbind can remove its listener
   * even after the target's field has been nulled.
   */
  private View ivReturnView;

  private View tvWithdrawalsRecordView;

  private View tvInviteNowView;

  private View tvWithdrawImmediatelyView;

  private View tvCopyView;

  private View tvRevenueBreakdownView;

  /**
   * Binds against the window's decor view, so every id below must be found somewhere in the
   * activity's content hierarchy.
   */
  public PromotionCodeActivity_ViewBinding(PromotionCodeActivity target) {
	  this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an exception naming the field when the id is missing, so a
   * layout change that drops one of these ids breaks the screen at bind time rather than later
   * with a null.
   */
  public PromotionCodeActivity_ViewBinding(final PromotionCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // The debouncing listener drops further clicks that arrive in quick succession, so a double
    // tap on return reaches onViewClicked once; the handler tells sources apart by the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawals_record, "field 'tvWithdrawalsRecord' and method 'onViewClicked'");
    target.tvWithdrawalsRecord = Utils.castView(view, R.id.tv_withdrawals_record, "field 'tvWithdrawalsRecord'", TextView.class);
    tvWithdrawalsRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound by type in one step and get no listener, so they need no
    // tracking field.
    target.tvWithdrawals = Utils.findRequiredViewAsType(source, R.id.tv_withdrawals, "field 'tvWithdrawals'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_immediately, "field 'tvWithdrawImmediately' and method 'onViewClicked'");
    target.tvWithdrawImmediately = Utils.castView(view, R.id.tv_withdraw_immediately, "field 'tvWithdrawImmediately'", TextView.class);
    tvWithdrawImmediatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tvInvitationCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_now, "field 'tvInviteNow' and method 'onViewClicked'");
    target.tvInviteNow = Utils.castView(view, R.id.tv_invite_now, "field 'tvInviteNow'", TextView.class);
    tvInviteNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWxCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_wx_customer_service, "field 'tvWxCustomerService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWxCustomerService = Utils.findRequiredViewAsType(source, R.id.ll_wx_customer_service, "field 'llWxCustomerService'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_revenue_breakdown, "field 'tvRevenueBreakdown' and method 'onViewClicked'");
    target.tvRevenueBreakdown = Utils.castView(view, R.id.tv_revenue_breakdown, "field 'tvRevenueBreakdown'", TextView.class);
    tvRevenueBreakdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCumulativeWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_withdrawal, "field 'tvCumulativeWithdrawal'", TextView.class);
  }

  @Override
  public void unbind() {
    PromotionCodeActivity target = this.target;
    // A second unbind call throws instead of clearing views that may by then belong to another
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the activity drop its view references, and any later access
    // to them in the activity gives null.
    target.ivReturn = null;
    target.tvWithdrawalsRecord = null;
    target.tvWithdrawals = null;
    target.tvWithdrawImmediately = null;
    target.tvInvitationCode = null;
    target.tvInviteNow = null;
    target.tvWxCustomerService = null;
    target.tvCopy = null;
    target.llWxCustomerService = null;
    target.tvRevenueBreakdown = null;
    target.tvCumulativeWithdrawal = null;

    // Listeners are detached because each anonymous listener holds the final target and would
    // otherwise keep the activity reachable through the views.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvWithdrawalsRecordView.setOnClickListener(null);
    tvWithdrawalsRecordView = null;
    tvWithdrawImmediatelyView.setOnClickListener(null);
    tvWithdrawImmediatelyView = null;
    tvInviteNowView.setOnClickListener(null);
    tvInviteNowView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView= null;
    tvRevenueBreakdownView.setOnClickListener(null);
    tvRevenueBreakdownView = null;
  }
}
