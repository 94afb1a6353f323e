/* Stand-in for the maker's SDK (com.gtdev5.geetolsdk), which can't be had: one id for this install, kept. */
package com.gtdev5.geetolsdk.mylibrary.util;

import java.util.UUID;

public class DeviceUtils {
    private static final String UUID_KEY = "gt_device_uuid";

    public static synchronized String getUUID() {
        String uuid = SpUtils.getInstance().getString(UUID_KEY);
        if (Utils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SpUtils.getInstance().putString(UUID_KEY, uuid);
        }
        return uuid;
    }
}
