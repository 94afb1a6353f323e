/*
 * Gives each entry of a list of image addresses its own ImageView cell, cropped to fill, with the
 * image loaded through UserDataUtils. The list is kept by reference, so changes to it show once
 * the grid refreshes.
 */
package com.fensazo.wsjtds.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fensazo.wsjtds.util.DensityUtils;
import com.fensazo.wsjtds.util.UserDataUtils;

import java.util.List;

/**
 * A moment's pictures in its nine-grid; an entry "" is an empty cell.
 */
public class WxMomentImagesAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> images;

    public WxMomentImagesAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused. That is why an empty entry must clear the drawable itself;
        // otherwise the cell would keep the picture of the row it last showed.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each cell is 80 dp high and as wide as its column. Size and scale type are set only
            // on a new view; recycled views keep them.
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtils.Dp2Px(context, 80)));
        }
        String image = images.get(position);
        if (image == null || image.isEmpty()) {
            imageView.setImageDrawable(null);
        } else {
            UserDataUtils.setImgUrl(context, imageView, image);
        }
        return imageView;
    }
}
