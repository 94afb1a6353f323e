/*
 * Runs on a worker thread that renders the photos in list order, writes each one as a PNG, and
 * then posts the list of files to the main thread. The render method does the pixel work for one
 * photo, and drawText draws its text stickers. Layers go on in a fixed order: filter, then
 * rotation, then stickers, then the brush layer on top, so brush strokes cover stickers. The
 * listener is called only when every photo is saved. An IOException stops the loop and shows a
 * toast instead, and files already written stay on disk.
 */
package com.fensazo.wsjtds.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.util.TypedValue;

import com.gtdev5.geetolsdk.mylibrary.base.BaseGTActivity;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.easyphotos.models.MoveInfo;
import com.fensazo.wsjtds.easyphotos.models.album.entity.Photo;
import com.fensazo.wsjtds.easyphotos.utils.ImageHelper;
import com.fensazo.wsjtds.easyphotos.utils.media.MediaScannerConnectionUtils;
import com.fensazo.wsjtds.picedit.marker.models.PicEdit;
import com.fensazo.wsjtds.picedit.marker.models.ViewType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * The editor's save step: each photo is written into Constants.SAVE_PATH with its filter,
 * rotation, stickers (text and pictures, where they were moved to) and brush strokes. The editor
 * shows a photo centred in a box as wide as the screen and fitHeight high (a tall photo narrower
 * than the box), so what it placed there is mapped through that shown rectangle to the photo's own
 * pixels.
 */
public class SavePhotoUtils {

    /**
     * Called on the main thread with the saved files, in the same order as the photos.
     */
    public interface ISavePhotoListener {
        void onSaveSuccess(List<File> files);
    }

