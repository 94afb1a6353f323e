/*
 * Collects a fund-balance preview and passes it as string extras to ZfbYuebaoPreviewActivity. The
 * fields are a background image picked from media, a total, gains and a rate. The picked image
 * path is kept in mBackground between the picker's result and the preview tap. The total and rate
 * are required, and the gains default to "0".
 */
package com.fensazo.wsjtds.ui.activity.zfbactivity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.ui.activity.zfbpreview.ZfbYuebaoPreviewActivity;
import com.fensazo.wsjtds.util.MoneyTextWatcher;

/**
 * The zfb fund balance: background picture, total, gains and the 7-day rate.
 */
public class ZfbYuebaoSetActivity extends BaseActivity {
    private static final int REQUEST_BG = 1;
    /**
     * Path returned by getImagePath. It stays null until an image is picked and is sent as it
     * stands.
     */
    private String mBackground;
    private EditText mAllEdit, mGetEdit, mRateEdit;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_zfb_yuebao_set;
    }

    @Override
    protected void initView() {
        initStatuBar();
        setTitle(getString(R.string.fun_zfb_yuebao));
        mAllEdit = findViewById(R.id.et_yeb_all);
        // The total and gains fields use MoneyTextWatcher; the rate field has none.
        mAllEdit.addTextChangedListener(new MoneyTextWatcher(mAllEdit));
        mGetEdit = findViewById(R.id.et_yeb_get);
        mGetEdit.addTextChangedListener(new MoneyTextWatcher(mGetEdit));
        mRateEdit = findViewById(R.id.et_yeb_rate);
        findViewById(R.id.ll_yeb_bg).setOnClickListener(v -> getMediaImage(REQUEST_BG));
        findViewById(R.id.bt_previews).setOnClickListener(v -> {
            showDisclaimer();
            if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {
                onPreview();
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void onPreview() {
        String all = mAllEdit.getText().toString();
        String rate = mRateEdit.getText().toString().trim();
        // The total and rate must be filled; the gains may be left blank.
        if (Utils.isEmpty(all) || Utils.isEmpty(rate)) {
            showToastShort(getString(R.string.transfer_null_tip));
            return;
        }
        Intent intent = new Intent(mContext, ZfbYuebaoPreviewActivity.class);
        intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
        intent.putExtra(FunctionCons.YEB_BG, mBackground);
        // The total is sent as the raw text, not converted with MoneyUtil as the other zfb screens
        // do.
        intent.putExtra(FunctionCons.YEB_ALL_CHARGE, all);
        // Blank gains are sent as "0", so the preview always receives a value.
        intent.putExtra(FunctionCons.YEB_ALL_GETCHARGE, Utils.isEmpty(mGetEdit.getText().toString()) ? "0" : mGetEdit.getText().toString());
        intent.putExtra(FunctionCons.YEB_7_DAYSGET, rate);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BG && resultCode == RESULT_OK && data != null) {
            // Each pick replaces the previous path and thumbnail.
            mBackground = getImagePath(data);
            trySetImage((ImageView) findViewById(R.id.ll_yeb_bg_image), mBackground);
        }
    }
}
