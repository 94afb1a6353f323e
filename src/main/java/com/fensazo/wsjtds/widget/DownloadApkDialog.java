/*
 * Builds the AlertDialog once in the constructor from the bean's message, and show() displays it.
 * The negative button has a null handler, so it only dismisses.
 */
package com.fensazo.wsjtds.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.gtdev5.geetolsdk.mylibrary.beans.GetNewBean;

/**
 * Says that a new version is out, and opens its download page.
 */
public class DownloadApkDialog {
    private final AlertDialog dialog;

    public DownloadApkDialog(Activity activity, GetNewBean bean, String fileProviderAuthority) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(bean.getMsg())
                .setNegativeButton("以后再说", null)
                .setPositiveButton("立即更新", (d, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName()))))
                .create();
    }

    public void show() {
        dialog.show();
    }
}
