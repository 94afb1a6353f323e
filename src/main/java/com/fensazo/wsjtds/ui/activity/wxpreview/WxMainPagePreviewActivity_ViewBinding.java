/*
 * Binds four views of the main page preview activity by id: a title text, two message-count texts
 * and the list view. Construction looks them up under a root view and fails if one is missing;
 * unbind nulls them and throws on a second call.
 */
package com.fensazo.wsjtds.ui.activity.wxpreview;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class WxMainPagePreviewActivity_ViewBinding implements Unbinder {
  private WxMainPagePreviewActivity target;

  public WxMainPagePreviewActivity_ViewBinding(WxMainPagePreviewActivity target) {
    // Searches under the window's decor view, which covers the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public WxMainPagePreviewActivity_ViewBinding(WxMainPagePreviewActivity target, View source) {
    this.target = target;

    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvMsgnum = Utils.findRequiredViewAsType(source, R.id.tv_msgnum, "field 'tvMsgnum'", TextView.class);
    target.tvMsgnum2 = Utils.findRequiredViewAsType(source, R.id.tv_msgnum2, "field 'tvMsgnum2'", TextView.class);
    target.lvDatas = Utils.findRequiredViewAsType(source, R.id.lv_datas, "field 'lvDatas'", ListView.class);
  }

  @Override
  public void unbind() {
    WxMainPagePreviewActivity target = this.target;
    // The target being null means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleText = null;
    target.tvMsgnum = null;
    target.tvMsgnum2 = null;
    target.lvDatas = null;
  }
}
