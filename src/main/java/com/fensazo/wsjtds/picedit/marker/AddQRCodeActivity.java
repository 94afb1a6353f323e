package com.fensazo.wsjtds.picedit.marker;

import android.graphics.Bitmap;
import android.widget.EditText;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.easyphotos.utils.bitmap.BitmapUtils;
import com.fensazo.wsjtds.picedit.marker.models.EventStrings;
import com.fensazo.wsjtds.picedit.marker.models.Sticker;
import com.fensazo.wsjtds.util.QRCodeUtils;
import com.google.zxing.WriterException;

import org.greenrobot.eventbus.EventBus;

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
        if (content.isEmpty()) {
            showToastShort("请输入二维码内容");
            return;
        }
        try {
            Bitmap qrCode = QRCodeUtils.createQRCode(content, 300);
            Sticker sticker = new Sticker();
            sticker.setStickerType(Sticker.STICKER_CODE);
            sticker.setPicData(BitmapUtils.bmpToByte(qrCode));
            sticker.save();
            EventBus.getDefault().post(new EventStrings("add_sticker", sticker));
            finish();
        } catch (WriterException e) {
            showToastShort("二维码生成失败");
        }
    }
}
