/*
 * Lists transaction records as title, time and signed amount rows, using the same row layout as
 * the pay-record list. The title and time are shown as stored, and the amount is formatted by
 * MoneyUtil.getCharge. The record's isget flag picks a plus sign with the add_money_text color, or
 * a minus sign with text_set. When a delete listener is set, tapping a row's icon removes the
 * record from the shared list, reports the position and id, and redraws the list.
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
import com.fensazo.wsjtds.bean.TransactionRecordBean;
import com.fensazo.wsjtds.util.MoneyUtil;

import java.util.List;

public class WxTransactionSetAdapter extends BaseAdapter {
    private Context context;
    /**
     * This is the caller's list held by reference and must be non-null. Setting it through
     * setAloneItems does not redraw.
     */
    private List<TransactionRecordBean> aloneItems;
    private LayoutInflater inflater;
    private ItemDeleteListener itemDeleteListener;
    public void setAloneItems(List<TransactionRecordBean> aloneItems) {
        this.aloneItems = aloneItems;
    }

    public WxTransactionSetAdapter(Context context, List<TransactionRecordBean> aloneItems) {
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
        return aloneItems.get(position).get_id();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TransactionRecordBean bean = aloneItems.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Reuses the pay-record row layout, so the same four view ids must exist in it.
            convertView = inflater.inflate(R.layout.item_wxpay_set_layout, null);
            holder.tv_title = convertView.findViewById(R.id.tv_item_wxmian_text1);
            holder.tv_time =  convertView.findViewById(R.id.tv_item_wxmain_text2);
            holder.tv_charge = convertView.findViewById(R.id.tv_paycharge);
            holder.delete = convertView.findViewById(R.id.iv_item_wxmain_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_time.setText(bean.getTime());
        holder.tv_title.setText(bean.getTitle());
        // Both branches set a color, so a reused row never keeps the color from the previous
        // record.
        if (bean.getIsget()) {
            holder.tv_charge.setTextColor(context.getResources().getColor(R.color.add_money_text));
            String text= "+" + MoneyUtil.getCharge(bean.getCharge());
            holder.tv_charge.setText(text);
        } else {
            holder.tv_charge.setTextColor(context.getResources().getColor(R.color.text_set));
            String text= "-" + MoneyUtil.getCharge(bean.getCharge());
            holder.tv_charge.setText(text);
        }

        //若关联了监听器，就显示图标
        if (itemDeleteListener != null) {
            holder.delete.setVisibility(View.VISIBLE);
            // The lambda captures this bind's position and record. The record is removed first,
            // then the listener gets its former index, and the redraw re-captures the shifted
            // positions.
            holder.delete.setOnClickListener(view -> {
                aloneItems.remove(position);
                itemDeleteListener.DeleteOnClick(position, bean.get_id());
                notifyDataSetChanged();
            });
        } else {
            holder.delete.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * DeleteOnClick runs after the record has already been removed from the list.
     */
    public interface ItemDeleteListener {
        public void DeleteOnClick(int position, Long id);
    }

    /**
     * Icons show only on rows bound after the listener is set.
     */
    public void setItemDeleteListener(ItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }
    class ViewHolder {
        TextView tv_title, tv_time, tv_charge;
        ImageView delete;
    }
}
