/*
 * Shows the sticker library for the tab named by the "code" extra. It requests that tab's group
 * from the server and shows an empty notice on a failure or error. The title's "相册" button opens
 * the gallery, and a picked picture is scaled so its longer side is at most 300, then saved as a
 * sticker whose type follows the tab. addSticker is the shared end point, also called by the QR
 * and watermark screens: it stores the sticker and posts it on EventBus for the editor.
 */
package com.fensazo.wsjtds.picedit.marker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.easyphotos.utils.ImageHelper;
import com.fensazo.wsjtds.easyphotos.utils.bitmap.BitmapUtils;
import com.fensazo.wsjtds.picedit.marker.models.EventStrings;
import com.fensazo.wsjtds.picedit.marker.models.Sticker;
import com.fensazo.wsjtds.util.HttpsUtils;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The sticker library of a tab ("code": water.group watermarks, water.sticker stickers,
 * water.tag labels), loaded from the server; a picture from the gallery can be added too, and
 * the watermark tab can make its own in WaterEditActivity. The chosen sticker is kept with the
 * tab's stickers and placed on the photo.
 */
public class AddStickerActivity extends BaseActivity {
    /**
     * Request code that onActivityResult checks to recognise the gallery pick.
     */
    private static final int REQUEST_PICK = 21;
    /**
     * The "code" extra, compared with HttpsUtils' group constants to decide the edit entry and the
     * sticker type.
     */
    private String mCode;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_add_sticker;
    }

    @Override
    protected void initView() {
        setTitle("添加贴纸", "相册", v -> getMediaImage(REQUEST_PICK));
    }

    @Override
    protected void initData() {
        mCode = getIntent().getStringExtra("code");
        // Only the watermark tab shows the edit entry. That entry opens WaterEditActivity and
        // finishes this screen, so the library is not left on the stack behind the editor.
        if (HttpsUtils.URL_GET_WATER_GROUP.equals(mCode)) {
            View edit = findViewById(R.id.tv_water_edit);
            edit.setVisibility(View.VISIBLE);
            edit.setOnClickListener(v -> {
                startActivity(new Intent(this, WaterEditActivity.class));
                finish();
            });
        }
        // A failed request and an error reply both show the same empty notice.
        HttpsUtils.getGroup(mCode, new BaseCallback<Object>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                findViewById(R.id.tv_sticker_empty).setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Response response, Object o) {
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                findViewById(R.id.tv_sticker_empty).setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Maps the tab to a sticker type: the sticker group gives an image sticker and the tag gives a
     * label. Any other code, including the watermark group or null, gives a watermark.
     */
    private int stickerType() {
        if (HttpsUtils.URL_GET_STICKER_GROUP.equals(mCode)) {
            return Sticker.STICKER_IMAGE;
        } else if (HttpsUtils.URL_GET_TAG.equals(mCode)) {
            return Sticker.STICKER_LABEL;
        }
        return Sticker.STICKER_WATER_MARKER;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled pick and a result without a uri.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap picture = ImageHelper.getBitmapFromUri(this, data.getData());
        if (picture == null) {
            showToastShort("图片读取失败");
            return;
        }
        // Scales by the longer side. A 1200×900 picture gives size 1200 and becomes 300×225
        // (1200*300/1200, 900*300/1200), while a picture of 300 or less is kept as it is.
        int size = Math.max(picture.getWidth(), picture.getHeight());
        if (size > 300) {
            picture = Bitmap.createScaledBitmap(picture, picture.getWidth() * 300 / size, picture.getHeight() * 300 / size, true);
        }
        addSticker(stickerType(), picture);
        finish();
    }

    /** Keeps the picture as a sticker of the given type and hands it to the editor, which places it. */
    static void addSticker(int stickerType, Bitmap picture) {
        Sticker sticker = new Sticker();
        sticker.setStickerType(stickerType);
        sticker.setPicData(BitmapUtils.bmpToByte(picture));
        // save is called before the post, so the sticker is already stored when the event goes
        // out.
        sticker.save();
        EventBus.getDefault().post(new EventStrings("add_sticker", sticker));
    }
}
