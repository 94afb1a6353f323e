/*
 * Connects WxMomentPreviewActivity's @BindView fields to the views of its layout and releases them
 * again. Each constructor looks up every id under a root view and assigns it to the matching
 * field. unbind clears the same fields and succeeds only once per binding.
 */
package com.fensazo.wsjtds.ui.activity.wxpreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.widget.MyScrollview;

public class WxMomentPreviewActivity_ViewBinding implements Unbinder {
  private WxMomentPreviewActivity target;

  /**
   * Uses the window's decor view as the root, so ids anywhere in the activity's content are found.
   */
  public WxMomentPreviewActivity_ViewBinding(WxMomentPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an IllegalStateException naming the field when the id is absent or the
   * view is not of the given class. A layout change that drops or retypes one of these ids
   * therefore breaks at binding time, not later.
   */
  public WxMomentPreviewActivity_ViewBinding(WxMomentPreviewActivity target, View source) {
    this.target = target;

    target.ivMomentBg = Utils.findRequiredViewAsType(source, R.id.iv_moment_bg, "field 'ivMomentBg'", ImageView.class);
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    target.imageView15 = Utils.findRequiredViewAsType(source, R.id.imageView15, "field 'imageView15'", ImageView.class);
    target.tvWxmomentMyname = Utils.findRequiredViewAsType(source, R.id.tv_wxmoment_myname, "field 'tvWxmomentMyname'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.ivNotreadIcon = Utils.findRequiredViewAsType(source, R.id.iv_notread_icon, "field 'ivNotreadIcon'", ImageView.class);
    target.tvHowmanymsg = Utils.findRequiredViewAsType(source, R.id.tv_howmanymsg, "field 'tvHowmanymsg'", TextView.class);
    target.llNotreadmsg = Utils.findRequiredViewAsType(source, R.id.ll_notreadmsg, "field 'llNotreadmsg'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollview.class);
    target.ivBack2 = Utils.findRequiredViewAsType(source, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    target.ivCamear = Utils.findRequiredViewAsType(source, R.id.iv_camear, "field 'ivCamear'", ImageView.class);
    target.tvTextbig = Utils.findRequiredViewAsType(source, R.id.tv_textbig, "field 'tvTextbig'", TextView.class);
    target.tvTextlitte = Utils.findRequiredViewAsType(source, R.id.tv_textlitte, "field 'tvTextlitte'", TextView.class);
  }

  @Override
  public void unbind() {
    WxMomentPreviewActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer refers to the activity.
    this.target = null;

    // After this the activity's bound fields are null, and any activity code that runs after
    // unbind must not dereference them.
    target.ivMomentBg = null;
    target.clTitle = null;
    target.imageView15 = null;
    target.tvWxmomentMyname = null;
    target.list = null;
    target.ivNotreadIcon = null;
    target.tvHowmanymsg = null;
    target.llNotreadmsg = null;
    target.scrollView = null;
    target.ivBack2 = null;
    target.ivCamear = null;
    target.tvTextbig = null;
    target.tvTextlitte = null;
  }
}
