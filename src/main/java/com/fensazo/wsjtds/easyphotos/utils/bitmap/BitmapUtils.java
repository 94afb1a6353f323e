/*
 * Static bitmap helpers that render a view into a new ARGB bitmap, encode a bitmap as PNG bytes in
 * memory, and recycle a bitmap.
 */
package com.fensazo.wsjtds.easyphotos.utils.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * A view drawn into a bitmap, and bitmaps as PNG bytes.
 */
public class BitmapUtils {

    public static Bitmap createBitmapFromView(View view) {
        // A view that is not laid out yet reports 0 for width or height, which createBitmap
        // rejects, so each side is kept at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** PNG bytes, keeping transparency. */
    public static byte[] bmpToByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality value of 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    public static void recycle(Bitmap bitmap) {
        // Skips null and already-recycled bitmaps, so calling this twice on one bitmap is
        // harmless.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
