/*
 * Answers whether a feature switch is on by looking up its code in the switch list of the
 * UpdateBean cached by DataSaveUtils; the two overloads differ only in what they return when
 * nothing matches.
 */
package com.fensazo.wsjtds.util;

import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;

import java.util.List;

/**
 * 开关工具类
 */
public class SwitchUtils {


    /**
     * 验证开关，默认关闭
     */
    public static boolean isOpenSwitch(String code) {
        UpdateBean update = DataSaveUtils.getInstance().getUpdate();
        if (update != null) {
            List<Swt> swt = update.getSwt();
            if (swt != null) {
                for (Swt swt1 : swt) {
                    // The first entry with a matching code decides: val1 of 1 means on and any
                    // other value means off, and later entries with the same code are never read,
                    // so for entries a:0 then a:1, isOpenSwitch("a") is false.
                    if (swt1.getCode().equals(code)) {
                        if (swt1.getVal1() == 1) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static boolean isOpenSwitch(String code, boolean answer) {
        UpdateBean update = DataSaveUtils.getInstance().getUpdate();
        if (update != null) {
            List<Swt> swt = update.getSwt();
            if (swt != null) {
                for (Swt swt1 : swt) {
                    if (swt1.getCode().equals(code)) {
                        if (swt1.getVal1() == 1) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
            }
        }
        // Reached only when there is no cached data, no switch list or no matching code; the first
        // overload returns false in that case.
        return answer;
    }
}
