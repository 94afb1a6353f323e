/* Stand-in for the maker's SDK (com.gtdev5.geetolsdk), which can't be had: shows toasts. */
package com.gtdev5.geetolsdk.mylibrary.util;

import android.widget.Toast;

import com.gtdev5.geetolsdk.mylibrary.initialization.GeetolSDK;

public class ToastUtils {
    public static void showShortToast(String text) {
        Toast.makeText(GeetolSDK.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String text) {
        Toast.makeText(GeetolSDK.getContext(), text, Toast.LENGTH_LONG).show();
    }
}
