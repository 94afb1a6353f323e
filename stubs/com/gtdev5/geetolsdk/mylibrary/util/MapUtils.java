/* Stand-in for the maker's SDK (com.gtdev5.geetolsdk), which can't be had: the fields every request carries. */
package com.gtdev5.geetolsdk.mylibrary.util;

import android.content.Context;

import com.gtdev5.geetolsdk.mylibrary.initialization.GeetolSDK;

import java.util.HashMap;

public class MapUtils {
    public static HashMap<String, String> getCurrencyMap() {
        Context context = GeetolSDK.getContext();
        HashMap<String, String> map = new HashMap<>();
        map.put("appid", context.getPackageName());
        map.put("ver", Utils.getVersion(context));
        map.put("device", DeviceUtils.getUUID());
        map.put("user_id", Utils.getUserId());
        map.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        return map;
    }
}
