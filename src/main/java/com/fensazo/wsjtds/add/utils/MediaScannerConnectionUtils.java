package com.fensazo.wsjtds.add.utils;

import android.content.Context;

/**
 * Tells the media store about a new file: the same as the album's helper.
 */
public class MediaScannerConnectionUtils {
    public static void refresh(Context context, String path) {
        com.fensazo.wsjtds.easyphotos.utils.media.MediaScannerConnectionUtils.refresh(context, path);
    }
}
