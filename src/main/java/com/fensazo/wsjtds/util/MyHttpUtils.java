/*
 * Sends form POSTs with one shared OkHttp client and turns JSON replies into objects with Gson.
 * post calls onRequestBefore on the calling thread; the outcome arrives later on the main thread.
 * Network errors go to onFailure, and a non-2xx status or an unparsable body goes to onError. Any
 * other reply goes to onSuccess with the parsed object.
 */
package com.fensazo.wsjtds.util;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Form POSTs through OkHttp; the reply is parsed with Gson into the callback's type, and every
 * callback runs on the main thread.
 */
public class MyHttpUtils {
    private static final MyHttpUtils INSTANCE = new MyHttpUtils();
    /**
     * Both timeouts are 10 seconds, and the single client shares its connection pool across
     * requests.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
    private final Gson gson = new Gson();
    /**
     * Every callback is posted through this main-looper handler, so callbacks may touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MyHttpUtils getInstance() {
        return INSTANCE;
    }

    public Object fromJson(String json, Class<?> cls) {
        return gson.fromJson(json, cls);
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    @SuppressWarnings("unchecked")
    public <T> void post(String url, Map<String, String> params, BaseCallback<T> callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Null values are left out of the form, not sent as empty fields.
            if (entry.getValue() != null) {
                body.add(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(url).post(body.build()).build();
        callback.onRequestBefore();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callback.onFailure(request, e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    // Closing frees the connection; onError later reads only the status code.
                    response.close();
                    handler.post(() -> callback.onError(response, response.code(), null));
                    return;
                }
                // string() reads and closes the body. A missing body becomes empty text, which
                // Gson turns into a null result.
                String json = response.body() == null ? "" : response.body().string();
                try {
                    T result = gson.fromJson(json, callback.mType);
                    handler.post(() -> callback.onSuccess(response, result));
                } catch (RuntimeException e) {
                    handler.post(() -> callback.onError(response, response.code(), e));
                }
            }
        });
    }
}
