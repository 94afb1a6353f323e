package com.fensazo.wsjtds.easyphotos.utils.media;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Tells the media store about a new file, so that the gallery shows it.
 */
public class MediaScannerConnectionUtils {
    public static void refresh(Context context, String path) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }
}
