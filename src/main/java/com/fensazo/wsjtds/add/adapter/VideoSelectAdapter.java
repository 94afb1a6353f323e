/*
 * Lists Video items as grid cells in the item_video layout. Each cell shows a thumbnail loaded
 * from the video's path, plus its duration and size as formatted text.
 */
package com.fensazo.wsjtds.add.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.bean.Video;
import com.fensazo.wsjtds.add.utils.UnitUtils;
import com.fensazo.wsjtds.add.utils.engine.GlideEngine;

import java.util.List;

public class VideoSelectAdapter extends BaseQuickAdapter<Video, BaseViewHolder> {

    public VideoSelectAdapter(List<Video> list) {
        super(R.layout.item_video, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Video item) {
        GlideEngine.getInstance().loadPhoto(mContext, item.getPath(), (ImageView) helper.getView(R.id.iv_photo));
        // UnitUtils turns the raw duration and size values into display strings.
        helper.setText(R.id.tv_time, UnitUtils.convertDuration(item.getDuration()));
        helper.setText(R.id.tv_size, UnitUtils.convertSize(item.getSize()));
    }
}
