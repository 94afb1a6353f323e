package com.fensazo.wsjtds.picedit.marker.models;

import android.app.Activity;
import android.content.Intent;

import com.fensazo.wsjtds.picedit.marker.EnhanceActivity;

import java.io.Serializable;

/**
 * The starting values of the beautify screen (brightness, contrast, saturation; 1 is unchanged).
 * Its result comes back under request 16 with the new photo's path as "BLEnhanceParam_path".
 */
public class BLEnhanceParam implements Serializable {
    public static final int REQUEST_CODE = 16;
    public static final String RESULT_PATH = "BLEnhanceParam_path";
    public float brightness = 1f;
    public float contrast = 1f;
    public float saturation = 1f;

    public static void startActivity(Activity activity, String path, BLEnhanceParam param) {
        Intent intent = new Intent(activity, EnhanceActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("param", param);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
