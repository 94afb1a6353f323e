/*
 * Lists filters with a title and a preview image, and shows a selection mark on the one at
 * mCurrentPosition, which starts at 0. setCurrentPosition rebinds just the previous and new rows
 * so the mark moves.
 */
package com.fensazo.wsjtds.picedit.marker.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.picedit.marker.models.Filter;

import java.util.List;

public class FilterAdapter extends BaseQuickAdapter<Filter, BaseViewHolder> {

    private int mCurrentPosition = 0;

    public FilterAdapter(List<Filter> data) {

        super(R.layout.item_filter, data);
    }

    public void setCurrentPosition(int currentPosition) {
        int pre = mCurrentPosition;
        mCurrentPosition = currentPosition;
        notifyItemChanged(pre);
        notifyItemChanged(mCurrentPosition);
    }

    @Override
    protected void convert(BaseViewHolder helper, Filter item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setImageResource(R.id.iv_filter, item.getImageRes());
        // Both branches set visibility explicitly because a recycled holder keeps the state of the
        // row it showed before.
        if (helper.getAdapterPosition() == mCurrentPosition) {
            helper.setVisible(R.id.iv_selected, true);
        } else {
            helper.setVisible(R.id.iv_selected, false);
        }
    }
}
