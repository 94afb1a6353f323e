package com.fensazo.wsjtds.add.bean;

import android.graphics.Bitmap;

/**
 * A frame taken from a video for a GIF, and whether it is ticked.
 */
public class GifBean {
    private final Bitmap bitmap;
    private boolean select;

    public GifBean(Bitmap bitmap, boolean select) {
        this.bitmap = bitmap;
        this.select = select;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
