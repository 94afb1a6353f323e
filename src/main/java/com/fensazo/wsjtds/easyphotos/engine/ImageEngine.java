package com.fensazo.wsjtds.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * How the album and the puzzle load images.
 */
public interface ImageEngine {
    void loadPhoto(Context context, String path, ImageView imageView);

    Bitmap getCacheBitmap(Context context, String path, int width, int height) throws Exception;
}
