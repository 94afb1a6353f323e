/*
 * Lists videos as thumbnail cells in the item_video_select layout. Each cell shows the video's
 * image, loaded by GlideEngine from its path, and has a close button.
 */
package com.fensazo.wsjtds.add.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.bean.Video;
import com.fensazo.wsjtds.add.utils.engine.GlideEngine;

import java.util.List;

/**
 * 底部视频
 */
public class BottomVideoAdapter extends BaseQuickAdapter<Video, BaseViewHolder> {

    public BottomVideoAdapter(List<Video> list) {
        super(R.layout.item_video_select, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Video item) {
        GlideEngine.getInstance().loadPhoto(mContext, item.getPath(), (ImageView) helper.getView(R.id.iv_pic));
        // Taps on iv_close go to the adapter's child-click callback, not the row's item click.
        helper.addOnClickListener(R.id.iv_close);
    }
}
