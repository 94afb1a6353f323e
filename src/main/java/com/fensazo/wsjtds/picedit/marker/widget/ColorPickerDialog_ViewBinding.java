/*
 * Finds the three annotated views of ColorPickerDialog by id, assigns them to its fields, and
 * clears them again on unbind. The one-argument constructor searches the dialog window's decor
 * view, so it works only after the dialog's content view has been set.
 */
package com.fensazo.wsjtds.picedit.marker.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class ColorPickerDialog_ViewBinding implements Unbinder {
  private ColorPickerDialog target;

  @UiThread
  public ColorPickerDialog_ViewBinding(ColorPickerDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColorPickerDialog_ViewBinding(ColorPickerDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
    target.mColorRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mColorRecyclerView'", RecyclerView.class);
    target.mSureText = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mSureText'", TextView.class);
  }

  @Override
  public void unbind() {
    ColorPickerDialog target = this.target;
    // Because the first unbind nulls target, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mColorRecyclerView = null;
    target.mSureText = null;
  }
}
