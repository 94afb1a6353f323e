/*
 * Shows a list of MsgWxMainBean items as rows of icon, name and text, keeping each row's views in
 * a ViewHolder stored as the row's tag so recycled rows skip the lookups. The adapter reads the
 * list it was given directly, so the caller's list and the adapter share state. Setting an
 * ItemDeleteListener makes every row show a delete icon. A click on it removes the item from that
 * list, reports the item's position and id to the listener, then redraws.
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
import com.fensazo.wsjtds.bean.MsgWxMainBean;
import com.fensazo.wsjtds.util.UserDataUtils;

import java.util.List;

public class WxMianSetAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Shared with the caller and with the delete clicks, which remove from it. getCount calls
     * size() on it, so it must not be null when the list is drawn.
     */
    private List<MsgWxMainBean> aloneItems;

    /**
     * Only swaps the reference; the list shows the new items once notifyDataSetChanged is called.
     */
    public void setAloneItems(List<MsgWxMainBean> aloneItems) {
        this.aloneItems = aloneItems;
    }


    public WxMianSetAdapter(Context context, List<MsgWxMainBean> aloneItems) {
        this.context = context;
        this.aloneItems = aloneItems;
        this.inflater = LayoutInflater.from(context);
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
    public long getItemId(final int position) {
        return aloneItems.get(position).get_id();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MsgWxMainBean aloneItem = (MsgWxMainBean)aloneItems.get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_wxmainset_adapter_layout,
                    null);
            holder.text = (TextView) convertView
                    .findViewById(R.id.tv_item_wxmian_text1);
            holder.text2 = (TextView) convertView
                    .findViewById(R.id.tv_item_wxmain_text2);
            holder.image = convertView
                    .findViewById(R.id.iv_inc_qqredbag_usericon);
            holder.delete = (ImageView) convertView
                    .findViewById(R.id.iv_item_wxmain_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        UserDataUtils.setImgUrl(context,holder.image,aloneItem.getMsg_icon());
        holder.text.setText(aloneItem.getMsg_name());
        holder.text2.setText(aloneItem.getMsg_text());
        // Both branches set visibility because a recycled row keeps the state from its previous
        // item.
        if (itemDeleteListener!=null){
            holder.delete.setVisibility(View.VISIBLE);
            holder.delete.setOnClickListener(v -> {
                // The item leaves the list before the listener runs, so the listener sees the
                // shortened list. With three items, a click on row 1 leaves two and passes 1 with
                // the removed item's id.
                aloneItems.remove(position);
                itemDeleteListener.DeleteOnClick(position, aloneItem.get_id());
                notifyDataSetChanged();
            });
        }else {
            holder.delete.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView text;
        TextView text2;
        ImageView image;
        ImageView delete;
    }


    private ItemDeleteListener itemDeleteListener;

    public void setItemDeleteListener(
            ItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }

    public interface ItemDeleteListener {
        /**
         * 删除item
         *
         * @param pos 位置
         * @param wcId id
         */
        void DeleteOnClick(int pos, Long wcId);
    }
}
