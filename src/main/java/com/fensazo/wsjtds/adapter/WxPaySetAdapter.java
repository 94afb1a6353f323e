/*
 * Lists pay records on an editing screen as rows with a title, a time, a signed amount and an
 * optional delete icon. getView maps type codes 35 to 39 to a title string resource. Type 37 gets
 * a plus sign and the add_money_text color, and every other listed type gets a minus sign. When a
 * delete listener is set, tapping a row's icon removes that record from the shared list, passes
 * the position and id to the listener, and redraws the list.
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
import com.fensazo.wsjtds.bean.WxPayBean;

import java.util.List;

public class WxPaySetAdapter extends BaseAdapter {
    private Context context;
    /**
     * This is the caller's list itself, not a copy, so deletions here also change it. It must be
     * non-null, because getCount calls size() on it.
     */
    private List<WxPayBean> aloneItems;
    private LayoutInflater inflater;
    private ItemDeleteListener itemDeleteListener;
    private String[] fun_names = {"零钱提现发起","零钱提现到账","二维码收款到账通知","支付凭证（个人）","支付凭证（商户）"};

    public WxPaySetAdapter(Context context, List<WxPayBean> aloneItems) {
        this.context = context;
        this.aloneItems = aloneItems;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Swapping the list does not redraw, so callers need notifyDataSetChanged afterwards.
     */
    public void setAloneItems(List<WxPayBean> aloneItems) {
        this.aloneItems = aloneItems;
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
        // The record is read before the row is prepared, so the delete click below captures this
        // exact record and position.
        WxPayBean bean = aloneItems.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_wxpay_set_layout, null);
            holder.tv_title = convertView.findViewById(R.id.tv_item_wxmian_text1);
            holder.tv_time = convertView.findViewById(R.id.tv_item_wxmain_text2);
            holder.tv_charge = convertView.findViewById(R.id.tv_paycharge);
            holder.delete = convertView.findViewById(R.id.iv_item_wxmain_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_time.setText(bean.getP_time());
        // The color is reset to text_set before the switch so that a reused row that last showed
        // type 37 does not keep its color.
        holder.tv_charge.setTextColor(context.getResources().getColor(R.color.text_set));

        // Other type codes leave the title and amount text from the row's previous use.
        switch (bean.getP_type()) {
            case 35:
                holder.tv_title.setText(R.string.wx_pay_make_cash);
                holder.tv_charge.setText("-" + bean.getP_charge());
                break;
            case 36:
                holder.tv_title.setText(R.string.wx_pay_have_cash);
                holder.tv_charge.setText("-" + bean.getP_charge());
                break;
            case 37:
                holder.tv_title.setText(R.string.wx_pay_qrcode_cash);
                holder.tv_charge.setText("+" + bean.getP_charge());
                holder.tv_charge.setTextColor(context.getResources().getColor(R.color.add_money_text));
                break;
            case 38:
                holder.tv_title.setText(R.string.wx_pay_person_cash);
                holder.tv_charge.setText("-" + bean.getP_charge());
                break;
            case 39:
                holder.tv_title.setText(R.string.wx_pay_business_cash);
                holder.tv_charge.setText("-" + bean.getP_charge());
                break;
        }
        //若关联了监听器，就显示图标
        if (itemDeleteListener != null) {
            holder.delete.setVisibility(View.VISIBLE);
            // A new click listener replaces the old one on every bind, so a recycled icon always
            // deletes the record currently shown. The record is removed before the callback, so
            // the listener sees the list already shortened and gets the index the record had
            // before removal.
            holder.delete.setOnClickListener(view -> {
                aloneItems.remove(position);
                itemDeleteListener.DeleteOnClick(position, bean.get_id());
                // Redrawing rebinds the remaining rows, so their captured positions match the
                // shortened list again.
                notifyDataSetChanged();
            });
        } else {
            holder.delete.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Receives the removed record's former index and its id, after it has left the list.
     */
    public interface ItemDeleteListener {
        public void DeleteOnClick(int position, Long id);
    }

    /**
     * Icons appear only on rows bound after this is set, so setting it late needs a redraw.
     */
    public void setItemDeleteListener(ItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }
    /**
     * Filled by findViewById on the first inflation and reused through the row's tag.
     */
    class ViewHolder {
        TextView tv_title, tv_time, tv_charge;
        ImageView delete;
    }
}
