/*
 * Backs a ListView of saved bank cards: each row shows a bank icon, the bank name with the card's
 * last four digits, and an arrival tip from the BankCardBean at that position. The chat type set
 * through setChatType is passed on when the bank name is formatted; it stays -1 until set.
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
import com.fensazo.wsjtds.bean.BankCardBean;
import com.fensazo.wsjtds.util.MyUtils;
import com.fensazo.wsjtds.util.UserDataUtils;

import java.util.List;

public class BankCardAdapter extends BaseAdapter {
    private Context context;
    private List<BankCardBean> aloneItems;
    private int mChatType = -1;
    private LayoutInflater inflater;

    public BankCardAdapter(Context context, List<BankCardBean> aloneItems) {
        this.context = context;
        this.aloneItems = aloneItems;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * 设置聊天视图类型
     *
     * @param chatType 类型
     */
    public void setChatType(int chatType) {
        mChatType = chatType;
    }

    /**
     * Replaces the list without refreshing, so the caller has to call notifyDataSetChanged.
     */
    public void setAloneItems(List<BankCardBean> aloneItems) {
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
        // Row ids come from each card's stored _id rather than its position.
        return aloneItems.get(position).get_id();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        BankCardBean item = aloneItems.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_bank_card_layout, null);
            holder.text = view.findViewById(R.id.tv_item_wxmian_text1);
            holder.text2 = view.findViewById(R.id.tv_item_wxmain_text2);
            holder.image = view.findViewById(R.id.iv_inc_qqredbag_usericon);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        //设置银行卡图标
        try {
            //开户行
            holder.image.setImageResource(MyUtils.getBankImgRes(item.getName()));
        } catch (Exception e) {
            // A failed icon lookup is only logged, so a recycled row keeps the icon of the card it
            // showed before.
            e.printStackTrace();
        }
        //设置银行信息
        String bankName = UserDataUtils.getBankWidthChinaPrefix(mChatType, item.getName());//银行名
        String last4 = item.getLast4();//尾号
        // For example, a card with last4 "1234" reads as the formatted bank name followed by "
        // (1234)".
        holder.text.setText(bankName + " (" + last4 + ")");

        //入账提示
        holder.text2.setText(item.getTip());

        return view;
    }

    class ViewHolder {
        TextView text,text2;
        ImageView image;
    }
}
