/*
 * Fills JigsawActivity's two LinearLayout fields from the window's decor view or a given view when
 * it is built, and sets them back to null on unbind.
 */
package com.fensazo.wsjtds.photos.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fensazo.wsjtds.R;

/**
 * Binds JigsawActivity's views and clicks; unbind clears them.
 */
public class JigsawActivity_ViewBinding implements Unbinder {
  private JigsawActivity target;

  public JigsawActivity_ViewBinding(JigsawActivity target) {
    // The one-argument form searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public JigsawActivity_ViewBinding(final JigsawActivity target, View source) {
    this.target = target;

    // Each lookup throws an error naming the field if the id is absent or the view is not a
    // LinearLayout.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.img_root, "field 'mRootView'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JigsawActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.llRoot = null;
  }
}
