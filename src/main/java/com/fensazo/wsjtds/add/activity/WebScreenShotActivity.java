package com.fensazo.wsjtds.add.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.ui.interfaces.SaveBitmapCallBack;
import com.fensazo.wsjtds.util.BitmapUtils;

import java.io.File;
import java.io.IOException;

/**
 * Loads the "url" extra in a WebView; "save" writes the whole page as one long image into
 * Constants.SAVE_PATH.
 */
public class WebScreenShotActivity extends BaseActivity {
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Lets the WebView draw the parts of the page that are off screen.
        WebView.enableSlowWholeDocumentDraw();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_web_screenshot;
    }

    @Override
    protected void initView() {
        setTitle("网页截图", "保存", v -> savePage());
        mWebView = findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    private void savePage() {
        // The page fills its parent, so the image is at least the parent's size.
        View frame = (View) mWebView.getParent();
        int height = (int) (mWebView.getContentHeight() * getResources().getDisplayMetrics().density);
        Bitmap page = Bitmap.createBitmap(frame.getWidth(), Math.max(height, frame.getHeight() - mWebView.getTop()), Bitmap.Config.ARGB_8888);
        mWebView.draw(new Canvas(page));
        BitmapUtils.saveBitmapToDir(this, Constants.SAVE_PATH, "web", page, true, new SaveBitmapCallBack() {
            @Override
            public void onSuccess(File file) {
                showToastShort("已保存到" + file.getParent());
            }

            @Override
            public void onIOFailed(IOException exception) {
                showToastShort("保存失败");
            }

            @Override
            public void onCreateDirFailed() {
                showToastShort("保存失败");
            }
        });
    }
}
