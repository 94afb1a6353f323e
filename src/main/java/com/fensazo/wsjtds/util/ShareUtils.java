/*
 * Holds one process-wide instance, created lazily with the Context passed on the first getInstance
 * call, on which the text and image share methods for each target are called; the image methods
 * accept either a file path or a Bitmap.
 */
package com.fensazo.wsjtds.util;

import android.content.Context;
import android.graphics.Bitmap;

public class ShareUtils {
    private static ShareUtils instance;
    private Context context;

    private ShareUtils(Context context) {
        this.context = context;
    }

    public static ShareUtils getInstance(Context context) {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (ShareUtils.class) {
                if (instance == null) {
                    // Later calls return this instance and ignore their Context argument.
                    instance = new ShareUtils(context);
                }
            }
        }
        return instance;
    }

    public void shareText2Wechat(String content) { }

    public void shareText2QQ(String content) {}

    public void shareText2QQZone(String content) {}

    public void shareImage2Wechat(String imagepath) {
    }
    public void shareImage2Wechat(Bitmap bitmap) {

    }

    public void shareImage2WeMoment(String imagepath) {
    }
    public void shareImage2WeMoment(Bitmap imagepath) {
    }

    public void shareImage2WeMoment(String content, String imagepath) {
    }

    public void shareImage2WeMoment(String content,Bitmap imagebitmao) {
    }
    public void shareImage2QQ(String imagepath) {

    }

    public void shareImage2QQ(Bitmap bitmap) {

    }
    public void OneKeyShare(String text){

    }
}
