/*
 * Connects EnterActivationCodeActivity's annotated fields to views found by id under a root view,
 * which is the window's decor view when only the activity is given. Clicks on both the return icon
 * and the activate button are sent to onViewClicked with the clicked view. Each lookup is
 * required, so a missing or wrongly typed view fails while binding. unbind nulls the fields,
 * detaches both listeners and may run only once.
 */
package com.fensazo.wsjtds.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;
import com.fensazo.wsjtds.R;

public class EnterActivationCodeActivity_ViewBinding implements Unbinder {
  private EnterActivationCodeActivity target;

  /**
   * Holds the return icon so unbind can clear its listener.
   */
  private View view7f090141;

  /**
   * Holds the activate button for the same purpose.
   */
  private View view7f09013e;

  public EnterActivationCodeActivity_ViewBinding(EnterActivationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterActivationCodeActivity_ViewBinding(final EnterActivationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.eac_return, "field 'eacReturn' and method 'onViewClicked'");
    target.eacReturn = Utils.castView(view, R.id.eac_return, "field 'eacReturn'", ImageView.class);
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.eacActivationCodeEt = Utils.findRequiredViewAsType(source, R.id.eac_activation_code_et, "field 'eacActivationCodeEt'", EditText.class);
    target.eacActivationCodeIv = Utils.findRequiredViewAsType(source, R.id.eac_activation_code_iv, "field 'eacActivationCodeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.eac_activate_member, "field 'eacActivateMember' and method 'onViewClicked'");
    target.eacActivateMember = Utils.castView(view, R.id.eac_activate_member, "field 'eacActivateMember'", PressedTextView.class);
    view7f09013e = view;
    // Debounced like the return icon, so repeated fast taps on the button send only one activation
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterActivationCodeActivity target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eacReturn = null;
    target.eacActivationCodeEt = null;
    target.eacActivationCodeIv = null;
    target.eacActivateMember = null;

    // Both listeners are removed so neither view keeps a reference to the activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f09013e.setOnClickListener(null);
    view7f09013e = null;
  }
}
