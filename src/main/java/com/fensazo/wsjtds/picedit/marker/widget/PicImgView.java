/*
 * An AppCompatImageView that reports its current bitmap to one registered listener after each
 * image-setting call. Each override lets the superclass apply the change first and only then reads
 * getBitmap, so the listener sees what the view now holds. Calls that leave the drawable
 * unchanged, such as matrix, state, tint or level, also fire and pass the same bitmap again. With
 * no listener set, the overrides behave like the superclass.
 */
package com.fensazo.wsjtds.picedit.marker.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class PicImgView extends androidx.appcompat.widget.AppCompatImageView {
    /**
     * Only one listener is kept: a new one replaces the old, and null turns notifications off.
     */
    private OnImageChangeListener mOnImageChangeListener;

    public PicImgView(Context context) {
        super(context);
    }

    public PicImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PicImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnImageChangeListener(OnImageChangeListener listener) {
        mOnImageChangeListener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // The superclass call must come first; reversed, getBitmap would read the previous
        // drawable. ImageView applies a bitmap through setImageDrawable, so a single call here can
        // notify the listener twice.
        super.setImageBitmap(bm);
        if (mOnImageChangeListener != null) {
            mOnImageChangeListener.onBitmapLoaded(getBitmap());
        }
    }

    /**
     * Icon setters exist only from API 23, so this override is limited to that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void setImageIcon(@Nullable Icon icon) {
        super.setImageIcon(icon);
        if (mOnImageChangeListener != null) {
            mOnImageChangeListener.onBitmapLoaded(getBitmap());
        }
    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
        if (mOnImageChangeListener != null) {
            mOnImageChangeListener.onBitmapLoaded(getBitmap());
        }
    }

    @Override
    public void setImageState(int[] state, boolean merge) {
        super.setImageState(state, merge);
        if (mOnImageChangeListener != null) {
            mOnImageChangeListener.onBitmapLoaded(getBitmap());
        }
    }

    @Override
    public void setImageTintList(@Nullable ColorStateList tint) {
        super.setImageTintList(tint);
        if (mOnImageChangeListener != null) {
            mOnImageChangeListener.onBitmapLoaded(getBitmap());
        }
    }

    @Override
    public void setImageTintMode(@Nullable PorterDuff.Mode tintMode) {
        super.setImageTintMode(tintMode);
        if (mOnImageChangeListener != null) {
            mOnImageChangeListener.onBitmapLoaded(getBitmap());
        }
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mOnImageChangeListener != null) {
            mOnImageChangeListener.onBitmapLoaded(getBitmap());
        }
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        super.setImageResource(resId);
        if (mOnImageChangeListener != null) {
            mOnImageChangeListener.onBitmapLoaded(getBitmap());
        }
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        super.setImageURI(uri);
        if (mOnImageChangeListener != null) {
            mOnImageChangeListener.onBitmapLoaded(getBitmap());
        }
    }

    @Override
    public void setImageLevel(int level) {
        // A level change can switch the image inside a level-list drawable; for a plain bitmap,
        // the same bitmap is simply reported again.
        super.setImageLevel(level);
        if (mOnImageChangeListener != null) {
            mOnImageChangeListener.onBitmapLoaded(getBitmap());
        }
    }

    /**
     * Returns null when there is no drawable, because instanceof is false for null. It also
     * returns null for any non-bitmap drawable, such as a vector or color, so listeners must
     * accept null.
     */
    Bitmap getBitmap() {
        Bitmap bitmap;
        // Only bitmap-backed drawables can provide a bitmap
        if (getDrawable() instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
        } else {
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Package-private, so only code in this package can implement it, even though the setter that
     * takes it is public.
     */
    interface OnImageChangeListener {
        void onBitmapLoaded(Bitmap bitmap);
    }
}
