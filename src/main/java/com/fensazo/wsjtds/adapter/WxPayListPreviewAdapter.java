/*
 * Shows one row per group of wallet entries: a date header, a spending and income summary, and a
 * nested list of that group's transactions drawn by WxPayListPreviewInfoAdapter. Each bind builds
 * a fresh child adapter over the bean's record list.
 */
package com.fensazo.wsjtds.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.bean.WxPaylistAdapterBean;
import com.fensazo.wsjtds.util.MoneyUtil;
import com.fensazo.wsjtds.widget.MaxListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信零钱详情 主要适配
 */

public class WxPayListPreviewAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<WxPaylistAdapterBean> datas;


    /**
     * A null list becomes an empty one; a non-null list is kept by reference, not copied.
     */
    public WxPayListPreviewAdapter(List<WxPaylistAdapterBean> datas, Context context) {

        this.context = context;
        inflater = LayoutInflater.from(context);
        this.datas = datas;
        if (this.datas == null) {

            this.datas = new ArrayList<>();

        }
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WxPaylistAdapterBean bean = datas.get(position);

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_wxpaylist_preview_main_layout, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the first row shows the filter icon; the else branch hides it again when a row is
        // reused.
        if (position == 0) {
            /**只有第一项显示筛选图标*/

            holder.ivShuaxuanIcon.setVisibility(View.VISIBLE);
        } else {
            holder.ivShuaxuanIcon.setVisibility(View.GONE);
        }


        /**日期*/
        if (bean != null) {
            holder.itvTopDate.setText(bean.get_time());


            /**详细信息*/
            StringBuilder stringBuilder = new StringBuilder();
            // Builds "支出 ¥" plus the formatted spending, then " 收入 ¥" plus the formatted income,
            // passing both numbers to MoneyUtil.getCharge as strings.
            stringBuilder.append("支出 ¥");
            stringBuilder.append(MoneyUtil.getCharge(String.valueOf(bean.get_rdu())));

            stringBuilder.append(" 收入 ¥").append(MoneyUtil.getCharge(String.valueOf(bean.get_add())));

            holder.tvInfo.setText(stringBuilder.toString());


            // get_datainfos must not be null, because the child adapter stores it without a null
            // check and calls size on it. A new adapter per bind keeps a reused row from showing
            // another group's entries.
            WxPayListPreviewInfoAdapter adapter = new WxPayListPreviewInfoAdapter(context, bean.get_datainfos());
            holder.list.setAdapter(adapter);
        }


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.itv_top_date)
        TextView itvTopDate;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.iv_shuaxuan_icon)
        ImageView ivShuaxuanIcon;
        @BindView(R.id.list1)
        MaxListView list;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
