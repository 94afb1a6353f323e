/*
 * Shows GifBean frames as bitmaps in the item_gif layout. Each frame has a check icon that mirrors
 * its selected flag.
 */
package com.fensazo.wsjtds.add.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.bean.GifBean;

import java.util.List;

/**
 * 制作gif
 */
public class MakeGifAdapter extends BaseQuickAdapter<GifBean, BaseViewHolder> {

    public MakeGifAdapter(List<GifBean> list) {
        super(R.layout.item_gif, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GifBean item) {
        helper.setImageBitmap(R.id.iv_photo, item.getBitmap());
        // Both branches set the icon, so a recycled row never keeps an earlier item's check state.
        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_yes);
        } else {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_no);
        }
    }
}
