package com.fensazo.wsjtds.add.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.fensazo.wsjtds.base.Addresss;

import java.util.List;

/**
 * Small helpers of the tools: empty text, dp, the channel meta-data, and the region check.
 */
public class CommonUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The manifest's application meta-data under the key, or null. */
    public static String getChannelValue(Context context, String metaKey) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(metaKey);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** True when the located place lies in one of the regions the app data names. */
    public static boolean isShowWebPageByIpAddesss(Addresss addresss, List<String> regions, Context context) {
        if (addresss == null || addresss.getResult() == null || addresss.getResult().getArea() == null || regions == null) {
            return false;
        }
        for (String region : regions) {
            if (!isEmpty(region) && addresss.getResult().getArea().contains(region)) {
                return true;
            }
        }
        return false;
    }
}
