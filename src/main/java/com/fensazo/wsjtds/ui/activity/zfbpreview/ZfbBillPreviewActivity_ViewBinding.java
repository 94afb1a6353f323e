package com.fensazo.wsjtds.ui.activity.zfbpreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class ZfbBillPreviewActivity_ViewBinding implements Unbinder {
  private ZfbBillPreviewActivity target;

  public ZfbBillPreviewActivity_ViewBinding(ZfbBillPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZfbBillPreviewActivity_ViewBinding(ZfbBillPreviewActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivUserhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'ivUserhead'", ImageView.class);
    target.ivUserleverIcon = Utils.findRequiredViewAsType(source, R.id.iv_userlever_icon, "field 'ivUserleverIcon'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.tvBillState = Utils.findRequiredViewAsType(source, R.id.tv_bill_state, "field 'tvBillState'", TextView.class);
    target.tvFukuanType = Utils.findRequiredViewAsType(source, R.id.tv_fukuan_type, "field 'tvFukuanType'", TextView.class);
    target.tvPaydealType = Utils.findRequiredViewAsType(source, R.id.tv_paydeal_type, "field 'tvPaydealType'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvGetResson = Utils.findRequiredViewAsType(source, R.id.tv_get_resson, "field 'tvGetResson'", TextView.class);
    target.tvOthercount = Utils.findRequiredViewAsType(source, R.id.tv_othercount, "field 'tvOthercount'", TextView.class);
    target.tvDealType = Utils.findRequiredViewAsType(source, R.id.tv_deal_type, "field 'tvDealType'", TextView.class);
    target.tvMakeTime = Utils.findRequiredViewAsType(source, R.id.tv_make_time, "field 'tvMakeTime'", TextView.class);
    target.tvDealnumber = Utils.findRequiredViewAsType(source, R.id.tv_dealnumber, "field 'tvDealnumber'", TextView.class);
    target.tvDfzh = Utils.findRequiredViewAsType(source, R.id.tv_dfzh, "field 'tvDfzh'", TextView.class);
    target.clEBill = Utils.findRequiredViewAsType(source, R.id.cl_e_bill, "field 'clEBill'", ConstraintLayout.class);
    target.clShowrecord = Utils.findRequiredViewAsType(source, R.id.cl_showrecord, "field 'clShowrecord'", ConstraintLayout.class);
    target.mTousuLayout = Utils.findRequiredViewAsType(source, R.id.rl_tousu, "field 'mTousuLayout'", ConstraintLayout.class);
    target.mFszzxxLayout = Utils.findRequiredViewAsType(source, R.id.cl_fszzxx, "field 'mFszzxxLayout'", ConstraintLayout.class);
    target.mCljdLayout = Utils.findRequiredViewAsType(source, R.id.cl_cljd, "field 'mCljdLayout'", ConstraintLayout.class);
    target.mClBeizhu = Utils.findRequiredViewAsType(source, R.id.cl_beizhu, "field 'mClBeizhu'", ConstraintLayout.class);
    target.mClFukuanType = Utils.findRequiredViewAsType(source, R.id.cl_fukuan_type, "field 'mClFukuanType'", ConstraintLayout.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_sendtime, "field 'tvSendTime'", TextView.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_dealtime, "field 'tvDealTime'", TextView.class);
    target.tvGetTime = Utils.findRequiredViewAsType(source, R.id.tv_gettime, "field 'tvGetTime'", TextView.class);
    target.mNeedReduceLayout = Utils.findRequiredViewAsType(source, R.id.cl_is_need_reducecharge, "field 'mNeedReduceLayout'", ConstraintLayout.class);
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_needreducecharge, "field 'tvReduce'", TextView.class);
    target.tv_fuwc_ = Utils.findRequiredViewAsType(source, R.id.tv_fuwc_, "field 'tv_fuwc_'", TextView.class);
    target.imageView46 = Utils.findRequiredViewAsType(source, R.id.imageView46, "field 'imageView46'", ImageView.class);
    target.mOrderNoLayout = Utils.findRequiredViewAsType(source, R.id.cl_order_no, "field 'mOrderNoLayout'", ConstraintLayout.class);
    target.mMoreText = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mMoreText'", TextView.class);
    target.userNameRightImg = Utils.findRequiredViewAsType(source, R.id.imageView52, "field 'userNameRightImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZfbBillPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivUserhead = null;
    target.ivUserleverIcon = null;
    target.tvUsername = null;
    target.tvCharge = null;
    target.tvBillState = null;
    target.tvFukuanType = null;
    target.tvPaydealType = null;
    target.tvBeizhu = null;
    target.tvGetResson = null;
    target.tvOthercount = null;
    target.tvDealType = null;
    target.tvMakeTime = null;
    target.tvDealnumber = null;
    target.tvDfzh = null;
    target.clEBill = null;
    target.clShowrecord = null;
    target.mTousuLayout = null;
    target.mFszzxxLayout = null;
    target.mCljdLayout = null;
    target.mClBeizhu = null;
    target.mClFukuanType = null;
    target.tvSendTime = null;
    target.tvDealTime = null;
    target.tvGetTime = null;
    target.mNeedReduceLayout = null;
    target.tvReduce = null;
    target.tv_fuwc_ = null;
    target.imageView46 = null;
    target.mOrderNoLayout = null;
    target.mMoreText = null;
    target.userNameRightImg = null;
  }
}
