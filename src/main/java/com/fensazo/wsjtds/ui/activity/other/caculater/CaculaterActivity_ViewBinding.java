/*
 * Looks up the calculator screen's views by id in a source view and stores each one in the
 * matching package-visible field of a CaculaterActivity. unbind sets those same fields back to
 * null. The one-argument constructor uses the activity window's decor view as the source, so it
 * can only work once the activity's content view has been set. The target reference is the only
 * state kept here. Clearing it on unbind makes a second unbind throw.
 */
package com.fensazo.wsjtds.ui.activity.other.caculater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fensazo.wsjtds.R;

/**
 * Binds CaculaterActivity's views and clicks; unbind clears them.
 */
public class CaculaterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect repeated calls.
   */
  private CaculaterActivity target;

  public CaculaterActivity_ViewBinding(CaculaterActivity target) {
    // Takes the decor view of the activity's window as the search root, so any view in the content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CaculaterActivity_ViewBinding(final CaculaterActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing from the
    // layout or its view has the wrong type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivNosound = Utils.findRequiredViewAsType(source, R.id.iv_nosound, "field 'ivNosound'", ImageView.class);
    // The field names don't always follow the ids. text_express takes tv_curent_number, and
    // text_result takes tv_numberrecord.
    target.text_express = Utils.findRequiredViewAsType(source, R.id.tv_curent_number, "field 'text_express'", TextView.class);
    target.text_result = Utils.findRequiredViewAsType(source, R.id.tv_numberrecord, "field 'text_result'", TextView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvKl = Utils.findRequiredViewAsType(source, R.id.tv_kl, "field 'tvKl'", TextView.class);
    target.tvKr = Utils.findRequiredViewAsType(source, R.id.tv_kr, "field 'tvKr'", TextView.class);
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'tvB'", TextView.class);
    target.tvC = Utils.findRequiredViewAsType(source, R.id.tv_c, "field 'tvC'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv9'", TextView.class);
    target.tvX = Utils.findRequiredViewAsType(source, R.id.tv_x, "field 'tvX'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv_0, "field 'tv0'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvEqual = Utils.findRequiredViewAsType(source, R.id.tv_equal, "field 'tvEqual'", TextView.class);
  }

  @Override
  public void unbind() {
    CaculaterActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    // This list mirrors the constructor, so every field bound there needs a matching null here.
    target.ivBack = null;
    target.ivNosound = null;
    target.text_express = null;
    target.text_result = null;
    target.tvClear = null;
    target.ivDelete = null;
    target.tvCopy = null;
    target.tvKl = null;
    target.tvKr = null;
    target.tvB = null;
    target.tvC = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tvX = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tvReduce = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvAdd = null;
    target.tv0 = null;
    target.tvPoint = null;
    target.tvEqual = null;
  }
}
