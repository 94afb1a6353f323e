/*
 * Gathers static helpers: a login gate driven by a server switch, the same switch lookup with
 * errors swallowed, trimming of trailing zeros from a decimal string, and a check that the cached
 * config carries a wxid.
 */
package com.fensazo.wsjtds.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.fensazo.wsjtds.base.BaseActivity;

import java.util.List;

public class Utils {
    /**
     * Returns true when the caller may proceed; it returns false only when the switch for code is
     * on and the user is not logged in, after showing a toast and starting loginActivity, or when
     * an exception is thrown.
     */
    public static boolean isRecharge(String code, Activity activity, Class loginActivity){

        if(activity==null){
            return true;
        }
        if(loginActivity==null){
            return true;
        }
        try {
            boolean openBySwt = isOpenBySwt(code);
            if (openBySwt) {
                // The logged-in flag is read as a boolean stored under the BaseActivity.USER_NAME
                // key.
                boolean login = SpUtils.getInstance().getBoolean(BaseActivity.USER_NAME);
                if (login) {
                    //继续处理
                    return true;
                } else {
                    Toast.makeText(activity, "您还未登录，请先登录。", Toast.LENGTH_LONG).show();
                    activity.startActivity(new Intent(activity, loginActivity));
                    return false;
                }
            } else {
                //继续处理
                return true;
            }
        }catch (Exception e){
            return false;
        }
    }

    public static boolean isOpenBySwt(String code) {
        boolean openBySwt = false;
        if(TextUtils.isEmpty(code)){
            return false;
        }
        // Any exception leaves the result false, so an error reads as switch off.
        try {
            UpdateBean update = DataSaveUtils.getInstance().getUpdate();
            if (update != null) {
                List<Swt> swt = update.getSwt();
                if (swt != null) {
                    for (Swt swt1 : swt) {
                        if (swt1.getCode().equals(code)) {
                            if (swt1.getVal1() == 1) {
                                openBySwt = true;
                            }
                            // Stops at the first matching code, so a later duplicate entry cannot
                            // change the result.
                            break;
                        }
                    }

                }
            }
        }catch (Exception e){
        }
        return openBySwt;
    }

    public static String replace(String s) {
        if (s == null) return s;
        // Runs only when a dot appears after the first character: "12.500" becomes "12.5",
        // "12.000" becomes "12." and then "12", while "100" and ".50" are returned unchanged.
        if (s.indexOf(".") > 0) {
            //正则表达
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    public static boolean wxID(UpdateBean updateBean){
        if(updateBean==null)return false;
        if(updateBean.getConfig()==null)return false;
        if (TextUtils.isEmpty(updateBean.getConfig().getWxid()))return false;
        return true;
    }
}
