package com.fensazo.wsjtds.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.MapUtils;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The base of the launcher: shows its layout, asks the server for the app data (kept when it
 * answers), then goes on with jumpToNext() whether or not the server answered.
 */
public abstract class BaseLauncherActivity extends AppCompatActivity {
    protected Activity mActivity;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        setContentView(getLayoutID());
    }

    protected abstract int getLayoutID();

    protected abstract void jumpToNext();

    /** First start: fetch the app data, then go on. */
    protected void initData() {
        requestAppData();
    }

    /** Later starts: refresh the saved app data, then go on. */
    protected void getUpdateInfo() {
        requestAppData();
    }

    private void requestAppData() {
        HttpUtils.getInstance().post("app/update", MapUtils.getCurrencyMap(), new BaseCallback<UpdateBean>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                jumpToNext();
            }

            @Override
            public void onSuccess(Response response, UpdateBean updateBean) {
                if (updateBean != null && updateBean.isIssucc()) {
                    DataSaveUtils.getInstance().saveAppData(updateBean);
                }
                jumpToNext();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                jumpToNext();
            }
        });
    }
}
