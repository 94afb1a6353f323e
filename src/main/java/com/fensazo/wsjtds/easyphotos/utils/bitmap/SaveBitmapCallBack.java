package com.fensazo.wsjtds.easyphotos.utils.bitmap;

import java.io.File;
import java.io.IOException;

/**
 * The outcome of saving a bitmap to a file.
 */
public interface SaveBitmapCallBack {
    void onSuccess(File file);

    void onIOFailed(IOException exception);

    void onCreateDirFailed();
}
