/*
 * Shows the transaction rows inside one group of the wallet detail list: a round icon, a title, a
 * reformatted date and a signed, colored amount. WxPayListPreviewAdapter creates one instance per
 * group row and hands it that group's records.
 */
package com.fensazo.wsjtds.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.bean.TransactionRecordBean;
import com.fensazo.wsjtds.util.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 微信零钱详情 子列表适配
 */

public class WxPayListPreviewInfoAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<TransactionRecordBean> datas;


    /**
     * Unlike the outer adapter, this one does not replace null, so datas must be non-null before
     * getCount runs.
     */
    public WxPayListPreviewInfoAdapter(Context context, List<TransactionRecordBean> datas) {

        this.context = context;
        inflater = LayoutInflater.from(context);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TransactionRecordBean bean = datas.get(position);

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_wxpaylist_preview_info_layout, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        /**图标*/
        ImageLoader.getInstance().loadCircleImage(context, holder.ivInfoIcon, bean.getIcon());

        /**标题*/
        holder.tvTitle.setText(bean.getTitle());

        /**日期*/
        SimpleDateFormat sdf1 = new SimpleDateFormat("M月d日 HH:mm", Locale.CHINA);
        // The stored time must match yyyy-MM-dd HH:mm. It is shown as M月d日 HH:mm, which drops the
        // year and the leading zeros of month and day, so month 03 and day 05 become 3月5日.
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date d1 = null;
        try {
            d1 = sdf2.parse(bean.getTime());
            holder.tvDate.setText(sdf1.format(d1));
        } catch (ParseException e) {
            // A failed parse is only logged, and tvDate keeps whatever text it had.
            e.printStackTrace();
        }

        /**金额*/
        if (!bean.getIsget()) {
            /**不是收钱*/

            holder.tvPaycharge.setTextColor(context.getResources().getColor(R.color.qq_black));


            // Outgoing amounts are black. A title containing "零钱提现" shows the charge without a
            // sign; any other title gets a minus, so "5.00" becomes "-5.00".
            String money = "";
            /**如果是提现*/
            if (bean.getTitle().contains("零钱提现")) {
                money = bean.getCharge();
            } else {
                money = "-" + bean.getCharge();
            }

            holder.tvPaycharge.setText(money);
        } else {
            // Incoming amounts take the wx_paylist_addmoney color and a plus sign: "5.00" becomes
            // "+5.00".
            holder.tvPaycharge.setTextColor(context.getResources().getColor(R.color.wx_paylist_addmoney));
            String money = "+" + bean.getCharge();
            holder.tvPaycharge.setText(money);
        }
        // The font is read from assets on every bind; createFromAsset throws if the file is
        // missing.
        Typeface typefaceLight = Typeface.createFromAsset(context.getAssets(), "WeChatSansSS-Medium.ttf");
        holder.tvPaycharge.setTypeface(typefaceLight);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_item_wxmian_text1)
        TextView tvTitle;
        @BindView(R.id.tv_paycharge)
        TextView tvPaycharge;
        @BindView(R.id.iv_info_icon)
        ImageView ivInfoIcon;
        @BindView(R.id.tv_item_wxmain_text2)
        TextView tvDate;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
