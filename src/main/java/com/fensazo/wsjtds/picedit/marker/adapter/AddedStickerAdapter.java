/*
 * Binds each Sticker to the shared filter item layout. It hides that layout's selection mark and
 * title so only the picture shows, and decodes the sticker's stored bytes into a bitmap, or shows
 * a default image when the array is empty.
 */
package com.fensazo.wsjtds.picedit.marker.adapter;

import android.graphics.BitmapFactory;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.picedit.marker.models.Sticker;

import java.util.List;

public class AddedStickerAdapter extends BaseQuickAdapter<Sticker, BaseViewHolder> {


    public AddedStickerAdapter(List<Sticker> data) {
        super(R.layout.item_filter, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Sticker item) {
        helper.getView(R.id.iv_selected).setVisibility(View.GONE);
        helper.getView(R.id.tv_title).setVisibility(View.GONE);
        byte[] picData = item.getPicData();
        // A zero-length array selects the bundled default image instead of being decoded.
        if (picData.length <= 0) {
            helper.setImageResource(R.id.iv_filter, R.mipmap.img_default);
        } else {
            helper.setImageBitmap(R.id.iv_filter, BitmapFactory.decodeByteArray(picData, 0, picData.length));
        }


    }
}
