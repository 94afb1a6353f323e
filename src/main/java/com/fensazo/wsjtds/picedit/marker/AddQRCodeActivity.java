/*
 * When the title's "生成" button is pressed, reads the typed text, renders it with QRCodeUtils at
 * size argument 300, and passes the bitmap to AddStickerActivity.addSticker, which saves it and
 * posts it to the editor. The screen then closes.
 */
package com.fensazo.wsjtds.picedit.marker;

import android.widget.EditText;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.picedit.marker.models.Sticker;
import com.fensazo.wsjtds.util.QRCodeUtils;
import com.google.zxing.WriterException;

/**
 * Makes a QR-code sticker from a typed text: it is kept with the QR stickers and placed on the photo.
 */
public class AddQRCodeActivity extends BaseActivity {
    private EditText mContentEdit;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_add_qrcode;
    }

    @Override
    protected void initView() {
        setTitle("添加二维码", "生成", v -> createSticker());
        mContentEdit = findViewById(R.id.et_qrcode_content);
    }

    @Override
    protected void initData() {
    }

    private void createSticker() {
        String content = mContentEdit.getText().toString().trim();
        // Text made only of whitespace trims to empty and is rejected with a toast, so no empty
        // code is made.
        if (content.isEmpty()) {
            showToastShort("请输入二维码内容");
            return;
        }
        try {
            // finish runs only after addSticker returns. On a WriterException the screen stays
            // open so the user can try again.
            AddStickerActivity.addSticker(Sticker.STICKER_CODE, QRCodeUtils.createQRCode(content, 300));
            finish();
        } catch (WriterException e) {
            showToastShort("二维码生成失败");
        }
    }
}
