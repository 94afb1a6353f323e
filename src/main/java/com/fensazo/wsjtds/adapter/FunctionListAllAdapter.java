/*
 * Shows a plain list of function entries, each an icon loaded by Glide and a name, using the
 * list-style row layout. It keeps its own list that starts empty, rejects a second entry with the
 * same f_id, removes by position or f_id, and refreshes after each of those edits; setDatas swaps
 * the list without refreshing.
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

public class FunctionListAllAdapter extends BaseAdapter {
    private Context context;
    private List<FunctionBean> datas;
    private LayoutInflater inflater;

    public FunctionListAllAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        // The field has no initializer, so this check always passes and a new empty list is made.
        if (datas == null) {
            datas = new ArrayList<>();
        }
    }

    public void addFunction(FunctionBean function) {
        //判断是否已经添加
        for (FunctionBean functionBean : datas) {
            if (functionBean.getF_id() == function.getF_id()) {
                return;
            }
        }
        datas.add(function);
        notifyDataSetChanged();
    }

    public void removeFunction(int position) {
        datas.remove(position);
        notifyDataSetChanged();
    }

    public void removeFunction(Long id) {
        for (FunctionBean functionBean : datas) {
            if (functionBean.getF_id() == id) {
                // The break ends iteration right after the list changes, so the for-each never
                // steps over the modified list.
                datas.remove(functionBean);
                break;
            }
        }
        notifyDataSetChanged();
    }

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
        // Ids come from f_id, so they stay with an entry when rows shift.
        return datas.get(position).getF_id();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        FunctionBean item = datas.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_fun_list_layout, null);
            holder.iv_fun_icon = view.findViewById(R.id.iv_item_main_fun);
            holder.tv_fun_name = view.findViewById(R.id.tv_item_main_fun);
            // The VIP badge is looked up here, but every bind hides it, so no row ever shows it.
            holder.iv_fun_vip_icon = view.findViewById(R.id.iv_vip_icon);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        //是否vip功能
        holder.iv_fun_vip_icon.setVisibility(View.GONE);

        Glide.with(context).load(item.getF_im()).into(holder.iv_fun_icon);
        holder.tv_fun_name.setText(item.getF_ne());

        return view;
    }

    static class ViewHolder {
        TextView tv_fun_name;
        ImageView iv_fun_icon, iv_fun_vip_icon;
    }
}
