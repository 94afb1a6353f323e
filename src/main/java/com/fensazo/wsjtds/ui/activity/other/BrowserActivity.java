/*
 * Loads the page from the launching intent's "url" extra into a WebView and uses its "title" extra
 * as the screen title. initView has to run before initData, because initData loads into the
 * WebView that initView finds and sets up. The back key steps through the WebView's history before
 * it leaves the screen.
 */
package com.fensazo.wsjtds.ui.activity.other;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;

/**
 * A page in a WebView under a title bar: extras "url" and "title".
 */
public class BrowserActivity extends BaseActivity {
    private WebView mWebView;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_browser;
    }

    @Override
    protected void initView() {
        mWebView = findViewById(R.id.web_browser);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        setTitle(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");
        // When the extra is missing, nothing is loaded and the WebView stays blank.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
