/*
 * Lists every function with an add-or-remove badge beside its Glide-loaded icon and name. The
 * badge shows the remove image when the entry's f_id also appears in the list given to
 * setDatas_often and the add image otherwise, so that list must be set before any row is drawn.
 * Adding, removing and replacing entries follow the same rules as the other function adapters
 * here: no duplicate f_id on add, removal by position or f_id, and no refresh from setDatas.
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

public class FunctionEditAllAdapter extends BaseAdapter {
    private Context context;
    private List<FunctionBean> datas, datas_often;
    private LayoutInflater inflater;

    public FunctionEditAllAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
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
        return datas.get(position).getF_id();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        FunctionBean item = datas.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_fun_edit_layout, null);
            holder.iv_fun_icon = view.findViewById(R.id.iv_item_main_fun);
            holder.tv_fun_name = view.findViewById(R.id.tv_item_main_fun);
            holder.iv_fun_add_icon = view.findViewById(R.id.iv_add_rem_icon);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // The add badge is loaded on every bind first, so a recycled row that last showed the
        // remove badge is reset before the check below.
        Glide.with(context).load(R.mipmap.tianjia).into(holder.iv_fun_add_icon);
        // Throws if setDatas_often was never called; the loop does not stop at a match, so a
        // duplicated f_id only reloads the same image.
        for (FunctionBean functionBean : datas_often) {
            if (functionBean.getF_id() == item.getF_id()) {
                Glide.with(context).load(R.mipmap.yichu).into(holder.iv_fun_add_icon);
            }
        }
        Glide.with(context).load(item.getF_im()).into(holder.iv_fun_icon);
        holder.tv_fun_name.setText(item.getF_ne());

        return view;
    }

    /**
     * Changing this list does not refresh rows by itself; call notifyDataSetChanged so the badges
     * are redrawn.
     */
    public void setDatas_often(List<FunctionBean> datas_often) {
        this.datas_often = datas_often;
    }

    static class ViewHolder {
        TextView tv_fun_name;
        ImageView iv_fun_icon, iv_fun_add_icon;
    }
}
