/*
 * Looks up six views of a PersonSetActivity by id inside a source view and stores them in its
 * fields, then sets those fields back to null on unbind. The one-argument constructor uses the
 * activity window's decor view as the source, so the content view must already be set.
 */
package com.fensazo.wsjtds.ui.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class PersonSetActivity_ViewBinding implements Unbinder {
  private PersonSetActivity target;

  public PersonSetActivity_ViewBinding(PersonSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonSetActivity_ViewBinding(PersonSetActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the given class under the id, and the quoted field name is
    // used in the error message when it does not.
    target.tvIncludeType = Utils.findRequiredViewAsType(source, R.id.tv_include_type, "field 'tvIncludeType'", TextView.class);
    target.ivIncludeImage = Utils.findRequiredViewAsType(source, R.id.iv_include_image, "field 'ivIncludeImage'", ImageView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.ivGetramdomName = Utils.findRequiredViewAsType(source, R.id.iv_getramdom_name, "field 'ivGetramdomName'", ImageView.class);
    target.btCardOk = Utils.findRequiredViewAsType(source, R.id.bt_card_ok, "field 'btCardOk'", Button.class);
    target.btCardDel = Utils.findRequiredViewAsType(source, R.id.bt_card_del, "field 'btCardDel'", Button.class);
  }

  @Override
  public void unbind() {
    PersonSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a second unbind fails at the null
    // check above instead of running again.
    this.target = null;

    target.tvIncludeType = null;
    target.ivIncludeImage = null;
    target.etUsername = null;
    target.ivGetramdomName = null;
    target.btCardOk = null;
    target.btCardDel = null;
  }
}
