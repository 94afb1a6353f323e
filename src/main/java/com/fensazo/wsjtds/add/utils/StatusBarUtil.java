package com.fensazo.wsjtds.add.utils;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.githang.statusbar.StatusBarCompat;

/**
 * Colours the status bar from a colour resource.
 */
public class StatusBarUtil {
    public static void setStatusBarColor(Activity activity, int colorRes) {
        StatusBarCompat.setStatusBarColor(activity, ContextCompat.getColor(activity, colorRes), true);
    }
}
