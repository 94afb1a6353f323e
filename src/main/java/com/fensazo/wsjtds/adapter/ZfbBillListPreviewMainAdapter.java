/*
 * Builds one section row per ZfbBillListAdapterBean: a period label, two totals lines built from
 * get_rdu and get_add, and a nested MaxListView fed with the section's own entries. Each getView
 * call creates a fresh ZfbBillListPreviewInfoAdaper for that section, so the inner rows are
 * rebuilt from get_datainfos whenever the outer row is bound. getConVertView builds a detached row
 * for any position, outside the ListView's recycling.
 */
package com.fensazo.wsjtds.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.bean.ZfbBillListAdapterBean;
import com.fensazo.wsjtds.util.MoneyUtil;
import com.fensazo.wsjtds.widget.MaxListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ZfbBillListPreviewMainAdapter extends BaseAdapter {
    private Context context;
    private List<ZfbBillListAdapterBean> datas;
    private LayoutInflater inflater;
    private ListView listview;

    /**
     * listview is kept only as the parent that getConVertView passes to getView. A null datas
     * becomes an empty list.
     */
    public ZfbBillListPreviewMainAdapter(Context context, List<ZfbBillListAdapterBean> datas, ListView listview) {
        this.context = context;
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
        this.listview = listview;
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

    public View getConVertView(int position){
        // Passing a null convertView forces a fresh inflate and holder, so the returned view is
        // never one of the ListView's recycled rows.
        return  getView(position,null,listview);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_zfbbilllist_main_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ZfbBillListAdapterBean data = datas.get(position);
        // The current year is formatted as "yyyy" and searched for anywhere in get_time. On a
        // match the first five characters ("yyyy-") are dropped; otherwise the full string shows.
        // get_time must not be null.
        if (data.get_time().contains(new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date(System.currentTimeMillis())))) {
            holder.tvAlltime.setText(data.get_time().substring(5));
        } else {
            holder.tvAlltime.setText(data.get_time());
        }
        StringBuilder builder = new StringBuilder();
        StringBuilder builder1 = new StringBuilder();
        // Both totals go through String.valueOf before MoneyUtil.fmtMicrometer formats them.
        // tvAllinfo gets the get_rdu total and tvAllinfo2 the get_add total, the latter with two
        // leading spaces.
        String s1 = MoneyUtil.fmtMicrometer(String.valueOf(data.get_add()));
        String s0 = MoneyUtil.fmtMicrometer(String.valueOf(data.get_rdu()));
        builder.append("支出 ￥").append(s0);
        builder1.append("  收入 ￥").append(s1);
        holder.tvAllinfo.setText(builder);
        holder.tvAllinfo2.setText(builder1);
        ZfbBillListPreviewInfoAdaper adaper = new ZfbBillListPreviewInfoAdaper(context, data.get_datainfos());
        holder.lvMaxlist.setAdapter(adaper);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_alltime)
        TextView tvAlltime;
        @BindView(R.id.tv_allinfo)
        TextView tvAllinfo;
        @BindView(R.id.tv_allinfo2)
        TextView tvAllinfo2;
        @BindView(R.id.cl_allzfbtopview)
        LinearLayout clAllzfbtopview;
        @BindView(R.id.lv_maxlist)
        MaxListView lvMaxlist;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
