/*
 * Collects the inputs for a balance preview and hands them to QQCountPreviewActivity as Intent
 * extras. The inputs are a screenshot picked from media, a balance and a coin amount. The chosen
 * image path is saved under the preference key qq_count_img_path: initData restores it when the
 * screen opens, and onActivityResult replaces it after a new pick. The preview button goes on only
 * when the disclaimer flag is set. OnPreView then stops early without an image path or a balance.
 */
package com.fensazo.wsjtds.ui.activity.qqactivity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.ui.activity.qqpreview.QQCountPreviewActivity;
import com.fensazo.wsjtds.util.MoneyTextWatcher;
import com.fensazo.wsjtds.util.MoneyUtil;
import com.fensazo.wsjtds.util.SPUtil;

public class QQCountSetActivity extends BaseActivity {

    private ImageView iv_qqscreen_shut;
    /**
     * Null until an image is restored from preferences or picked; OnPreView treats null as no
     * screenshot chosen.
     */
    private String st_qqscreen_imagepath;
    private EditText et_yue;
    private EditText et_qcoin;
    private EditText et_jifen;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_qqcount_set;
    }

    @Override
    protected void initView() {
        initStatuBar();//设置状态栏颜色
        setTitle(getString(R.string.shot_qq_count));
        iv_qqscreen_shut = findViewById(R.id.iv_picture_image2);
        ((TextView) findViewById(R.id.tv_picture_p_type)).setText(R.string.qqcount_shut);
        findViewById(R.id.bt_previews).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDisclaimer();
                // The flag is read right after showDisclaimer() returns; while it is false, a
                // click does nothing further.
                if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {
                    OnPreView();
                }
            }
        });
        // Request code 3 must match the check in onActivityResult, otherwise the picked image is
        // ignored.
        findViewById(R.id.ll_setdata).setOnClickListener(view -> getMediaImage(3));
        et_yue = findViewById(R.id.et_qqcount_yue);
        et_qcoin = findViewById(R.id.et_qqcount_qcoin);
        et_jifen = findViewById(R.id.et_qqcount_jifen);
        // Only the balance field gets the money formatting watcher; the coin field is passed on as
        // typed.
        et_yue.addTextChangedListener(new MoneyTextWatcher(et_yue));
    }

    /**
     * 点击预览：校验截图和余额后跳转到预览页
     */
    private void OnPreView() {
        if (st_qqscreen_imagepath == null) {
            showToastShort(getString(R.string.set_qqshut));
            return;
        }
        String yue = et_yue.getText().toString();
        String qcoin = et_qcoin.getText().toString();
        // An empty coin field is sent as "0" instead of blocking the preview, whereas an empty
        // balance stops it below.
        if (Utils.isEmpty(qcoin)) {
            qcoin = "0";
        }
        if (Utils.isEmpty(yue)) {
            showToastShort(getString(R.string.qqyue_null));
        } else {
            Intent intent = new Intent(mContext, QQCountPreviewActivity.class);
            // Forwards the caller's fun_id, or -1 when the caller did not supply one.
            intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
            intent.putExtra(FunctionCons.QQCOUNT_BGPATH, st_qqscreen_imagepath);
            // The balance is passed through MoneyUtil.getCharge before sending, while the coin
            // value goes raw; the preview shows both strings exactly as received.
            intent.putExtra(FunctionCons.QQCOUNT_CHARGE, MoneyUtil.getCharge(yue));
            intent.putExtra(FunctionCons.QQCOUNT_QQCOIN, qcoin);
            startActivity(intent);
        }
    }

    @Override
    protected void initData() {
        // Relies on iv_qqscreen_shut having been found in initView already.
        st_qqscreen_imagepath = (String) SPUtil.get(mContext, "qq_count_img_path", null);
        if (st_qqscreen_imagepath != null) {
            Glide.with(mContext).load(st_qqscreen_imagepath).into(iv_qqscreen_shut);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && requestCode == 3) {
            st_qqscreen_imagepath = getImagePath(data);
            Glide.with(mContext).load(st_qqscreen_imagepath).into(iv_qqscreen_shut);
            // Saving the path lets initData show the same screenshot next time without picking
            // again.
            SPUtil.put(mContext, "qq_count_img_path", st_qqscreen_imagepath);
        }
    }
}
