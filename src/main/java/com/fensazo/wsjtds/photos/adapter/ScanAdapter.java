/*
 * Binds each Photo in the list to an item_scan row by handing the photo's file path and the row's
 * iv_photo_view image to GlideEngine, which loads the picture into that view.
 */
package com.fensazo.wsjtds.photos.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.easyphotos.models.album.entity.Photo;
import com.fensazo.wsjtds.easyphotos.utils.GlideEngine;

import java.util.List;

public class ScanAdapter extends BaseQuickAdapter<Photo, BaseViewHolder> {

    /**
     * Context passed to GlideEngine on every bind; it is kept from the constructor and is not
     * changed afterwards.
     */
    private Context mContext;

    public ScanAdapter(Context context, List<Photo> photos) {
        super(R.layout.item_scan, photos);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Photo item) {
        String url = (item).path;
        GlideEngine.getInstance().loadPhoto(mContext, url, (ImageView) helper.getView(R.id.iv_photo_view));
    }
}
