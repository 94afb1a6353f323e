/*
 * Binds the group-call preview activity's fields to views found by id, and clears them again, in
 * the ButterKnife binding form. A constructor looks each id up under a root view and stores the
 * result in the activity's package-visible field, failing when a view is missing or of the wrong
 * type. unbind drops the stored target and nulls every field, so the activity no longer holds the
 * views. Construction must come before unbind, and unbind may run only once.
 */
package com.fensazo.wsjtds.ui.activity.wxpreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class WxGroupCallPreviewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private WxGroupCallPreviewActivity target;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's content can be
   * found.
   */
  public WxGroupCallPreviewActivity_ViewBinding(WxGroupCallPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any root view that contains the ids, for example an inflated layout rather
   * than the window.
   */
  public WxGroupCallPreviewActivity_ViewBinding(WxGroupCallPreviewActivity target, View source) {
    this.target = target;

    // findRequiredView returns a plain View and is used for the overlay views that need no cast;
    // the AsType variant below also checks the class. The quoted field name appears in the error
    // if a lookup fails.
    target.viewGroupcall0 = Utils.findRequiredView(source, R.id.view_groupcall_0, "field 'viewGroupcall0'");
    target.ivGroupcallDian0 = Utils.findRequiredViewAsType(source, R.id.iv_groupcall_dian_0, "field 'ivGroupcallDian0'", ImageView.class);
    target.ivGroupcallBottom0 = Utils.findRequiredViewAsType(source, R.id.iv_groupcall_bottom_0, "field 'ivGroupcallBottom0'", ImageView.class);
    target.rlGroupcall0 = Utils.findRequiredViewAsType(source, R.id.rl_groupcall_0, "field 'rlGroupcall0'", RelativeLayout.class);
    target.viewGroupcall1 = Utils.findRequiredView(source, R.id.view_groupcall_1, "field 'viewGroupcall1'");
    target.ivGroupcallDian1 = Utils.findRequiredViewAsType(source, R.id.iv_groupcall_dian_1, "field 'ivGroupcallDian1'", ImageView.class);
    target.ivGroupcallBottom1 = Utils.findRequiredViewAsType(source, R.id.iv_groupcall_bottom_1, "field 'ivGroupcallBottom1'", ImageView.class);
    target.rlGroupcall1 = Utils.findRequiredViewAsType(source, R.id.rl_groupcall_1, "field 'rlGroupcall1'", RelativeLayout.class);
    target.viewGroupcall2 = Utils.findRequiredView(source, R.id.view_groupcall_2, "field 'viewGroupcall2'");
    target.ivGroupcallDian2 = Utils.findRequiredViewAsType(source, R.id.iv_groupcall_dian_2, "field 'ivGroupcallDian2'", ImageView.class);
    target.ivGroupcallBottom2 = Utils.findRequiredViewAsType(source, R.id.iv_groupcall_bottom_2, "field 'ivGroupcallBottom2'", ImageView.class);
    target.rlGroupcall2 = Utils.findRequiredViewAsType(source, R.id.rl_groupcall_2, "field 'rlGroupcall2'", RelativeLayout.class);
    target.viewGroupcall3 = Utils.findRequiredView(source, R.id.view_groupcall_3, "field 'viewGroupcall3'");
    target.ivGroupcallDian3 = Utils.findRequiredViewAsType(source, R.id.iv_groupcall_dian_3, "field 'ivGroupcallDian3'", ImageView.class);
    target.ivGroupcallBottom3 = Utils.findRequiredViewAsType(source, R.id.iv_groupcall_bottom_3, "field 'ivGroupcallBottom3'", ImageView.class);
    target.rlGroupcall3 = Utils.findRequiredViewAsType(source, R.id.rl_groupcall_3, "field 'rlGroupcall3'", RelativeLayout.class);
    target.llUsersBottom = Utils.findRequiredViewAsType(source, R.id.ll_users_bottom, "field 'llUsersBottom'", LinearLayout.class);
    target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
    target.ivUsericon0 = Utils.findRequiredViewAsType(source, R.id.iv_usericon_0, "field 'ivUsericon0'", ImageView.class);
    target.ivUsericon1 = Utils.findRequiredViewAsType(source, R.id.iv_usericon_1, "field 'ivUsericon1'", ImageView.class);
    target.ivUsericon2 = Utils.findRequiredViewAsType(source, R.id.iv_usericon_2, "field 'ivUsericon2'", ImageView.class);
    target.ivUsericon3 = Utils.findRequiredViewAsType(source, R.id.iv_usericon_3, "field 'ivUsericon3'", ImageView.class);
    // Here the id names differ from the field names: linearLayout15 fills linearLayout and
    // imageView18 fills iv_back.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout15, "field 'linearLayout'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.imageView18, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    WxGroupCallPreviewActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before the fields are reset.
    this.target = null;

    // Every field bound in the constructor is reset here, so a field added to the constructor
    // needs a matching line in this list.
    target.viewGroupcall0 = null;
    target.ivGroupcallDian0 = null;
    target.ivGroupcallBottom0 = null;
    target.rlGroupcall0 = null;
    target.viewGroupcall1 = null;
    target.ivGroupcallDian1 = null;
    target.ivGroupcallBottom1 = null;
    target.rlGroupcall1 = null;
    target.viewGroupcall2 = null;
    target.ivGroupcallDian2 = null;
    target.ivGroupcallBottom2 = null;
    target.rlGroupcall2 = null;
    target.viewGroupcall3 = null;
    target.ivGroupcallDian3 = null;
    target.ivGroupcallBottom3 = null;
    target.rlGroupcall3 = null;
    target.llUsersBottom = null;
    target.tvCallTime = null;
    target.ivUsericon0 = null;
    target.ivUsericon1 = null;
    target.ivUsericon2 = null;
    target.ivUsericon3 = null;
    target.linearLayout = null;
    target.iv_back = null;
  }
}
