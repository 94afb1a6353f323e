/*
 * Stand-in for the maker's SDK (com.gtdev5.geetolsdk), which can't be had: text checks, the app
 * version, the network state, the stored login and the wx-installed check.
 */
package com.gtdev5.geetolsdk.mylibrary.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.AliOssBean;

public class Utils {
    private static final String USER_ID = "gt_user_id";
    private static final String USER_TEL = "gt_user_tel";
    private static final String USER_KEY = "gt_user_key";
    private static final String ALI_OSS = "gt_ali_oss";

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void setLoginInfo(String userId, String tel, String key) {
        SpUtils.getInstance().putString(USER_ID, userId);
        SpUtils.getInstance().putString(USER_TEL, tel);
        SpUtils.getInstance().putString(USER_KEY, key);
    }

    public static String getUserId() {
        return SpUtils.getInstance().getString(USER_ID);
    }

    public static boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The upload settings the server hands out; null until it has. */
    public static AliOssBean getAliOssParam() {
        String json = SpUtils.getInstance().getString(ALI_OSS);
        return isEmpty(json) ? null : new Gson().fromJson(json, AliOssBean.class);
    }
}
