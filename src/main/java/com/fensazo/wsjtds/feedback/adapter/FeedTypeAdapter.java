/*
 * Shows feedback categories as selectable chips. Each FeedType's checked flag chooses the
 * background drawable and the text colour. A selection change appears only after the flag is
 * updated and the adapter rebinds the row.
 */
package com.fensazo.wsjtds.feedback.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.feedback.tool.FeedType;

import java.util.List;

public class FeedTypeAdapter extends BaseQuickAdapter<FeedType, BaseViewHolder> {

    public FeedTypeAdapter(List<FeedType> data) {
        super(R.layout.feed_type_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedType item) {
        helper.setText(R.id.tv_feed_type, item.getType());
        helper.setBackgroundRes(R.id.tv_feed_type, item.isChecked() ? R.drawable.feed_type_s : R.drawable.feed_type);
        helper.setTextColor(R.id.tv_feed_type, Color.parseColor(item.isChecked() ? "#197aff" : "#656565"));
    }
}
