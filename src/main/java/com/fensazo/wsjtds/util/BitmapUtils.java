/*
 * Writes a bitmap to a new PNG file and reports exactly one outcome to the callback: the folder
 * could not be made, the write failed, or success with the file. When media notification is asked
 * for, the scan is started before success is reported.
 */
package com.fensazo.wsjtds.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.fensazo.wsjtds.easyphotos.utils.media.MediaScannerConnectionUtils;
import com.fensazo.wsjtds.easyphotos.utils.bitmap.SaveBitmapCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a bitmap as a PNG into a folder, named by the prefix and the time.
 */
public class BitmapUtils {

    public static void saveBitmapToDir(Activity activity, String dir, String prefix, Bitmap bitmap, boolean notifyMedia,
                                       SaveBitmapCallBack callBack) {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            callBack.onCreateDirFailed();
            return;
        }
        // Names differ only by millisecond, so two saves with one prefix in the same millisecond
        // write the same file.
        File file = new File(folder, prefix + "_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect. The stream is closed on both
            // the success and the failure path.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            callBack.onIOFailed(e);
            return;
        }
        if (notifyMedia) {
            MediaScannerConnectionUtils.refresh(activity, file.getAbsolutePath());
        }
        callBack.onSuccess(file);
    }
}
