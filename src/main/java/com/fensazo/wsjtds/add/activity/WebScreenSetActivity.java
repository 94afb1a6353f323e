/*
 * Takes a web address typed or pasted into the edit box, reduces it to a single URL with a scheme,
 * and opens WebScreenShotActivity with it. The generated binding routes the three bound views'
 * clicks to onClick. The header's right button instead opens BrowserActivity on a fixed help page.
 */
package com.fensazo.wsjtds.add.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.ui.activity.other.BrowserActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebScreenSetActivity extends BaseActivity {

    @BindView(R.id.et_content)
    EditText mContentEdit;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_webscreenset;
    }

    @Override
    protected void initView() {
        initStatuBar(R.color.title);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * One handler serves all three views, so it branches on the clicked view's id.
     */
    @OnClick({R.id.tv_start, R.id.tv_right, R.id.iv_back})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.tv_right) {
            Intent intent = new Intent(mContext, BrowserActivity.class);
            intent.putExtra("url", "https://help.example/guide.html");
            intent.putExtra("title", "使用说明");
            startActivity(intent);
        } else if (i == R.id.tv_start) {
            String content = mContentEdit.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShortToast("请输入或粘贴网址");
                return;
            }
            if (!content.contains("http://") && !content.contains("https://")) {
                Matcher found = Patterns.WEB_URL.matcher(content);
                content = "http://" + (found.find() ? found.group() : content.trim());
            }
            // Pull the URL out of pasted text: drop what comes before the scheme and after the first space
            if (content.contains(" ")) {
                content = content.substring(content.indexOf(content.contains("https://") ? "https://" : "http://"));
                if (content.contains(" ")) {
                    content = content.substring(0, content.indexOf(" "));
                }
            }
            Pattern patten = Patterns.WEB_URL;
            Matcher matcher = patten.matcher(content);
            // matches() needs the whole remaining string to be a URL, unlike the find() used
            // above, so leftover text still fails here.
            if (!matcher.matches()) {
                ToastUtils.showShortToast("请输入或粘贴有效网址");
                return;
            }
            Intent intent = new Intent(WebScreenSetActivity.this, WebScreenShotActivity.class);
            intent.putExtra("url", content);
            startActivity(intent);
        }
    }
}