    /**
     * Returns at once, and the work happens later. The activity is used from the worker thread for
     * its resources and for the media scan.
     */
    public void SavePhotoUtils(BaseGTActivity activity, List<Photo> photos, ISavePhotoListener listener) {
        // A handler on the main looper makes the listener and the toast run on the UI thread,
        // whatever thread called this method.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<File> files = new ArrayList<>();
            File dir = new File(Constants.SAVE_PATH);
            // If the folder cannot be made, the first FileOutputStream throws and the save ends
            // with the failure toast.
            dir.mkdirs();
            // The screen width in pixels is the width of the box the editor showed photos in, and
            // sticker positions are mapped from it.
            int shownWidth = activity.getResources().getDisplayMetrics().widthPixels;
            // Text is sized at 20sp in shown-box units, for example 60 px at a scaled density of
            // 3. The scale in render later lifts it to photo pixels.
            float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, activity.getResources().getDisplayMetrics());
            try {
                for (int i = 0; i < photos.size(); i++) {
                    Bitmap bitmap = render(activity, photos.get(i), shownWidth, textSize);
                    // The index keeps names distinct within one save even when the clock has not
                    // moved between photos.
                    File file = new File(dir, "edit_" + System.currentTimeMillis() + "_" + i + ".png");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        // PNG is lossless, so the encoder ignores the quality value of 100.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    // The media scan lets the gallery list the new file.
                    MediaScannerConnectionUtils.refresh(activity, file.getAbsolutePath());
                    files.add(file);
                }
                main.post(() -> listener.onSaveSuccess(files));
            } catch (IOException e) {
                main.post(() -> ToastUtils.showShortToast("保存失败"));
            }
        }).start();
    }

    /**
     * Does all sticker maths in shown-box pixels and scales it once per sticker. This keeps each
     * sticker's size and place relative to the photo as they were on screen.
     */
    static Bitmap render(BaseGTActivity activity, Photo photo, int shownWidth, float textSize) {
        Bitmap source = BitmapFactory.decodeFile(photo.getPath());
        if (photo.getFilter() != null) {
            try {
                GPUImage gpuImage = new GPUImage(activity);
                gpuImage.setImage(source);
                gpuImage.setFilter(photo.getFilter());
                source = gpuImage.getBitmapWithFilterApplied();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        // Rotation comes before any measuring, so the widths and heights below are those of the
        // turned photo.
        source = ImageHelper.rotateBitmap(source, photo.degree);
        // A Canvas can draw only into a mutable bitmap, and decodeFile returns an immutable one by
        // default.
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        // Without a stored fitHeight, the photo is taken to fill the screen width. For example, a
        // 3000x4000 photo on a 1080-wide screen gives round(4000*1080/3000) = 1440.
        int shownHeight = photo.getFitHeight() > 0 ? photo.getFitHeight() : Math.round(result.getHeight() * shownWidth / (float) result.getWidth());
        // The photo fills the box height, narrowed to the screen width if it would be wider. With
        // fitHeight 1200, a 3000x4000 photo is 900 wide. With fitHeight 810, a 4000x3000 photo
        // gives 1080.
        float shownPhotoWidth = Math.min(shownWidth, shownHeight * result.getWidth() / (float) result.getHeight());
        // Photo pixels per shown pixel, for example 3000/900 ≈ 3.33.
        float scale = result.getWidth() / shownPhotoWidth;
        if (photo.getPicEdits() != null) {
            for (PicEdit edit : photo.getPicEdits()) {
                // Saving and restoring keeps each sticker's transform from reaching the next
                // sticker.
                canvas.save();
                canvas.scale(scale, scale);
                MoveInfo move = edit.getMoveInfo();
                // Stickers are placed relative to the photo's centre in shown pixels.
                canvas.translate(shownPhotoWidth / 2f, shownHeight / 2f);
                if (move != null) {
                    // X is in shown pixels, while Hp is a fraction of the shown height. For
                    // example, 0.25 of 1200 moves the sticker down 300.
                    canvas.translate(move.getTranslateX(), move.getHp() * shownHeight);
                    // Translating, then rotating, then scaling makes the sticker turn and grow
                    // about its own centre.
                    canvas.rotate(move.getRotation());
                    canvas.scale(move.getScaleX(), move.getScaleY());
                }
                if (edit.getViewType() == ViewType.TEXT) {
                    drawText(canvas, edit, textSize);
                } else if (edit.getViewType() == ViewType.IMAGE && edit.getPicData() != null) {
                    Bitmap sticker = BitmapFactory.decodeByteArray(edit.getPicData(), 0, edit.getPicData().length);
                    // The sticker is centred on the origin so the transforms above act on its
                    // middle.
                    canvas.drawBitmap(sticker, -sticker.getWidth() / 2f, -sticker.getHeight() / 2f, null);
                }
                canvas.restore();
            }
        }
        if (photo.getBrushPicData() != null) {
            // The brush layer spans the whole box it was drawn in: only the part over the photo is
            // drawn onto it.
            Bitmap brush = BitmapFactory.decodeByteArray(photo.getBrushPicData(), 0, photo.getBrushPicData().length);
            // Applies the same fit rule in brush pixels. A 1080x1440 brush over a 3000x4000 photo
            // gives 1080, and over a 3000x5000 photo it gives 864.
            float brushPhotoWidth = Math.min(brush.getWidth(), brush.getHeight() * result.getWidth() / (float) result.getHeight());
            // For the 864 case, (1080-864)/2 = 108 px is cut from each side.
            int inset = Math.round((brush.getWidth() - brushPhotoWidth) / 2);
            // The crop is stretched over the whole photo, and FILTER_BITMAP_FLAG smooths the
            // upscale.
            canvas.drawBitmap(brush, new Rect(inset, 0, brush.getWidth() - inset, brush.getHeight()),
                    new Rect(0, 0, result.getWidth(), result.getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        return result;
    }

    /** Horizontal text on one line, or (direction 1) one character a line, centred. */
    private static void drawText(Canvas canvas, PicEdit edit, float textSize) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(edit.getTextColor());
        // An alpha of 0 counts as unset and keeps the colour's own alpha. An alpha of 0.5 gives
        // 128.
        if (edit.getAlpha() != 0) {
            paint.setAlpha(Math.round(edit.getAlpha() * 255));
        }
        paint.setTextAlign(Paint.Align.CENTER);
        String text = edit.getText() == null ? "" : edit.getText();
        // Splitting at every position except the start gives one line per char, so "ab" becomes
        // "a" and "b". Empty text gives one empty line.
        String[] lines = edit.getTextDirection() == 0 ? new String[]{text} : text.split("(?!^)");
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        // Places the first baseline so the block is centred on the origin. For example, with a
        // line height of 70, an ascent of -56 and 3 lines, y = -105 + 56 = -49.
        float y = -lineHeight * lines.length / 2f - metrics.ascent;
        for (String line : lines) {
            canvas.drawText(line, 0, y, paint);
            y += lineHeight;
        }
    }
}
