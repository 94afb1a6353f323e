package com.fensazo.wsjtds.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image cut to a circle: digits are a drawable id, anything else a path or URL.
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadCircleImage(Context context, ImageView imageView, String image) {
        Object model = image != null && image.matches("\\d+") ? (Object) Integer.valueOf(image) : image;
        Glide.with(context).load(model).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
