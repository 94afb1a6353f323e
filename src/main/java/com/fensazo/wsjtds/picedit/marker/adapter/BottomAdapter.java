/*
 * Renders a row of bottom function buttons, each with a title and an icon, and highlights the one
 * at mCurrentPosition. The selected entry uses its select drawable and one color for text and
 * tint, and the others use their unselect drawable and a second color. setCurrentPosition moves
 * the highlight by rebinding only the old and new rows.
 */
package com.fensazo.wsjtds.picedit.marker.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.view.CommonUtils;
import com.fensazo.wsjtds.picedit.marker.models.BottomFuc;

import java.util.List;

public class BottomAdapter extends BaseQuickAdapter<BottomFuc, BaseViewHolder> {
    /**
     * Index of the highlighted item; it starts at 0, so the first entry is selected before any
     * call.
     */
    private int mCurrentPosition = 0;
    private Context mContext;
    private int positions;

    public BottomAdapter(Context context, List<BottomFuc> colors, int positions) {
        super(R.layout.item_bottom_fuc, colors);
        mContext = context;
        this.positions = positions;
    }


    /**
     * Keeps the old index before overwriting it so both rows get rebound; moving from 2 to 5
     * rebinds rows 2 and 5 only.
     */
    public void setCurrentPosition(int currentPosition) {
        int pre = mCurrentPosition;
        mCurrentPosition = currentPosition;
        notifyItemChanged(pre);
        notifyItemChanged(mCurrentPosition);
    }

    @Override
    protected void convert(BaseViewHolder helper, BottomFuc item) {

        // 设置文本并修改颜色和图标

        helper.setText(R.id.tv_fuc, item.getTitle());
        if (helper.getAdapterPosition() == mCurrentPosition) {
            helper.setTextColor(R.id.tv_fuc, ContextCompat.getColor(mContext, R.color.nimasile));
            // 设置选中状态图标并修改颜色
            ImageView iconImageView = helper.getView(R.id.iv_fuc);
            Drawable drawable = ContextCompat.getDrawable(mContext, item.getSelectDrawable());
            // When the drawable resolves it is tinted with the selected color; otherwise the raw
            // resource id is set on the view untinted.
            if (drawable != null) {
                drawable = CommonUtils.tintDrawable(drawable, ContextCompat.getColor(mContext, R.color.nimasile));
                iconImageView.setImageDrawable(drawable);
            } else {

                iconImageView.setImageResource(item.getSelectDrawable());
            }
        } else {

            helper.setTextColor(R.id.tv_fuc, ContextCompat.getColor(mContext, R.color.color_wxtx));
            ImageView iconImageView = helper.getView(R.id.iv_fuc);
            Drawable drawable = ContextCompat.getDrawable(mContext, item.getUnSelectDrawable());
            if (drawable != null) {
                drawable = CommonUtils.tintDrawable(drawable, ContextCompat.getColor(mContext, R.color.color_wxtx));
                iconImageView.setImageDrawable(drawable);
            } else {

                iconImageView.setImageResource(item.getUnSelectDrawable());
            }

        }
    }
}
