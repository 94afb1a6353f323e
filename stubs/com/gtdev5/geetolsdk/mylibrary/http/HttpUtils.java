/*
 * Stand-in for the maker's SDK (com.gtdev5.geetolsdk), which can't be had. Its server part is the
 * maker's sign-in, billing and account service: this stand-in sends nothing and refuses every
 * request through the callback's failure path, on the main thread, as a reply would arrive.
 */
package com.gtdev5.geetolsdk.mylibrary.http;

import android.os.Handler;
import android.os.Looper;

import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.initialization.GeetolSDK;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;

public class HttpUtils {
    private static final HttpUtils INSTANCE = new HttpUtils();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    private void refuse(String path, BaseCallback<?> callback) {
        String domain = GeetolSDK.getDomain() == null ? "https://api.example/" : GeetolSDK.getDomain();
        Request request = new Request.Builder().url(domain + path).build();
        callback.onRequestBefore();
        handler.post(() -> callback.onFailure(request, new IOException("the account service is not available")));
    }

    public void post(String url, Map<String, String> params, BaseCallback callback) {
        refuse(url, callback);
    }

    public void getVarCode(String tel, String template, String key, BaseCallback callback) {
        refuse("app/sms/send", callback);
    }

    public void userCodeLogin(String tel, String code, String key, BaseCallback callback) {
        refuse("app/user/login", callback);
    }

    public void postFeedBack(String type, String content, BaseCallback callback) {
        refuse("app/feedback/add", callback);
    }

    public void postNews(BaseCallback callback) {
        refuse("app/news", callback);
    }

    public void postRegister(BaseCallback callback) {
        refuse("app/user/register", callback);
    }
}
