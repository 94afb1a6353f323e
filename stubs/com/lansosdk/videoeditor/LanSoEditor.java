/*
 * Stand-in for the video SDK (com.lansosdk), which can't be had: its editing is handed to
 * Debian's ffmpeg (see VideoEditor); there is nothing to load, so init only keeps the context.
 */
package com.lansosdk.videoeditor;

import android.content.Context;

public class LanSoEditor {
    static Context context;

    public static void initSDK(Context ctx, String key) {
        context = ctx.getApplicationContext();
    }
}
