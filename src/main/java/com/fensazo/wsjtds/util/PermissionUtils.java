/*
 * Checks runtime permissions and requests those not yet granted. Callers start with
 * checkPermission or checkAndRequestMorePermissions. In the permission-result handler, they call
 * onRequestMorePermissionsResult with the same list; it separates granted, denied, and denied with
 * ask-no-more. toAppSetting opens the app's settings page for that last case. Every request casts
 * the context to Activity, so it must be one.
 */
package com.fensazo.wsjtds.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: the storage and camera permissions that the photo screens need.
 */
public class PermissionUtils {
    public static String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public interface PermissionRequestSuccessCallBack {
        void onHasPermission();
    }

    public interface PermissionCheckCallBack {
        void onHasPermission();

        void onUserHasAlreadyTurnedDown(String... permission);

        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }

    /**
     * Returns the given permissions that are not granted, in their order; an empty list means all
     * are granted.
     */
    private static List<String> denied(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * True when every permission is granted; else asks for the missing ones (request 1133).
     */
    public static boolean checkPermission(Context context) {
        List<String> denied = denied(context, permissions);
        if (denied.isEmpty()) {
            return true;
        }
        // The answer reaches the activity later under code 1133, so false means only that a
        // request is pending.
        ActivityCompat.requestPermissions((Activity) context, denied.toArray(new String[0]), 1133);
        return false;
    }

    public static void checkAndRequestMorePermissions(Context context, String[] permissions, int requestCode,
                                                      PermissionRequestSuccessCallBack callBack) {
        List<String> denied = denied(context, permissions);
        if (denied.isEmpty()) {
            callBack.onHasPermission();
        } else {
            ActivityCompat.requestPermissions((Activity) context, denied.toArray(new String[0]), requestCode);
        }
    }

    public static void onRequestMorePermissionsResult(Context context, String[] permissions, PermissionCheckCallBack callBack) {
        List<String> denied = denied(context, permissions);
        if (denied.isEmpty()) {
            callBack.onHasPermission();
            return;
        }
        List<String> dontAsk = new ArrayList<>();
        for (String permission : denied) {
            // After a denial, false here means the system will not show the prompt again, so only
            // the settings page can grant it.
            if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                dontAsk.add(permission);
            }
        }
        // Blocked permissions take precedence, and only they are reported. For example, camera
        // denied with storage blocked reports storage alone.
        if (dontAsk.isEmpty()) {
            callBack.onUserHasAlreadyTurnedDown(denied.toArray(new String[0]));
        } else {
            callBack.onUserHasAlreadyTurnedDownAndDontAsk(dontAsk.toArray(new String[0]));
        }
    }

    public static void toAppSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets a context that is not an activity start the settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
