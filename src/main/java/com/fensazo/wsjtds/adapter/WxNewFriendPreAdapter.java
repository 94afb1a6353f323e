/*
 * Shows friend-request rows, each with an icon, a name, a note, and either an accept button or an
 * added label, depending on whether the request is still waiting. getView caches the row's views
 * in a ViewHolder kept in the view tag. It loads the icon through TrySetImage.
 */
package com.fensazo.wsjtds.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.bean.NewFriendBean;
import com.fensazo.wsjtds.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信新的朋友页面预览信息适配
 */

public class WxNewFriendPreAdapter extends BaseAdapter {

    private List<NewFriendBean> aloneItems;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Swaps the list without refreshing; call notifyDataSetChanged afterwards so the rows change.
     */
    public void setAloneItems(List<NewFriendBean> aloneItems) {
        this.aloneItems = aloneItems;
    }

    public WxNewFriendPreAdapter(Context context, List<NewFriendBean> aloneItems) {
        this.context = context;
        this.aloneItems = aloneItems;
        inflater = LayoutInflater.from(context);
        if (this.aloneItems == null) {
            this.aloneItems = new ArrayList<>();
        }

    }

    @Override
    public int getCount() {
        return aloneItems.size();
    }

    @Override
    public Object getItem(int position) {
        return aloneItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from each bean's _id, not from its position.
        return aloneItems.get(position).get_id();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewFriendBean bean = aloneItems.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_wx_add_friend_layout, null);
            // findViewById runs only when a row is first inflated; a reused row gets its cached
            // views back from the tag.
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.textView23);
            viewHolder.tv_addtip = (TextView) convertView.findViewById(R.id.textView29);
            viewHolder.iv_icon = (ImageView) convertView.findViewById(R.id.imageView13);
            viewHolder.bt_ok = (TextView) convertView.findViewById(R.id.button4);


            viewHolder.tv_has_add = (TextView) convertView.findViewById(R.id.textView30);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // Without a user, the icon and name are cleared, so a recycled row does not keep its
        // earlier icon and name.
        if (bean.getUser() != null) {

            TrySetImage(viewHolder.iv_icon, bean.getUser().getImage());

            viewHolder.tv_name.setText(bean.getUser().getName());
        } else {
            Glide.with(context).clear(viewHolder.iv_icon);
            viewHolder.iv_icon.setImageDrawable(null);
            viewHolder.tv_name.setText("");
        }


        viewHolder.tv_addtip.setText(bean.getAdd_tip());

        // Both branches set both views, so a reused row never shows the button and the label
        // together.
        if (bean.getIs_wait()) {
            viewHolder.bt_ok.setVisibility(View.VISIBLE);
            viewHolder.tv_has_add.setVisibility(View.GONE);
        } else {

            viewHolder.bt_ok.setVisibility(View.GONE);
            viewHolder.tv_has_add.setVisibility(View.VISIBLE);
        }


        return convertView;
    }

    private void TrySetImage(ImageView iv, String imagepath){

        try {
            // A numeric string such as "123" is loaded as resource 123, with corners rounded by 5
            // dp converted to pixels. Anything else, null included, makes Integer.valueOf throw,
            // and the catch loads the string itself without rounding.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new RoundedCorners(DensityUtils.Dp2Px(context, 5.0F)));
            Glide.with(context).load(Integer.valueOf(imagepath)).apply(requestOptions).into(iv);
        } catch (Exception e) {
            Glide.with(context).load(imagepath).into(iv);
        }
    }

    /**
     * A plain holder that getView fills by hand, not through ButterKnife.
     */
    class ViewHolder {
        TextView tv_name;
        TextView tv_addtip;
        TextView bt_ok;
        ImageView iv_icon;
        TextView tv_has_add;
    }


}
