/*
 * Downloads an image by URL with Glide and saves it to a directory, then reports the saved file's
 * path. Constructing an instance starts the work at once. SavePhotoTask loads the bitmap on a
 * background thread with a blocking get. Its onPostExecute hands the bitmap to
 * BitmapUtils.saveBitmapToDir, passing the name "save". SavePhotoCallBack is called only after a
 * successful save; a failed load, directory creation or write produces no callback.
 */
package com.fensazo.wsjtds.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.fensazo.wsjtds.ui.interfaces.SaveBitmapCallBack;

import java.io.File;
import java.io.IOException;

public class DownLoadPhotoUtils {
    private Activity context;
    private String url;
    private int width = 0;
    private int height = 0;
    private String savePath;
    private SavePhotoCallBack savePhotoCallBack;

    /**
     * Starts the download immediately, so the object needs no further calls. Create it on the main
     * thread, as AsyncTask.execute requires. Width and height are the pixel size Glide loads the
     * bitmap at.
     */
    public DownLoadPhotoUtils(Activity context, String url, int width, int height, String savePath, SavePhotoCallBack savePhotoCallBack) {
        this.context = context;
        this.url = url;
        this.width = width;
        this.height = height;
        this.savePath = savePath;
        this.savePhotoCallBack = savePhotoCallBack;
        new SavePhotoTask().execute();
    }

    /**
     * Uses Target.SIZE_ORIGINAL for both sides, which asks Glide for the image at its own size
     * rather than a downsampled one.
     */
    public DownLoadPhotoUtils(Activity context, String url, String savePath, SavePhotoCallBack savePhotoCallBack) {
        this.context = context;
        this.url = url;
        this.savePath = savePath;
        width = Target.SIZE_ORIGINAL;
        height = Target.SIZE_ORIGINAL;
        this.savePhotoCallBack = savePhotoCallBack;
        new SavePhotoTask().execute();
    }

    /***
     * 下载图片的异步任务
     */
    class SavePhotoTask extends AsyncTask<Void, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(Void... voids) {
            Bitmap myBitmap = null;
            try {
                RequestOptions options = new RequestOptions();
                // get() blocks until Glide delivers the bitmap, which is why this runs in
                // doInBackground. Any exception is printed and leaves myBitmap null.
                myBitmap = Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .apply(options)
                        .into(width, height)
                        .get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return myBitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A null bitmap means the download failed; then nothing is saved and no callback runs.
            if (bitmap != null) {
                BitmapUtils.saveBitmapToDir(context, savePath, "save", bitmap, true, new SaveBitmapCallBack() {
                    @Override
                    public void onSuccess(File file) {
                        // The caller's callback is optional: with null the file is still written,
                        // just not reported.
                        if (savePhotoCallBack != null) {
                            savePhotoCallBack.onSuccess(file.getAbsolutePath());
                        }
                    }

                    //文件创建失败
                    @Override
                    public void onCreateDirFailed() {
                    }

                    //文件写入本地IO失败
                    @Override
                    public void onIOFailed(IOException e) {
                    }
                });
            }
        }
    }

    /**
     * Receives the absolute path of the saved file. It is called on the main thread, since
     * onPostExecute runs there.
     */
    public interface SavePhotoCallBack {
        void onSuccess(String filePath);
    }
}
