/*
 * Lists balance-change items in an editable ListView, one row per WxChangeBean. Each row shows the
 * time, the title and an amount signed and colored by getIsget and formatted through
 * MoneyUtil.getCharge. Row ids come from each bean's _id. When an ItemDeleteListener is set, each
 * row shows a delete icon: a tap removes the item from aloneItems, reports its position and id to
 * the listener, then redraws. Without a listener the icon is hidden.
 */
package com.fensazo.wsjtds.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.bean.WxChangeBean;
import com.fensazo.wsjtds.util.MoneyUtil;

import java.util.List;

public class WxChangeSetAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<WxChangeBean> aloneItems;
    private ItemDeleteListener itemDeleteListener;
    /**
     * Called after the item has already been removed from the adapter's list, so position refers
     * to the list as it was before removal.
     */
    public interface ItemDeleteListener{
        void DeleteOnClick(int position, Long id);

    }
    /**
     * Only swaps the list reference; rows on screen change after notifyDataSetChanged runs.
     */
    public void setAloneItems(List<WxChangeBean> aloneItems) {
        this.aloneItems = aloneItems;
    }

    public void setItemDeleteListener(ItemDeleteListener itemDeleteListener) {

        this.itemDeleteListener = itemDeleteListener;
    }

    public WxChangeSetAdapter(Context context, List<WxChangeBean> aloneItems) {
        super();
        this.context = context;
        this.aloneItems = aloneItems;
        inflater = LayoutInflater.from(context);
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
        // The bean's _id serves as the row id, so it matches the id later passed to DeleteOnClick.
        return aloneItems.get(position).get_id();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final WxChangeBean item = aloneItems.get(position);
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_wxpay_set_layout, null);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_item_wxmian_text1);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_item_wxmain_text2);
            holder.tv_charge = (TextView) convertView.findViewById(R.id.tv_paycharge);
            holder.delete = (ImageView) convertView.findViewById(R.id.iv_item_wxmain_delete);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();

        }
        holder.tv_time.setText(item.getTime());
        holder.tv_title.setText(item.getTitle());
        /**设置金额*/
        if (item.getIsget()){
            holder.tv_charge.setTextColor(context.getResources().getColor(R.color.add_money_text_green));
            String text ="+"+ MoneyUtil.getCharge(item.getCharge());
            holder.tv_charge.setText(text);
        }else {
            holder.tv_charge.setTextColor(context.getResources().getColor(R.color.text_set));
            String text ="-"+ MoneyUtil.getCharge(item.getCharge());
            holder.tv_charge.setText(text);
        }

        // The icon's visibility is decided on each getView, so a listener set after rows are drawn
        // shows the icon only as rows are rebound.
        if (itemDeleteListener!=null){
            holder.delete.setVisibility(View.VISIBLE);
            holder.delete.setOnClickListener(view -> {
                // position is the one captured at bind time; notifyDataSetChanged then rebinds
                // every row, so later rows get their shifted positions before the next tap.
                aloneItems.remove(position);
                itemDeleteListener.DeleteOnClick(position,item.get_id());
                notifyDataSetChanged();
            });
        }else {
            holder.delete.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_title;
        TextView tv_time;
        TextView tv_charge;
        ImageView delete;
    }

}
