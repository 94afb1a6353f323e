/*
 * Turns the trimmed text from the edit box into a QR bitmap when the create button is tapped and
 * shows it. The title bar's save action writes that bitmap to a new PNG file. The two actions
 * share mCode: create replaces it only on success, and save writes whatever it last holds. A
 * failed create therefore leaves the previous code on screen and still savable.
 */
package com.fensazo.wsjtds.ui.activity.other;

import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.ImageView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.easyphotos.utils.media.MediaScannerConnectionUtils;
import com.fensazo.wsjtds.util.QRCodeUtils;
import com.google.zxing.WriterException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A QR code of a typed text, saved as a PNG into Constants.SAVE_PATH.
 */
public class QCodeActivity extends BaseActivity {
    private EditText mContentEdit;
    private ImageView mCodeImage;
    /**
     * Holds the last bitmap that was generated; it stays null until the first successful create,
     * and save checks for that.
     */
    private Bitmap mCode;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_qcode;
    }

    @Override
    protected void initView() {
        setTitle("二维码", "保存", v -> save());
        mContentEdit = findViewById(R.id.et_qrcode_content);
        mCodeImage = findViewById(R.id.iv_qrcode);
        findViewById(R.id.tv_qrcode_create).setOnClickListener(v -> create());
    }

    @Override
    protected void initData() {
    }

    private void create() {
        String content = mContentEdit.getText().toString().trim();
        if (content.isEmpty()) {
            showToastShort("请输入二维码内容");
            return;
        }
        try {
            // The 600 is passed as QRCodeUtils' size argument; on a WriterException neither mCode
            // nor the image view changes.
            mCode = QRCodeUtils.createQRCode(content, 600);
            mCodeImage.setImageBitmap(mCode);
        } catch (WriterException e) {
            showToastShort("二维码生成失败");
        }
    }

    private void save() {
        if (mCode == null) {
            showToastShort("请先生成二维码");
            return;
        }
        File dir = new File(Constants.SAVE_PATH);
        // The result of mkdirs is ignored, so an existing directory is fine; if the directory
        // can't be made, the stream below fails and the IOException branch reports it.
        dir.mkdirs();
        // The millisecond timestamp gives each save a new file name, so earlier saves are not
        // overwritten.
        File file = new File(dir, "qrcode_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            mCode.compress(Bitmap.CompressFormat.PNG, 100, out);
            // The media scan makes the new file show up in the gallery; it runs only after
            // compress has written into the open stream.
            MediaScannerConnectionUtils.refresh(this, file.getAbsolutePath());
            showToastShort("已保存到相册");
        } catch (IOException e) {
            showToastShort("保存失败");
        }
    }
}
