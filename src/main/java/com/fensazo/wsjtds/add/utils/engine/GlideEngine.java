/*
 * Loads pictures into image views through one shared instance. Still photos go through the album's
 * own Glide engine, while GIFs are loaded here as animated GIFs with Glide. Glide.with(context)
 * ties each load to that context's lifecycle.
 */
package com.fensazo.wsjtds.add.utils.engine;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the video tools' pictures and GIFs through Glide.
 */
public class GlideEngine {
    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine getInstance() {
        return INSTANCE;
    }

    public void loadPhoto(Context context, String path, ImageView imageView) {
        com.fensazo.wsjtds.easyphotos.utils.GlideEngine.getInstance().loadPhoto(context, path, imageView);
    }

    public void loadGif(Context context, String path, ImageView imageView) {
        Glide.with(context).asGif().load(path).into(imageView);
    }
}
