/*
 * Sends the photo picker's image loading to Glide through one shared instance. loadPhoto fills a
 * view asynchronously, and getCacheBitmap waits for a bitmap decoded at the requested size.
 */
package com.fensazo.wsjtds.easyphotos.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fensazo.wsjtds.easyphotos.engine.ImageEngine;

/**
 * Loads the album's images through Glide.
 */
public class GlideEngine implements ImageEngine {
    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadPhoto(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    /** Blocks: call it off the main thread. */
    @Override
    public Bitmap getCacheBitmap(Context context, String path, int width, int height) throws Exception {
        // submit(width, height).get() waits until Glide finishes the decode, so a failed load
        // reaches the caller as the exception that get() throws.
        return Glide.with(context).asBitmap().load(path).submit(width, height).get();
    }
}
