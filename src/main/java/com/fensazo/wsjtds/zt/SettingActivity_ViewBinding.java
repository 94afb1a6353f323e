/*
 * Connects SettingActivity to its layout through ButterKnife: the constructor looks up each view
 * by id, stores it in the activity's field and routes nine clickable views to the activity's
 * single onViewClicked(View), while unbind reverses all of it. The binding keeps its own reference
 * to every clickable view, so unbind can strip the listeners even after the activity's fields are
 * nulled. Construction must come after the activity's content view is set, and unbind may run only
 * once per binding.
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

/**
 * Binds SettingActivity's views and clicks; unbind clears them.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to detect a second call.
   */
  private SettingActivity target;

  /**
   * Each view* field holds a clickable view only so that unbind can remove its listener;
   * ll_system_settings has no activity field, so its view* field is its only reference.
   */
  private View viewll_enter_invitation_code;

  private View viewll_discount_coupon;

  private View viewll_my_invitation_code;

  private View viewll_purchase_activation_code;

  private View viewll_my_activation_code;

  private View viewll_enter_activation_code;

  private View viewll_fenxiang;

  private View viewiv_dis;

  private View viewll_system_settings;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found; called before the content view is set, it finds none of the ids and the first required
   * lookup throws.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent,
    // and castView does the same when the view has another type, so a layout change that drops or
    // retypes one of these ids fails here at bind time rather than later.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_enter_invitation_code, "field 'llEnterInvitationCode' and method 'onViewClicked'");
    target.llEnterInvitationCode = Utils.castView(view, R.id.ll_enter_invitation_code, "field 'llEnterInvitationCode'", LinearLayout.class);
    viewll_enter_invitation_code = view;
    // DebouncingOnClickListener drops quick repeat clicks, so a double tap reaches onViewClicked
    // once; every listener here passes the clicked view, which leaves the activity to tell the
    // rows apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_discount_coupon, "field 'llDiscountCoupon' and method 'onViewClicked'");
    target.llDiscountCoupon = Utils.castView(view, R.id.ll_discount_coupon, "field 'llDiscountCoupon'", LinearLayout.class);
    viewll_discount_coupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_invitation_code, "field 'llMyInvitationCode' and method 'onViewClicked'");
    target.llMyInvitationCode = Utils.castView(view, R.id.ll_my_invitation_code, "field 'llMyInvitationCode'", LinearLayout.class);
    viewll_my_invitation_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_purchase_activation_code, "field 'llPurchaseActivationCode' and method 'onViewClicked'");
    target.llPurchaseActivationCode = Utils.castView(view, R.id.ll_purchase_activation_code, "field 'llPurchaseActivationCode'", LinearLayout.class);
    viewll_purchase_activation_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_activation_code, "field 'llMyActivationCode' and method 'onViewClicked'");
    target.llMyActivationCode = Utils.castView(view, R.id.ll_my_activation_code, "field 'llMyActivationCode'", LinearLayout.class);
    viewll_my_activation_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain View field accepts any view type, so these three ids can fail only the presence
    // check, never the type check.
    target.view01 = Utils.findRequiredViewAsType(source, R.id.view_01, "field 'view01'", View.class);
    target.view02 = Utils.findRequiredViewAsType(source, R.id.view_02, "field 'view02'", View.class);
    target.view03 = Utils.findRequiredViewAsType(source, R.id.view_03, "field 'view03'", View.class);
    view = Utils.findRequiredView(source, R.id.ll_enter_activation_code, "field 'llEnterActivationCode' and method 'onViewClicked'");
    target.llEnterActivationCode = Utils.castView(view, R.id.ll_enter_activation_code, "field 'llEnterActivationCode'", LinearLayout.class);
    viewll_enter_activation_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fenxiang, "field 'llFenxiang' and method 'onViewClicked'");
    target.llFenxiang = Utils.castView(view, R.id.ll_fenxiang, "field 'llFenxiang'", LinearLayout.class);
    viewll_fenxiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    target.huaweiyincang = Utils.findRequiredViewAsType(source, R.id.huaweiyincang, "field 'huaweiyincang'", LinearLayout.class);
    target.denglu = Utils.findRequiredViewAsType(source, R.id.denglu, "field 'denglu'", LinearLayout.class);
    target.loginStatus = Utils.findRequiredViewAsType(source, R.id.login_status, "field 'loginStatus'", TextView.class);
    target.memberStatus = Utils.findRequiredViewAsType(source, R.id.member_status, "field 'memberStatus'", TextView.class);
    target.llYhxy = Utils.findRequiredViewAsType(source, R.id.ll_yhxy, "field 'llYhxy'", TextView.class);
    target.llYszc = Utils.findRequiredViewAsType(source, R.id.ll_yszc, "field 'llYszc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dis, "field 'ivDis' and method 'onViewClicked'");
    target.ivDis = Utils.castView(view, R.id.iv_dis, "field 'ivDis'", ImageView.class);
    viewiv_dis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only: the description names just the method, and the activity keeps no
    // field for this row.
    view = Utils.findRequiredView(source, R.id.ll_system_settings, "method 'onViewClicked'");
    viewll_system_settings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws here, because the first one sets target to null before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected once the activity drops them; code
    // in the activity that touches these fields after unbind gets null.
    target.img1 = null;
    target.llEnterInvitationCode = null;
    target.llDiscountCoupon = null;
    target.llMyInvitationCode = null;
    target.llPurchaseActivationCode = null;
    target.llMyActivationCode = null;
    target.view01 = null;
    target.view02 = null;
    target.view03 = null;
    target.llEnterActivationCode = null;
    target.llFenxiang = null;
    target.llVip = null;
    target.huaweiyincang = null;
    target.denglu = null;
    target.loginStatus = null;
    target.memberStatus = null;
    target.llYhxy = null;
    target.llYszc = null;
    target.ivDis = null;
    // Removing each listener cuts the view's hold on the anonymous listener, which captured
    // target; the view fields are then nulled so this binding keeps no view alive either.
    viewll_enter_invitation_code.setOnClickListener(null);
    viewll_enter_invitation_code = null;
    viewll_discount_coupon.setOnClickListener(null);
    viewll_discount_coupon = null;
    viewll_my_invitation_code.setOnClickListener(null);
    viewll_my_invitation_code = null;
    viewll_purchase_activation_code.setOnClickListener(null);
    viewll_purchase_activation_code = null;
    viewll_my_activation_code.setOnClickListener(null);
    viewll_my_activation_code = null;
    viewll_enter_activation_code.setOnClickListener(null);
    viewll_enter_activation_code = null;
    viewll_fenxiang.setOnClickListener(null);
    viewll_fenxiang = null;
    viewiv_dis.setOnClickListener(null);
    viewiv_dis = null;
    viewll_system_settings.setOnClickListener(null);
    viewll_system_settings = null;
  }
}
