/*
 * Adapts a list of FunctionBean entries to grid cells and adds one extra cell after them that
 * shows an edit icon and the label "编辑". Every positional method treats indexes below the list
 * size as beans and the single index equal to the size as that trailing cell. setDatas swaps the
 * list without refreshing.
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

public class FunctionMainOftenUseAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater inflater;

    private List<FunctionBean> datas;

    public FunctionMainOftenUseAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        if (datas == null) {
            datas = new ArrayList<>();
        }
    }

    public void setDatas(List<FunctionBean> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // One more than the list, for the trailing edit cell: three beans give four cells, with
        // the edit cell at position 3.
        return datas.size()+1;
    }

    @Override
    public Object getItem(int position) {
        // The trailing cell has no bean, so it yields null here and -1 as its id.
        return position < datas.size() ? datas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return datas.size() > position ? datas.get(position).getF_id() : -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        FunctionBean bean = position < datas.size() ? datas.get(position) : null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_fun_main_often_layout, null);
            holder.iv_fun_icon = (ImageView) convertView.findViewById(R.id.iv_item_main_often_fun);
            holder.tv_fun_name = (TextView) convertView.findViewById(R.id.tv_item_main_often_fun);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the icon and the label, so a recycled cell that showed a bean cannot
        // keep its old content when it becomes the edit cell, or the reverse.
        if(position<datas.size()){
            Glide.with(context).load(bean.getF_im()).into(holder.iv_fun_icon);
            holder.tv_fun_name.setText(bean.getF_ne());
        }else{
            Glide.with(context).load(R.mipmap.bianji).into(holder.iv_fun_icon);
            holder.tv_fun_name.setText("编辑");
        }
        return convertView;
    }

    static class ViewHolder {
        private ImageView                                            iv_fun_icon;
        private TextView                                             tv_fun_name;
    }
}
