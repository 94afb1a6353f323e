/*
 * Shows a web page in a WebView under a title bar. The "url" extra is loaded with JavaScript
 * enabled and the page fitted to the screen width. The "title" extra, when present, replaces the
 * title text. Both the left title icon and the right title button close the screen.
 */
package com.fensazo.wsjtds.zt;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;

/**
 * @Type ExplainActivity.java
 * @Desc 网页说明页面
 */
public class ExplainActivity extends BaseActivity {
    @BindView(R.id.iv_title_left)
    ImageView iv_title_left;
    @BindView(R.id.tv_title_tetxt)
    TextView tv_title_tetxt;
    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        initStatuBar(R.color.title);
        // Without a "title" extra, the title keeps whatever text the layout gives it.
        if (title != null) {
            tv_title_tetxt.setText(title);
        }
        initWebView();
    }

    @Override
    protected void initData() {
        // The left icon's listener is set here in code, while the right button is handled by the
        // @OnClick method below.
        iv_title_left.setOnClickListener(view -> {
            finish();
        });
    }

    private void initWebView() {
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // A wide viewport together with overview mode loads the page zoomed out to fit the screen
        // width.
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSupportZoom(true);

        mWebView.getSettings().setJavaScriptEnabled(true);
        String url = getIntent().getStringExtra("url");
        mWebView.loadUrl(url);
    }

    /**
     * btn_title_right has no bound field; it is used only as a click target.
     */
    @OnClick({R.id.btn_title_right})
    public void onClick(View view) {
        finish();

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_explain;
    }
}
