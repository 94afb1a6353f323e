/*
 * Shows video folders as rows with a cover image, a name and a video count. A check mark appears
 * only on the row at the tracked current position.
 */
package com.fensazo.wsjtds.add.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.bean.VideoDir;
import com.fensazo.wsjtds.add.utils.engine.GlideEngine;

import java.util.List;

public class VideoAlbumAdapter extends BaseQuickAdapter<VideoDir, BaseViewHolder> {

    /**
     * Position of the highlighted album row; it starts at the first row.
     */
    private int mCurrentPosition = 0;

    public VideoAlbumAdapter(List<VideoDir> list) {
        super(R.layout.item_video_album, list);
    }

    /**
     * Rebinds both the old and the new row, so the old row hides its mark and the new one shows
     * it. For example, moving from 0 to 3 rebinds rows 0 and 3.
     */
    public void setCurrentPosition(int currentPosition) {
        int last = mCurrentPosition;
        mCurrentPosition = currentPosition;
        notifyItemChanged(last);
        notifyItemChanged(mCurrentPosition);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDir item) {
        GlideEngine.getInstance().loadPhoto(mContext, item.getCoverPath(), (ImageView) helper.getView(R.id.iv_album_cover));
        helper.setText(R.id.tv_album_name, item.getName());
        // A folder with a null video list shows a count of 0.
        if (item.getVideos() != null) {
            helper.setText(R.id.tv_album_photos_count, item.getVideos().size() + "");
        } else {
            helper.setText(R.id.tv_album_photos_count, "0");
        }
        helper.setVisible(R.id.iv_selected, helper.getAdapterPosition() == mCurrentPosition);
    }
}
