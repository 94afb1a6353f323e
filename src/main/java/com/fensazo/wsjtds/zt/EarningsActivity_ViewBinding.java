/*
 * Connects EarningsActivity's annotated fields to views found by id under a root view and sends
 * clicks on the return icon to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that root. Every lookup is required, so a missing view or one of the
 * wrong type fails during binding. unbind clears the fields and detaches the click listener, and
 * it may run only once.
 */
package com.fensazo.wsjtds.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class EarningsActivity_ViewBinding implements Unbinder {
  private EarningsActivity target;

  /**
   * Keeps the clicked view so unbind can remove its listener.
   */
  private View view7f0902be;

  public EarningsActivity_ViewBinding(EarningsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EarningsActivity_ViewBinding(final EarningsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view7f0902be = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvJackpot = Utils.findRequiredViewAsType(source, R.id.tv_jackpot, "field 'tvJackpot'", TextView.class);
    target.tvSuccessfullyInvited = Utils.findRequiredViewAsType(source, R.id.tv_successfully_invited, "field 'tvSuccessfullyInvited'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.prl = Utils.findRequiredViewAsType(source, R.id.prl, "field 'prl'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EarningsActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvJackpot = null;
    target.tvSuccessfullyInvited = null;
    target.rvList = null;
    target.prl = null;

    // Removing the listener stops the view from keeping a reference to the activity after
    // unbinding.
    view7f0902be.setOnClickListener(null);
    view7f0902be = null;
  }
}
