package com.fensazo.wsjtds.utils;

import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.fensazo.wsjtds.util.MyHttpUtils;

import java.util.Map;

/**
 * The account form posts (login, register) to the server the caller names.
 */
public class HttpUtilsNew {
    private static final HttpUtilsNew INSTANCE = new HttpUtilsNew();

    public static HttpUtilsNew getInstance() {
        return INSTANCE;
    }

    /** The tag names the request in logs only. */
    public void post(String url, Map<String, String> params, BaseCallback<ResultBean> callback, String tag) {
        MyHttpUtils.getInstance().post(url, params, callback);
    }
}
