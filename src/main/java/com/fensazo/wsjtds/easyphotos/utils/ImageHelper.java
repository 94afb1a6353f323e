/*
 * Static bitmap helpers that decode from a content uri or a file path, and rotate a bitmap by a
 * number of degrees into a new bitmap.
 */
package com.fensazo.wsjtds.easyphotos.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmaps from a uri or a file, and rotated bitmaps.
 */
public class ImageHelper {

    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        // try-with-resources closes the stream once decoding is done; an IOException while opening
        // or closing gives null.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        // A null bitmap, or any multiple of 360 such as 0 or -720, returns the same object with no
        // copy made; 450 is passed on and acts as a 90-degree turn.
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The filter flag smooths the resampled pixels; for 90 or 270 degrees the new bitmap's
        // width and height swap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The bitmap of an image file, given its path. */
    public static Bitmap stringToBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
