/*
 * Shows each saved sticker as an image cell, decoding its byte data into a bitmap on every bind,
 * or showing the default image when the data is empty.
 */
package com.fensazo.wsjtds.picedit.marker.adapter;

import android.graphics.BitmapFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.picedit.marker.models.Sticker;

import java.util.List;

public class MyMarkerAdapter extends BaseQuickAdapter<Sticker, BaseViewHolder> {

    public MyMarkerAdapter(List<Sticker> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Sticker item) {

        byte[] picData = item.getPicData();
        if (picData.length <= 0) {
            helper.setImageResource(R.id.iv_photo, R.mipmap.img_default);
        } else {
            // Decoding runs on each bind, on the calling thread, with no caching.
            helper.setImageBitmap(R.id.iv_photo, BitmapFactory.decodeByteArray(picData, 0, picData.length));
        }


    }
}
