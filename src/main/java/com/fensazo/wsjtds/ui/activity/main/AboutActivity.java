/*
 * Shows the about title and fills the version line by putting the value from Utils.getVersion into
 * the version_text string.
 */
package com.fensazo.wsjtds.ui.activity.main;

import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;

/**
 * About: the app's icon, name and version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.about));
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_about_version)).setText(getString(R.string.version_text, Utils.getVersion(this)));
    }
}
