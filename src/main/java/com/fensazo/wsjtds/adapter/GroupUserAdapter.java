/*
 * Shows a grid of ShopUserBean users, each with a name and an avatar, followed by one extra cell
 * with an add icon. Indexes below the list size are users, and the index equal to the size is the
 * add cell. A null list passed in becomes an empty one, so the grid then holds only the add cell.
 * The given list is kept by reference, and setDatas swaps it without refreshing.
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
import com.bumptech.glide.request.RequestOptions;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.bean.ShopUserBean;

import java.util.ArrayList;
import java.util.List;

public class GroupUserAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<ShopUserBean> datas;

    public void setDatas(List<ShopUserBean> datas) {
        this.datas = datas;
    }

    public GroupUserAdapter(Context context, List<ShopUserBean> datas) {
        this.context = context;
        if (datas != null) {
            this.datas = datas;
        } else {
            this.datas = new ArrayList<>();
        }
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Two users give three cells, with the add cell at position 2.
        return datas.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The add cell reports -1 as its id.
        return position < datas.size() ? datas.get(position).get_id() : -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_grid_groupuser_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.image = (ImageView) convertView.findViewById(R.id.group_g_image);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.group_g_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the name's visibility, so a recycled cell that moves between a user
        // and the add cell shows the right state.
        if (position < datas.size()) {
            viewHolder.textView.setVisibility(View.VISIBLE);
            viewHolder.textView.setText(datas.get(position).getName());
            // the image is either a resource id or a path / url
            try{
                Glide.with(context).load(Integer.valueOf(datas.get(position).getImage())).into(viewHolder.image);
            }catch (Exception e){
                Glide.with(context).load(datas.get(position).getImage()).into(viewHolder.image);
            }
        } else {
            // The name is made invisible rather than gone, so it still takes its space in the add
            // cell; the add icon is center-cropped.
            RequestOptions optionsojj = new RequestOptions().centerCrop();
            viewHolder.textView.setVisibility(View.INVISIBLE);
            Glide.with(context).load(R.mipmap.add).apply(optionsojj).into(viewHolder.image);
        }
        return convertView;
    }

    static class ViewHolder {
        private ImageView                              image;
        private TextView                                        textView;
    }
}
