/*
 * Binds the views of WaterMarkActivity's layout into the activity's fields and wires their clicks,
 * following ButterKnife's Unbinder contract. Most clickable views forward to target.onClick, while
 * the iv_paint, iv_eraser and tv_undo views forward to target.onPaintClick. Each clickable view is
 * also kept in a private field so that unbind can detach its listener. unbind nulls all twenty of
 * the activity's view fields and the ten cached views, clears their listeners, and refuses a
 * second call.
 */
package com.fensazo.wsjtds.picedit.marker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class WaterMarkActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is what makes a repeated
   * unbind throw.
   */
  private WaterMarkActivity target;

  /**
   * Holds the tv_batch view only so unbind can clear its listener. Every view field below plays
   * the same role for one clickable view, ten in all.
   */
  private View view7f090265;

  private View view7f090266;

  private View view7f0902af;

  private View view7f09023b;

  private View view7f09023a;

  private View view7f090075;

  private View view7f09015c;

  private View view7f0902bb;

  private View view7f0902bd;

  private View view7f0902be;

  public WaterMarkActivity_ViewBinding(WaterMarkActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    // Otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public WaterMarkActivity_ViewBinding(final WaterMarkActivity target, View source) {
    // Each lookup is required. A missing id, or a view whose class does not match the field, makes
    // ButterKnife throw with the quoted description in the message.
    this.target = target;

    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mTitleLayout'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_batch, "field 'mBatchText' and method 'onClick'");
    target.mBatchText = Utils.castView(view, R.id.tv_batch, "field 'mBatchText'", TextView.class);
    view7f090265 = view;
    // The debouncing applies across ButterKnife's listeners. After a click on any of them, further
    // clicks on all of them are ignored until the main thread runs the re-enable that the click
    // posted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_single, "field 'mSingleText' and method 'onClick'");
    target.mSingleText = Utils.castView(view, R.id.tv_single, "field 'mSingleText'", TextView.class);
    view7f090266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound without a listener are only assigned to activity fields; no click handling is
    // installed for them here.
    target.mPhotosCountText = Utils.findRequiredViewAsType(source, R.id.tv_photos_count, "field 'mPhotosCountText'", TextView.class);
    target.mPhotosRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'mPhotosRecyclerView'", RecyclerView.class);
    target.mTextLibLayout = Utils.findRequiredViewAsType(source, R.id.layout_lib_text, "field 'mTextLibLayout'", LinearLayout.class);
    target.mStickerLibLayout = Utils.findRequiredViewAsType(source, R.id.layout_lib_sticker, "field 'mStickerLibLayout'", LinearLayout.class);
    target.mStickerRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sticker, "field 'mStickerRecyclerView'", RecyclerView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mAddText' and method 'onClick'");
    target.mAddText = Utils.castView(view, R.id.tv_add, "field 'mAddText'", TextView.class);
    view7f0902af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBottomRecyclerView = Utils.findRequiredViewAsType(source, R.id.bottom_recycler, "field 'mBottomRecyclerView'", RecyclerView.class);
    target.mFilterRecyclerView = Utils.findRequiredViewAsType(source, R.id.filter_recycler, "field 'mFilterRecyclerView'", RecyclerView.class);
    target.mBrushLayout = Utils.findRequiredViewAsType(source, R.id.layout_brush, "field 'mBrushLayout'", LinearLayout.class);
    // iv_paint and iv_eraser go to onPaintClick rather than onClick. Together with tv_undo at the
    // end, these are the three views that share that handler.
    view = Utils.findRequiredView(source, R.id.iv_paint, "field 'mPaintImage' and method 'onPaintClick'");
    target.mPaintImage = Utils.castView(view, R.id.iv_paint, "field 'mPaintImage'", ImageView.class);
    view7f09023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaintClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eraser, "field 'mEraserImage' and method 'onPaintClick'");
    target.mEraserImage = Utils.castView(view, R.id.iv_eraser, "field 'mEraserImage'", ImageView.class);
    view7f09023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaintClick(p0);
      }
    });
    target.mSizeSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_eraser_size, "field 'mSizeSeekBar'", SeekBar.class);
    target.mOpacityLayout = Utils.findRequiredViewAsType(source, R.id.ll_opacity, "field 'mOpacityLayout'", LinearLayout.class);
    target.mOpacitySeekBar = Utils.findRequiredViewAsType(source, R.id.seek_paint_opacity, "field 'mOpacitySeekBar'", SeekBar.class);
    target.mCheckColorLayout = Utils.findRequiredViewAsType(source, R.id.ll_check_color, "field 'mCheckColorLayout'", LinearLayout.class);
    target.mColorRecyclerView = Utils.findRequiredViewAsType(source, R.id.color_recycler, "field 'mColorRecyclerView'", RecyclerView.class);
    // Back, tv_done, tv_heng and tv_shu have no activity field. They appear in this binding only
    // so their clicks reach onClick, which receives the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onClick'");
    view7f09015c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_heng, "method 'onClick'");
    view7f0902bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shu, "method 'onClick'");
    view7f0902bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_undo forwards to onPaintClick even though its view is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.tv_undo, "method 'onPaintClick'");
    view7f0902be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaintClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taking target into a local and nulling the field first means a second unbind finds null and
    // throws IllegalStateException before touching anything.
    WaterMarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty view fields on the activity so it no longer keeps the view hierarchy
    // reachable after unbinding.
    target.mTitleLayout = null;
    target.mBatchText = null;
    target.mSingleText = null;
    target.mPhotosCountText = null;
    target.mPhotosRecyclerView = null;
    target.mTextLibLayout = null;
    target.mStickerLibLayout = null;
    target.mStickerRecyclerView = null;
    target.mRootLayout = null;
    target.mAddText = null;
    target.mBottomRecyclerView = null;
    target.mFilterRecyclerView = null;
    target.mBrushLayout = null;
    target.mPaintImage = null;
    target.mEraserImage = null;
    target.mSizeSeekBar = null;
    target.mOpacityLayout = null;
    target.mOpacitySeekBar = null;
    target.mCheckColorLayout = null;
    target.mColorRecyclerView = null;

    // Each listener captured the final activity reference, so clearing it breaks the
    // view-to-activity link. The cached view is then nulled so this binding releases it too.
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
    view7f090266.setOnClickListener(null);
    view7f090266 = null;
    view7f0902af.setOnClickListener(null);
    view7f0902af = null;
    view7f09023b.setOnClickListener(null);
    view7f09023b = null;
    view7f09023a.setOnClickListener(null);
    view7f09023a = null;
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
    view7f09015c.setOnClickListener(null);
    view7f09015c = null;
    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;
    view7f0902bd.setOnClickListener(null);
    view7f0902bd = null;
    view7f0902be.setOnClickListener(null);
    view7f0902be = null;
  }
}
