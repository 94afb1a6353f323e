/*
 * Reads the screen width in pixels from the context's display metrics.
 */
package com.fensazo.wsjtds.add.utils;

import android.content.Context;

/**
 * The screen's size in pixels.
 */
public class ScreenInfoUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
