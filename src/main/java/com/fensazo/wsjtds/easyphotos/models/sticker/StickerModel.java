package com.fensazo.wsjtds.easyphotos.models.sticker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.fensazo.wsjtds.easyphotos.utils.bitmap.SaveBitmapCallBack;
import com.fensazo.wsjtds.util.BitmapUtils;

/**
 * Saves what a sticker group shows: the group is drawn, cut to the image group inside it and
 * written as a PNG into the folder, named by the prefix and the time.
 */
public class StickerModel {

    public void save(Activity activity, ViewGroup stickerGroup, View imageGroup, int width, int height, String dir,
                     String prefix, boolean notifyMedia, SaveBitmapCallBack callBack) {
        Bitmap whole = Bitmap.createBitmap(Math.max(1, stickerGroup.getWidth()), Math.max(1, stickerGroup.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(whole);
        canvas.drawColor(Color.WHITE);
        stickerGroup.draw(canvas);
        int left = Math.max(0, imageGroup.getLeft());
        int top = Math.max(0, imageGroup.getTop());
        int w = Math.max(1, Math.min(width, whole.getWidth() - left));
        int h = Math.max(1, Math.min(height, whole.getHeight() - top));
        BitmapUtils.saveBitmapToDir(activity, dir, prefix, Bitmap.createBitmap(whole, left, top, w, h), notifyMedia, callBack);
    }
}
