/*
 * Checks runtime permissions, asks only for the ones not yet granted, and then sorts the system's
 * answer into three outcomes. A screen first calls checkAndRequestPermissionsInActivity, and a
 * false return means a request is now pending. The system later hands the result to the activity,
 * which passes it to onPermissionResult along with a PermissionCallBack. Both steps share
 * REQUEST_CODE, which the activity can match to pick out this request.
 */
package com.fensazo.wsjtds.add.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions of the video tools.
 */
public class PermissionUtil {
    public static final int REQUEST_CODE = 1101;

    public interface PermissionCallBack {
        void onSuccess();

        void onShouldShow();

        void onFailed();
    }

    /** True when all are granted; else asks for the missing ones. */
    public static boolean checkAndRequestPermissionsInActivity(Activity activity, String[] permissions) {
        // A repeat call asks again only for what is still missing.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), REQUEST_CODE);
        return false;
    }

    public static void onPermissionResult(Activity activity, String[] permissions, int[] grantResults, PermissionCallBack callBack) {
        for (int i = 0; i < permissions.length; i++) {
            // Stops at the first refused permission. It calls onShouldShow when the system would
            // still show a rationale, and onFailed otherwise. onSuccess runs only when nothing was
            // refused, which includes an empty array.
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    callBack.onShouldShow();
                } else {
                    callBack.onFailed();
                }
                return;
            }
        }
        callBack.onSuccess();
    }
}
