/*
 * Renders a strip of titles. The entry at mCurrentPosition gets the highlight text color and a
 * visible index marker, and the other entries get a second color and a hidden marker. The Context
 * is kept to resolve those colors, and setCurrentPosition moves the highlight by rebinding the
 * previous and new rows.
 */
package com.fensazo.wsjtds.picedit.marker.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.picedit.marker.models.TitleBean;

import java.util.List;

public class TitleAdapter extends BaseQuickAdapter<TitleBean, BaseViewHolder> {
    private int mCurrentPosition = 0;
    private Context mContext;

    public TitleAdapter(Context context, List<TitleBean> colors) {
        super(R.layout.item_title, colors);
        mContext = context;
    }


    public void setCurrentPosition(int currentPosition) {
        int pre = mCurrentPosition;
        mCurrentPosition = currentPosition;
        notifyItemChanged(pre);
        notifyItemChanged(mCurrentPosition);
    }

    @Override
    protected void convert(BaseViewHolder helper, TitleBean item) {
        helper.setText(R.id.tv_title, item.getName());
        if (helper.getAdapterPosition() == mCurrentPosition) {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.top_right_color));
            helper.getView(R.id.iv_index).setVisibility(View.VISIBLE);
        } else {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.text2));
            // GONE rather than INVISIBLE, so the marker takes no layout space in unselected rows.
            helper.getView(R.id.iv_index).setVisibility(View.GONE);
        }

    }
}
