/*
 * Connects WithdrawalDetailsActivity to its layout through ButterKnife: it looks up the
 * pull-to-refresh container, the list and the back icon, and routes the icon's clicks to the
 * activity's no-argument onViewClicked. unbind clears the fields and the listener, and may run
 * only once.
 */
package com.fensazo.wsjtds.zt;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fensazo.wsjtds.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

/**
 * Binds WithdrawalDetailsActivity's views and clicks; unbind clears them.
 */
public class WithdrawalDetailsActivity_ViewBinding implements Unbinder {
  private WithdrawalDetailsActivity target;

  private View viewiv_return;

  public WithdrawalDetailsActivity_ViewBinding(WithdrawalDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalDetailsActivity_ViewBinding(final WithdrawalDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.prl = Utils.findRequiredViewAsType(source, R.id.prl, "field 'prl'", PullToRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The icon is kept in viewiv_return as well as in the activity field, so unbind can still
    // remove its listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    viewiv_return = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalDetailsActivity target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prl = null;
    target.rvList = null;
    target.ivReturn = null;
    viewiv_return.setOnClickListener(null);
    viewiv_return = null;
  }
}
