/*
 * Stand-in for the maker's SDK (com.gtdev5.geetolsdk), which can't be had. Its server part is the
 * maker's sign-in, billing and account service: this stand-in sends nothing and answers every
 * request as refused (403) through the callback's error path, on the main thread, as a reply
 * would arrive.
 */
package com.gtdev5.geetolsdk.mylibrary.http;

import android.os.Handler;
import android.os.Looper;

import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.initialization.GeetolSDK;

import java.io.IOException;
import java.util.Map;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtils {
    private static final HttpUtils INSTANCE = new HttpUtils();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    private void refuse(String path, BaseCallback<?> callback) {
        String domain = GeetolSDK.getDomain() == null ? "https://api.example/" : GeetolSDK.getDomain();
        Request request = new Request.Builder().url(domain + path).build();
        Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(403)
                .message("the account service is not available").build();
        callback.onRequestBefore();
        handler.post(() -> callback.onError(response, response.code(), new IOException(response.message())));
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
