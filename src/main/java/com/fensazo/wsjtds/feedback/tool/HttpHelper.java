package com.fensazo.wsjtds.feedback.tool;

import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.MapUtils;

import java.util.HashMap;

/**
 * Account requests to the maker's server.
 */
public class HttpHelper {
    private static final String LOGIN_OUT = "user.loginout";

    /** Deletes the account of the phone number, checked with the SMS code. */
    public static void loginOut(String tel, String code, String key, BaseCallback<ResultBean> callback) {
        HashMap<String, String> map = MapUtils.getCurrencyMap();
        map.put("tel", tel);
        map.put("code", code);
        map.put("key", key);
        HttpUtils.getInstance().post(LOGIN_OUT, map, callback);
    }
}
