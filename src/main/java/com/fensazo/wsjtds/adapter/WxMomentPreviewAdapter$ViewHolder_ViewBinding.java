/*
 * Binds the fourteen view fields of WxMomentPreviewAdapter.ViewHolder to the views of one moment
 * row, and clears them again. ButterKnife.bind in the holder's constructor creates this class, and
 * its constructor looks up every id in the row view at once. unbind later sets every field to null
 * and can run only once.
 */
package com.fensazo.wsjtds.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.widget.MaxGridView;
import com.fensazo.wsjtds.widget.MaxListView;

public class WxMomentPreviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings cleared.
   */
  private WxMomentPreviewAdapter.ViewHolder target;

  public WxMomentPreviewAdapter$ViewHolder_ViewBinding(WxMomentPreviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is absent from the row view, and the quoted
    // field name is used in that message. The class argument sets the type the view is returned
    // as.
    target.ivMomentUsericon = Utils.findRequiredViewAsType(source, R.id.iv_moment_usericon, "field 'ivMomentUsericon'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvMomenttext = Utils.findRequiredViewAsType(source, R.id.tv_momenttext, "field 'tvMomenttext'", TextView.class);
    target.tvMomentTextmore = Utils.findRequiredViewAsType(source, R.id.tv_moment_textmore, "field 'tvMomentTextmore'", TextView.class);
    target.gv9image = Utils.findRequiredViewAsType(source, R.id.gv_9image, "field 'gv9image'", MaxGridView.class);
    target.ivSingleimage = Utils.findRequiredViewAsType(source, R.id.iv_singleimage, "field 'ivSingleimage'", ImageView.class);
    target.tvMomentLocation = Utils.findRequiredViewAsType(source, R.id.tv_moment_location, "field 'tvMomentLocation'", TextView.class);
    target.tvMomentTime = Utils.findRequiredViewAsType(source, R.id.tv_moment_time, "field 'tvMomentTime'", TextView.class);
    target.tvMomentDelete = Utils.findRequiredViewAsType(source, R.id.tv_moment_delete, "field 'tvMomentDelete'", TextView.class);
    target.ivMomentSuggest = Utils.findRequiredViewAsType(source, R.id.iv_moment_suggest, "field 'ivMomentSuggest'", ImageView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    // This field is a plain View, so the untyped lookup is used.
    target.vZanandsugestLine = Utils.findRequiredView(source, R.id.v_zanandsugest_line, "field 'vZanandsugestLine'");
    target.lvSuggest = Utils.findRequiredViewAsType(source, R.id.lv_suggest, "field 'lvSuggest'", MaxListView.class);
    target.llBottomZanSuggest = Utils.findRequiredViewAsType(source, R.id.ll_bottom_zan_suggest, "field 'llBottomZanSuggest'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WxMomentPreviewAdapter.ViewHolder target = this.target;
    // A second unbind call reaches this line with target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the rest of the method works on
    // the local copy.
    this.target = null;

    target.ivMomentUsericon = null;
    target.tvUsername = null;
    target.tvMomenttext = null;
    target.tvMomentTextmore = null;
    target.gv9image = null;
    target.ivSingleimage = null;
    target.tvMomentLocation = null;
    target.tvMomentTime = null;
    target.tvMomentDelete = null;
    target.ivMomentSuggest = null;
    target.tvZan = null;
    target.vZanandsugestLine = null;
    target.lvSuggest = null;
    target.llBottomZanSuggest = null;
  }
}
