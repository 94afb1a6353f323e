/*
 * Shows a swatch for each color int and marks the swatch at the current position with a selection
 * overlay; setCurrentPosition moves that mark by rebinding the old and new rows.
 */
package com.fensazo.wsjtds.picedit.marker.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.R;

import java.util.List;

public class ColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private int mCurrentPosition = 0;

    public ColorAdapter(List<Integer> colors) {
        super(R.layout.item_color, colors);
    }


    public void setCurrentPosition(int currentPosition) {
        int pre = mCurrentPosition;
        mCurrentPosition = currentPosition;
        notifyItemChanged(pre);
        notifyItemChanged(mCurrentPosition);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Each item is a packed color value, used directly as the swatch background.
        helper.setBackgroundColor(R.id.iv_color, item);
        if (helper.getAdapterPosition() == mCurrentPosition) {
            helper.setVisible(R.id.iv_selected, true);
        } else {
            helper.setVisible(R.id.iv_selected, false);
        }
    }
}
