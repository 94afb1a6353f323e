/*
 * Adapts a list of FunctionBean entries to rows that each show an icon, loaded by Glide from the
 * bean's image field, and the bean's name text. The list is empty after construction and is
 * replaced wholesale by setDatas. Count, item, id and view lookups all read that same list, and
 * ids come from each bean's f_id.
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
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.bean.FunctionBean;

import java.util.ArrayList;
import java.util.List;

public class FunctionMainAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater inflater;

    private List<FunctionBean> datas;

    public FunctionMainAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The field is still null at this point, so an empty list is always created and getCount
        // returns 0 until setDatas supplies one.
        if (datas == null) {
            datas = new ArrayList<>();
        }

    }

    /**
     * Keeps the given list itself and does not refresh the view; the list must not be null,
     * because every other method reads it directly.
     */
    public void setDatas(List<FunctionBean> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return datas.get(position).getF_id();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        FunctionBean bean = datas.get(position);
        // A recycled row carries its ViewHolder in its tag, so only fresh rows are inflated and
        // searched for their child views.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_fun_main_base_layout, null);
            holder.iv_fun_icon = (ImageView) convertView.findViewById(R.id.iv_item_main_fun);
            holder.tv_fun_name = (TextView) convertView.findViewById(R.id.tv_item_main_fun);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Glide.with(context).load(bean.getF_im()).into(holder.iv_fun_icon);
        holder.tv_fun_name.setText(bean.getF_ne());
        return convertView;
    }

    static class ViewHolder {
        private ImageView                                            iv_fun_icon;
        private TextView                                             tv_fun_name;
    }
}
