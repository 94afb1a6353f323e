/*
 * Connects ImmediateWthdrawalActivity's annotated fields to the views in its layout and routes
 * clicks on seven of them to onViewClicked. The constructor looks up each id under the given root,
 * casts the view to the field's type and assigns it to the activity. Each clickable view is also
 * kept in its own view field so its listener can be detached later. unbind undoes all of this and
 * can run only once per binding.
 */
package com.fensazo.wsjtds.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class ImmediateWthdrawalActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ImmediateWthdrawalActivity target;

  /**
   * The clickable views are kept only so unbind can clear their listeners. These fields follow the
   * order in which the constructor binds them: return, the four presets, submit, then
   * withdraw-all.
   */
  private View view2131296958;

  private View view2131297077;

  private View view2131297074;

  private View view2131297075;

  private View view2131297076;

  private View view2131298111;

  private View view2131298110;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when binding happens.
   */
  public ImmediateWthdrawalActivity_ViewBinding(ImmediateWthdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImmediateWthdrawalActivity_ViewBinding(final ImmediateWthdrawalActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is missing from the
    // layout; castView does the same when the view has a different type.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view2131296958 = view;
    // The debouncing listener drops a click that arrives before the main thread has reset it after
    // an earlier debounced click. This keeps a quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text fields get no listener, so they need no view field of their own; unbind only nulls
    // them on the activity.
    target.etAccountNumber = Utils.findRequiredViewAsType(source, R.id.et_account_number, "field 'etAccountNumber'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_50, "field 'll50' and method 'onViewClicked'");
    target.ll50 = Utils.castView(view, R.id.ll_50, "field 'll50'", LinearLayout.class);
    view2131297077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_100, "field 'll100' and method 'onViewClicked'");
    target.ll100 = Utils.castView(view, R.id.ll_100, "field 'll100'", LinearLayout.class);
    view2131297074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_200, "field 'll200' and method 'onViewClicked'");
    target.ll200 = Utils.castView(view, R.id.ll_200, "field 'll200'", LinearLayout.class);
    view2131297075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_300, "field 'll300' and method 'onViewClicked'");
    target.ll300 = Utils.castView(view, R.id.ll_300, "field 'll300'", LinearLayout.class);
    view2131297076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_immediately, "field 'tvWithdrawImmediately' and method 'onViewClicked'");
    target.tvWithdrawImmediately = Utils.castView(view, R.id.tv_withdraw_immediately, "field 'tvWithdrawImmediately'", TextView.class);
    view2131298111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_amount, "field 'etWithdrawalAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_all, "field 'tvWithdrawAll' and method 'onViewClicked'");
    target.tvWithdrawAll = Utils.castView(view, R.id.tv_withdraw_all, "field 'tvWithdrawAll'", TextView.class);
    view2131298110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImmediateWthdrawalActivity target = this.target;
    // Checked first so a repeated call fails with an exception instead of working on fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.etAccountNumber = null;
    target.etName = null;
    target.ll50 = null;
    target.ll100 = null;
    target.ll200 = null;
    target.ll300 = null;
    target.tvWithdrawImmediately = null;
    target.etWithdrawalAmount = null;
    target.tvWithdrawAll = null;

    // Listeners are removed through the kept view references, which are still set even though the
    // activity's fields were nulled above.
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131297077.setOnClickListener(null);
    view2131297077 = null;
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
    view2131297076.setOnClickListener(null);
    view2131297076 = null;
    view2131298111.setOnClickListener(null);
    view2131298111 = null;
    view2131298110.setOnClickListener(null);
    view2131298110 = null;
  }
}
