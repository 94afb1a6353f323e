/*
 * Backs a grid of picked images, one cell per stored path or resource id, followed by one cell
 * that shows an add icon. The constructor copies the given list, so addImage, removeImage and
 * exchangeImage change only this adapter's list and then refresh the grid. setDatas, by contrast,
 * keeps the list handed to it and does not refresh.
 */
package com.fensazo.wsjtds.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fensazo.wsjtds.R;

import java.util.ArrayList;
import java.util.List;

public class MomentImageSetAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater inflater;

    private List<String> datas;

    public void setDatas(List<String> datas) {
        this.datas = datas;
    }

    public MomentImageSetAdapter(Context context, List<String> datas) {
        this.context = context;
        if (datas != null) {
            this.datas = new ArrayList<>();
            this.datas.addAll(datas);
        } else {
            this.datas = new ArrayList<>();
        }
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Three images give four cells, with the add cell at position 3.
        return datas.size() + 1;
    }

    public  void addImage(String imagepath){
        datas.add(imagepath);
        notifyDataSetChanged();
    }

    /**
     * Removes by index, which must be below the number of images; the add cell cannot be removed
     * this way.
     */
    public void removeImage(int postion){
        datas.remove(postion);
        notifyDataSetChanged();
    }

    /**
     * Replaces the entry at an existing index, which must be below the number of images.
     */
    public void exchangeImage(int position,String imagepath){
        datas.set(position,imagepath);
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Image cells use their position as id, and the add cell reports -1.
        return position < datas.size() ? position : -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_grid_imagechose_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.image = (ImageView) convertView.findViewById(R.id.iv_pic_chose);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Indexes below the list size are images; the last index is the add cell.
        if (position < datas.size()) {
            // the entry is either a resource id or a path / url
            try{
                Glide.with(context).load(Integer.valueOf(datas.get(position))).into(viewHolder.image);
            }catch (Exception e){
                Glide.with(context).load(datas.get(position)).into(viewHolder.image);
            }
        } else {
            RequestOptions optionsojj = new RequestOptions().centerCrop();
            Glide.with(context).load(R.mipmap.add).apply(optionsojj).into(viewHolder.image);
        }
        return convertView;
    }

    static class ViewHolder {
        private ImageView                              image;
    }
}
