/*
 * Resolves a uri to a path in one of two ways. File uris and scheme-less uris return their path
 * part. Any other scheme is queried through the content resolver for the media data column, and
 * the first row's value is returned. A null uri, or a query with no row, gives null.
 */
package com.fensazo.wsjtds.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The file path behind a uri: a file uri's path, or a media uri's data column.
 */
public class UriToPathUtil {
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        // Try-with-resources closes the cursor on every return path, and it also accepts a null
        // cursor.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
