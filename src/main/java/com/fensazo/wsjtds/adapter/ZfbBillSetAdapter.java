/*
 * Lists ZfbBillBean entries for editing. Each row shows an icon, title, raw time, a signed charge
 * and optionally a delete button. Rows are built with findViewById into a ViewHolder kept in the
 * view's tag, which is reused when the ListView recycles a row. The delete button appears only
 * after setItemDeleteListener has been given a non-null listener. A click removes the entry from
 * the adapter's list, reports its position and id, and refreshes the list.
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
import com.fensazo.wsjtds.bean.ZfbBillBean;

import java.util.ArrayList;
import java.util.List;

public class ZfbBillSetAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<ZfbBillBean> aloneItems;

    private ItemDeleteListener itemDeleteListener;

    /**
     * Replaces the list without calling notifyDataSetChanged, so the caller has to do that. Unlike
     * the constructor, a null value is stored as given.
     */
    public void setAloneItems(List<ZfbBillBean> aloneItems) {
        this.aloneItems = aloneItems;
    }

    public ZfbBillSetAdapter(Context context, List<ZfbBillBean> aloneItems) {
        this.context = context;
        this.aloneItems = aloneItems;
        inflater = LayoutInflater.from(context);
        if(this.aloneItems==null){
            this.aloneItems=new ArrayList<>();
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
        // Row ids come from each bean's get_id rather than from the position.
        return aloneItems.get(position).get_id();
    }



    class ViewHolder {
        TextView tv_title;
        TextView  tv_charge;
        TextView tv_time;
        ImageView delete;
        ImageView icon;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ZfbBillBean aloneItem = aloneItems.get(position);
        ViewHolder holder = null;
        View view=null;

        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_zfbbill_set_layout, null);
            holder.tv_title = (TextView) view.findViewById(R.id.tv_item_wxmian_text1);
            holder.tv_time = (TextView) view.findViewById(R.id.tv_item_wxmain_text2);
            holder.tv_charge = (TextView) view.findViewById(R.id.tv_paycharge);
            holder.delete = (ImageView) view.findViewById(R.id.iv_item_wxmain_delete);
            holder.icon = (ImageView) view.findViewById(R.id.iv_icon);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        try{
            // The icon string is first tried as an integer resource id. If Integer.valueOf throws,
            // for non-numeric or null text, the same string is handed to Glide as its model
            // instead.
            Glide.with(context).load(Integer.valueOf(aloneItem.getIcon())).into(holder.icon);
        }catch (Exception e){
            Glide.with(context).load(aloneItem.getIcon()).into(holder.icon);
        }

        holder.tv_title.setText(aloneItem.getDeal_title());
        holder.tv_time.setText(aloneItem.getTime());
        // Uses the same sign and colour rules as the preview list, but on the raw charge string
        // without MoneyUtil formatting. Type 4 here shows a minus sign. Types 0, 2 and 5 need a
        // non-null deal state, since equals is called on it.
        switch (aloneItem.getBill_type()){
            case 0:
                if (aloneItem.getDeal_state().equals("交易关闭")) {
                    holder.tv_charge.setTextColor(context.getResources().getColor(R.color.text_set));
                    holder.tv_charge.setText(aloneItem.getCharge());
                }else{
                    holder.tv_charge.setTextColor(context.getResources().getColor(R.color.zfb_add_money_text));
                    String v = "+" + aloneItem.getCharge();
                    holder.tv_charge.setText(v);
                }
                break;
            case 1:
                holder.tv_charge.setTextColor(context.getResources().getColor(R.color.text_set));
                holder.tv_charge.setText(aloneItem.getCharge());
                break;
            case 2:
                if (aloneItem.getDeal_state().equals("交易关闭")) {
                    holder.tv_charge.setTextColor(context.getResources().getColor(R.color.text_set));
                    holder.tv_charge.setText(aloneItem.getCharge());
                }else{
                    holder.tv_charge.setTextColor(context.getResources().getColor(R.color.text_set));
                    String v = "-" + aloneItem.getCharge();
                    holder.tv_charge.setText(v);
                }
                break;
            case 3:
                holder.tv_charge.setTextColor(context.getResources().getColor(R.color.text_set));
                String v = "-" + aloneItem.getCharge();
                holder.tv_charge.setText(v);
                break;
            case 4:
                holder.tv_charge.setTextColor(context.getResources().getColor(R.color.text_set));
                holder.tv_charge.setText("-" + aloneItem.getCharge());
                break;
            case 5:
                if (aloneItem.getDeal_state().equals("交易关闭")) {
                    holder.tv_charge.setTextColor(context.getResources().getColor(R.color.text_set));
                    holder.tv_charge.setText(aloneItem.getCharge());
                }else{
                    holder.tv_charge.setTextColor(context.getResources().getColor(R.color.text_set));
                    String v5 = "-"+aloneItem.getCharge();
                    holder.tv_charge.setText(v5);
                }
                break;
            default:{
                break;
            }
        }
        // Visibility is set in both branches because a recycled row keeps the visibility from its
        // previous binding.
        if(itemDeleteListener !=null){
            holder.delete.setVisibility(View.VISIBLE);
            // The lambda captures this binding's position and bean. The entry is removed before
            // the callback, so the listener sees the already shortened list. notifyDataSetChanged
            // then rebinds the rows, so their captured positions match the new list.
            holder.delete.setOnClickListener(v -> {
                    aloneItems.remove(position);
                    itemDeleteListener.DeleteOnClick(position, aloneItem.get_id());
                    notifyDataSetChanged();
            });
        }
        else {
            holder.delete.setVisibility(View.GONE);
        }
        return view;
    }

    public void setItemDeleteListener(ItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }

    /**
     * Receives the removed row's former position and its bean id after the adapter has already
     * dropped the entry from its list.
     */
    public interface ItemDeleteListener {
        void DeleteOnClick(int positon, Long id);
    }


}
