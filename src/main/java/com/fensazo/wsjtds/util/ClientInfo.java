/*
 * Collects telephony, SIM, build, screen and app-package details for the given Context. The
 * constructor fetches the TelephonyManager, fills a DisplayMetrics from the default display and
 * looks up this app's own PackageInfo, each once. The getters then read those cached objects or
 * the static Build fields. If the package lookup fails, pi stays null and the two version getters
 * return null. The screen size is the one read at construction.
 */
package com.fensazo.wsjtds.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class ClientInfo {
    private Context context;
    private TelephonyManager tm;
    private DisplayMetrics dm;
    private PackageInfo pi;

    public ClientInfo(Context context) {
        this.context = context;
        tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        dm = new DisplayMetrics();
        try {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
            // If the package name is not found, the exception is printed and pi stays null. The
            // display metrics read on the line above are already filled by then.
            pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /*
     * Telephony Manager
     *
     */
    public String getDeviceId() {
        return tm.getDeviceId();
    }

    public String getSimOperator() {
        return tm.getSimOperator();
    }

    public String getSimOperatorName() {
        return tm.getSimOperatorName();
    }

    public String getSimSerialNumber() {
        return tm.getSimSerialNumber();
    }

    public String getSubscriberId() {
        return tm.getSubscriberId();
    }

    public String getNetworkType() {
        // Returns the numeric network-type constant as decimal text, not a readable name.
        return String.valueOf(tm.getNetworkType());
    }

    public String getPhoneType() {
        return String.valueOf(tm.getPhoneType());
    }
    /**
     * Reads the ro.serialno system property by reflection on android.os.SystemProperties. Passing
     * the Class as the receiver works because invoke ignores the receiver for a static method. Any
     * failure (class or method not found, invocation error) is printed and yields null.
     */
    public String getSerialNum(){
        Class<?> c = null;
        try {
            c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            return (String) (get.invoke(c, "ro.serialno"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public String getBRAND(){
        return android.os.Build.BRAND; //品牌
    }

    public String getDEVICE(){
        return android.os.Build.DEVICE;//设备参数
    }

    public String getMODEL(){
        return android.os.Build.MODEL;  //机型
    }

    public String getPRODUCT(){
        return android.os.Build.PRODUCT; //整个产品的名称
    }
    public String getCODENAME(){
        return android.os.Build.VERSION.CODENAME;  //设备当前的系统开发代号
    }
    public String getSDK(){
        // SDK is the older String form of the API level; getSDK_INT below gives the same level
        // from the int field.
        return android.os.Build.VERSION.SDK; //系统的API级别
    }

    public String getSDK_INT(){
        return String.valueOf(android.os.Build.VERSION.SDK_INT); //操作系统版本号
    }

    public String getRELEASE(){
        return android.os.Build.VERSION.RELEASE; //操作系统版本
    }

    /*
     * Display Metrics
     *
     */
    public int getWidthPixels() {
        // These pixel sizes were captured when the constructor ran and are not re-read later.
        return dm.widthPixels;
    }

    public int getHeightPixels() {
        return dm.heightPixels;
    }

    /*
     * Package
     *
     */
    public String getVersionCode() {
        if (pi != null) {
            // versionCode is an int and is returned as its decimal text.
            return String.valueOf(pi.versionCode);
        }
        return null;
    }

    public String getVersionName() {
        if (pi != null) {
            return pi.versionName;
        }
        return null;
    }
}
