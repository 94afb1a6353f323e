package com.fensazo.wsjtds.zt;

import android.os.Environment;

/**
 * Where the phone's shared storage lies.
 */
public class MemoryManager {
    public String getPhoneInSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
