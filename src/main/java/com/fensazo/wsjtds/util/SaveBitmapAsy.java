/*
 * Loads the image behind a content Uri off the main thread, writes it out through
 * ImageUtils.writeBitmapToternerFile and passes the returned path to a SavaBitAsyCallback on the
 * UI thread. An optional ProgressBar is made visible in onPreExecute and hidden again in
 * onPostExecute. onPostExecute calls the callback without a null check, so when the ProgressBar
 * constructor is used, setCallback must be called before the task finishes.
 */
package com.fensazo.wsjtds.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ProgressBar;

import java.io.IOException;

public class SaveBitmapAsy extends AsyncTask<Uri,Void,String> {
    private SavaBitAsyCallback callback;
    private Context context;
    private ProgressBar progressBar;
    /**
     * Stays null if reading or writing the image fails, so the callback then receives null.
     */
    private String picturePath;

    public void setCallback(SavaBitAsyCallback callback) {
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Uri... uris) {
        //当取消任务时取消图片处理
        if(isCancelled()){
            // A task cancelled before it starts returns here; AsyncTask then runs onCancelled
            // instead of onPostExecute, so the callback is not called.
            return null;
        }
        //读取uri对应的图片并保存为文件
        Bitmap imgshare;
        try {
            // Only the first Uri is read; any further Uris passed to execute are ignored.
            imgshare= MediaStore.Images.Media.getBitmap(context.getContentResolver(), uris[0]);
            picturePath  = ImageUtils.writeBitmapToternerFile(context,imgshare, 100);//返回这个存储的地址
        } catch (IOException e) {
            e.printStackTrace();
        }
        return picturePath;
    }



    public SaveBitmapAsy(Context context,ProgressBar progressBar) {
        this.context = context;
        this.progressBar = progressBar;
    }
    public SaveBitmapAsy(Context context,SavaBitAsyCallback callback) {
        this.context = context;
        this.callback=callback;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if(progressBar!=null){
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        if(progressBar!=null){
            progressBar.setVisibility(View.GONE);
        }
        callback.CallBack(s);
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);
        if(isCancelled()){
            return;
        }
    }

    @Override
    protected void onCancelled(String s) {
        super.onCancelled(s);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    public interface SavaBitAsyCallback{
        void CallBack(String path);
    }
}
