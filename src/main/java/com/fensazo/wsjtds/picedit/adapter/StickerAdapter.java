/*
 * Lists Sticker items in item_sticker rows. Each row loads the sticker's image URL through
 * GlideEngine, or shows a default image when the URL is empty, and shows the vip badge only when
 * isvip equals 1. updateAll swaps in a new list.
 */
package com.fensazo.wsjtds.picedit.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.utils.CommonUtils;
import com.fensazo.wsjtds.easyphotos.utils.GlideEngine;
import com.fensazo.wsjtds.picedit.marker.models.Sticker;

import java.util.List;

public class StickerAdapter extends BaseQuickAdapter<Sticker, BaseViewHolder> {
    public StickerAdapter() {
        super(R.layout.item_sticker);
    }

    public void updateAll(List<Sticker> stickers) {
        replaceData(stickers);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Sticker item) {
        if (CommonUtils.isEmpty(item.getImageUrl())) {
            helper.setImageResource(R.id.iv_photo, R.mipmap.img_default);
        } else {
            GlideEngine.getInstance().loadPhoto(mContext, item.getImageUrl(), (ImageView) helper.getView(R.id.iv_photo));
        }
        // Both branches set the badge's visibility, so a recycled row never keeps the badge of the
        // sticker it showed before.
        if (item.getIsvip() == 1) {//vip
            helper.setVisible(R.id.iv_vip, true);
        } else {
            helper.setVisible(R.id.iv_vip, false);
        }

    }
}
