/*
 * Turns a list of ZfbBillBean records into list rows showing an avatar, title, type, a relative
 * time, a coloured state label and a signed amount. getView inflates a row once, keeps its views
 * in a ViewHolder stored as the row's tag, and on each call rewrites the views a previous row may
 * have changed. getTime shortens the bean's "yyyy-MM-dd HH:mm" time to month, day and clock. When
 * the time falls on the current or previous day of the current month, it prefixes 今天 or 昨天
 * instead.
 */
package com.fensazo.wsjtds.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.bean.ZfbBillBean;
import com.fensazo.wsjtds.model.ZfbShopUserModel;
import com.fensazo.wsjtds.util.MoneyUtil;
import com.fensazo.wsjtds.util.UserDataUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ZfbBillListPreviewInfoAdaper extends BaseAdapter {
    private Context context;
    private List<ZfbBillBean> datas;
    private LayoutInflater inflater;

    /**
     * A null list is replaced by an empty one, so getCount and getItem never dereference null.
     */
    public ZfbBillListPreviewInfoAdaper(Context context, List<ZfbBillBean> datas) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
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
        // The position doubles as the row id, so ids shift when entries are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The holder is bound only when a row is first inflated; later calls take it back from
            // the tag of the recycled view.
            convertView = inflater.inflate(R.layout.item_zfbbilllist_listinfo_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ZfbBillBean data = datas.get(position);
        // The separator above the row is hidden only for the first entry. Both branches set
        // visibility because a recycled row keeps whatever state it had before.
        if (position == 0) {
            holder.viewTopline.setVisibility(View.GONE);
        } else {
            holder.viewTopline.setVisibility(View.VISIBLE);
        }
        if (data != null) {
            //获取用户头像
            UserDataUtils.setImgUrl(context, holder.ivUserhead, data.getIcon());
            //设置头像旁的icon
            holder.ivUserlevericon.setVisibility(View.GONE);
            String time = data.getTime();
            holder.tvBilltime.setText(getTime(time));
            String other_type = data.getOther_type();
            holder.tvBillType.setText(other_type);

            holder.tvBilltitle.setText(data.getDeal_title());
            // Switching on a null String throws NullPointerException. A missing state is therefore
            // written back into the bean as an empty string, which falls to the default case and
            // hides the label.
            if (data.getDeal_state() == null) {
                data.setDeal_state("");
            }
            String deal_state = data.getDeal_state();
            // The three pending states show the label in the yellow colour, 交易关闭 shows it in the
            // gre colour, and any other state hides it. The text itself is set afterwards in every
            // case.
            switch (deal_state) {
                case "等待确认收货":
                case "处理中":
                case "待对方发货":
                    holder.tvBillState.setVisibility(View.VISIBLE);
                    holder.tvBillState.setTextColor(context.getResources().getColor(R.color.zfb_bill_state_yellow));
                    break;
                case "交易关闭":
                    holder.tvBillState.setVisibility(View.VISIBLE);
                    holder.tvBillState.setTextColor(context.getResources().getColor(R.color.zfb_bill_state_gre));
                    break;
                default:
                    holder.tvBillState.setVisibility(View.GONE);
                    break;
            }

            // The charge is formatted once through MoneyUtil.fmtMicrometer. s2 and s3 are the plus
            // and minus variants that the bill type picks from below.
            String charges = MoneyUtil.fmtMicrometer(data.getCharge());
            holder.tvBillState.setText(data.getDeal_state());
            Typeface typeface1 = Typeface.createFromAsset(context.getAssets(), "WeChatSansSS-Medium.ttf");
            String s2 = "+" + charges;
            String s3 = "-" + charges;
            holder.tv_charge.setTypeface(typeface1);
            // Bill type picks the sign and colour. Type 0 shows +amount in the income colour
            // unless the state is 交易关闭. Types 2 and 5 show -amount unless closed, type 3 always
            // shows -amount, type 1 shows the raw charge and type 4 the formatted charge without a
            // sign. Closed entries of types 0 and 2 show the unformatted charge string, while a
            // closed type 5 shows the formatted one.
            switch (data.getBill_type()) {
                case 0: {
                    ZfbShopUserModel.getInstance(context).GetDataByID(data.getUid());
                    if (data.getDeal_state().equals("交易关闭")) {
                        holder.tv_charge.setTextColor(context.getResources().getColor(R.color.text_set));
                        holder.tv_charge.setText(data.getCharge());
                    } else {
                        holder.tv_charge.setTextColor(context.getResources().getColor(R.color.zfb_add_money_text));
                        holder.tv_charge.setText(s2);
                    }
                    break;
                }

                case 1:
                    holder.tv_charge.setTextColor(context.getResources().getColor(R.color.text_set));
                    holder.tv_charge.setText(data.getCharge());
                    break;
                case 2:
                    if (data.getDeal_state().equals("交易关闭")) {
                        holder.tv_charge.setTextColor(context.getResources().getColor(R.color.text_set));
                        holder.tv_charge.setText(data.getCharge());
                    } else {
                        holder.tv_charge.setTextColor(context.getResources().getColor(R.color.text_set));
                        holder.tv_charge.setText(s3);
                    }
                    break;
                case 3:
                    holder.tv_charge.setTextColor(context.getResources().getColor(R.color.text_set));
                    holder.tv_charge.setText(s3);
                    break;
                case 4:
                    holder.tv_charge.setTextColor(context.getResources().getColor(R.color.text_set));
                    holder.tv_charge.setText(charges);
                    break;
                case 5:
                    if (data.getDeal_state().equals("交易关闭")) {
                        holder.tv_charge.setTextColor(context.getResources().getColor(R.color.text_set));
                        holder.tv_charge.setText(charges);
                    } else {
                        holder.tv_charge.setTextColor(context.getResources().getColor(R.color.text_set));
                        holder.tv_charge.setText(s3);
                    }
                    break;
                default: {
                    break;
                }
            }

        }
        return convertView;
    }

    /**
     * 获取时间规则
     */
    private String getTime(String str_time) {
        //调用Calendar
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        SimpleDateFormat sdftime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        //无论怎么的情况下都返回月日
        String string = str_time.substring(5);
        Log.e("time", string);
        try {
            // A ParseException leaves the trimmed string as the result; only a successfully parsed
            // time is compared with now.
            calendar2.setTime(sdftime.parse(str_time));
            // Relative words are used only when both year and month match the current date. The
            // day difference then picks the prefix.
            if ((calendar.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)) && (calendar.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH))) {
                int i = calendar.get(Calendar.DAY_OF_MONTH) - calendar2.get(Calendar.DAY_OF_MONTH);
                switch (i) {
                    case 0:
                        // string already starts at the month, so the second substring(5) also cuts
                        // "MM-dd". Input shaped "yyyy-MM-dd HH:mm" from today therefore becomes
                        // "今天 HH:mm", keeping the space from the original.
                        string = "今天" + string.substring(5);
                        break;
                    case 1:
                        string = "昨天" + string.substring(5);
                        break;
                    default:
                        // A later day, or one two or more days back, resets to "MM-dd HH:mm", the
                        // same value set before the try.
                        string = str_time.substring(5);
                        break;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return string;
    }

    /**
     * The fields are package-visible so the binding class can assign them. ButterKnife.bind fills
     * them from the inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.iv_userhead)
        ImageView ivUserhead;
        @BindView(R.id.iv_userlevericon)
        ImageView ivUserlevericon;
        @BindView(R.id.view_topline)
        View viewTopline;
        @BindView(R.id.tv_bill_state)
        TextView tvBillState;
        @BindView(R.id.tv_billtitle)
        TextView tvBilltitle;
        @BindView(R.id.tv_bill_type)
        TextView tvBillType;
        @BindView(R.id.tv_billtime)
        TextView tvBilltime;
        @BindView(R.id.tv_billcharge)
        TextView tv_charge;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Makes the level badge visible and maps levels 0 to 3 to their mipmap images. Any other level
     * falls back to the level-0 image.
     */
    private void setUserLeverIcon(ImageView ivUserleverIcon, int userlevel) {
        ivUserleverIcon.setVisibility(View.VISIBLE);
        switch (userlevel) {
            case 0:
                ivUserleverIcon.setImageResource(R.mipmap.dazhong);
                break;
            case 1:
                ivUserleverIcon.setImageResource(R.mipmap.hongjin);
                break;
            case 2:
                ivUserleverIcon.setImageResource(R.mipmap.bojin);
                break;
            case 3:
                ivUserleverIcon.setImageResource(R.mipmap.zuans);
                break;
            default:
                ivUserleverIcon.setImageResource(R.mipmap.dazhong);
                break;
        }
    }
}
