/*
 * The one-argument constructor binds against the window's decor view. The two-argument one looks
 * up iv_return, stores it in the target's field, and sends its clicks to onViewClicked. unbind may
 * run once: it nulls the target first, so a second call throws. It then clears the field and the
 * click listener, so the view no longer refers to the activity.
 */
package com.fensazo.wsjtds.zt;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fensazo.wsjtds.R;

/**
 * Binds ActivationSucceededActivity's views and clicks; unbind clears them.
 */
public class ActivationSucceededActivity_ViewBinding implements Unbinder {
  private ActivationSucceededActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View viewiv_return;

  public ActivationSucceededActivity_ViewBinding(ActivationSucceededActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivationSucceededActivity_ViewBinding(final ActivationSucceededActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, and the description names what needed the view.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    viewiv_return = view;
    // Ignores repeated clicks until the listener re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivationSucceededActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    viewiv_return.setOnClickListener(null);
    viewiv_return = null;
  }
}
