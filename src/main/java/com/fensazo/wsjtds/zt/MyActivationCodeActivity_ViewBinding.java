/*
 * Connects MyActivationCodeActivity's annotated fields and its onViewClicked method to the views
 * in a layout. The constructor finds each view by id in the source view, casts it to the field's
 * type and stores it on the activity. The seven clickable views also get a debouncing listener
 * that forwards to onViewClicked, and they are kept in fields here. unbind reverses both steps and
 * can run only once per instance.
 */
package com.fensazo.wsjtds.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class MyActivationCodeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null, which marks the bindings as cleared.
   */
  private MyActivationCodeActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View ivReturnView;
  private View tvOneclickCopyView;
  private View tvAnotherView;
  private View tvShareInvitationView;
  private View llNoActivationCodeView;
  private View tvUnusedView;
  private View tvUsedView;

  /**
   * Binding to an activity searches its whole window, starting at the decor view.
   */
  public MyActivationCodeActivity_ViewBinding(MyActivationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyActivationCodeActivity_ViewBinding(final MyActivationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is not in the layout, so the layout
    // ids and the fields must stay in step.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, then calls
    // doClick. doClick passes on the tapped view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view with no click handler is found and cast in one call and needs no field in this class.
    target.tvActivationCodeContent = Utils.findRequiredViewAsType(source, R.id.tv_activation_code_content, "field 'tvActivationCodeContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_oneclick_copy, "field 'tvOneclickCopy' and method 'onViewClicked'");
    target.tvOneclickCopy = Utils.castView(view, R.id.tv_oneclick_copy, "field 'tvOneclickCopy'", TextView.class);
    tvOneclickCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_another, "field 'tvAnother' and method 'onViewClicked'");
    target.tvAnother = Utils.castView(view, R.id.tv_another, "field 'tvAnother'", TextView.class);
    tvAnotherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_invitation, "field 'tvShareInvitation' and method 'onViewClicked'");
    target.tvShareInvitation = Utils.castView(view, R.id.tv_share_invitation, "field 'tvShareInvitation'", TextView.class);
    tvShareInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMyActiationCode = Utils.findRequiredViewAsType(source, R.id.rv_my_actiation_code, "field 'rvMyActiationCode'", RecyclerView.class);
    target.llActivationCode = Utils.findRequiredViewAsType(source, R.id.ll_activation_code, "field 'llActivationCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_activation_code, "field 'llNoActivationCode' and method 'onViewClicked'");
    target.llNoActivationCode = Utils.castView(view, R.id.ll_no_activation_code, "field 'llNoActivationCode'", LinearLayout.class);
    llNoActivationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unused, "field 'tvUnused' and method 'onViewClicked'");
    target.tvUnused = Utils.castView(view, R.id.tv_unused, "field 'tvUnused'", TextView.class);
    tvUnusedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_used, "field 'tvUsed' and method 'onViewClicked'");
    target.tvUsed = Utils.castView(view, R.id.tv_used, "field 'tvUsed'", TextView.class);
    tvUsedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvUnused = Utils.findRequiredViewAsType(source, R.id.rv_unused, "field 'rvUnused'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyActivationCodeActivity target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.ivReturn = null;
    target.tvActivationCodeContent = null;
    target.tvOneclickCopy = null;
    target.tvAnother = null;
    target.tvShareInvitation = null;
    target.rvMyActiationCode = null;
    target.llActivationCode = null;
    target.llNoActivationCode = null;
    target.tvUnused = null;
    target.tvUsed = null;
    target.rvUnused = null;

    // Removing each listener drops the anonymous listener, which holds the activity through the
    // captured target.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvOneclickCopyView.setOnClickListener(null);
    tvOneclickCopyView = null;
    tvAnotherView.setOnClickListener(null);
    tvAnotherView = null;
    tvShareInvitationView.setOnClickListener(null);
    tvShareInvitationView = null;
    llNoActivationCodeView.setOnClickListener(null);
    llNoActivationCodeView = null;
    tvUnusedView.setOnClickListener(null);
    tvUnusedView = null;
    tvUsedView.setOnClickListener(null);
    tvUsedView = null;
  }
}
