/*
 * Shows balance-change records as a ListView preview, one row per WxChangeBean. getView reuses the
 * ButterKnife-bound holder kept in the view tag, then fills in the title, a formatted time, the
 * balance and a signed amount whose color depends on getIsget. getTheDatePart parses the stored
 * time string and rebuilds it as month and day with a zero-padded hour and minute. It uses a
 * static Calendar shared by every adapter instance, and it fills and reads that Calendar within
 * the same call.
 */
package com.fensazo.wsjtds.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.icu.text.SimpleDateFormat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.bean.WxChangeBean;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WxChangeListPreviewAdapter extends BaseAdapter {
    /**
     * One Calendar serves all instances. getTheDatePart sets its time and then reads fields from
     * it, so calls running on different threads would overwrite each other.
     */
    private static final Calendar calendar = Calendar.getInstance();
    private Context context;
    private LayoutInflater inflater;
    private List<WxChangeBean> datas;
    public WxChangeListPreviewAdapter(Context context, List<WxChangeBean> datas) {
    this.context =context;
    inflater =LayoutInflater.from(context);
    this.datas =datas;

    }
    @Override
    public int getCount() {
        return datas.size();
    }
    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }
    @Override
    public long getItemId(int i) {
        return i;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        WxChangeBean wxChangeBean =datas.get(i);
        ViewHolder holder = null;
        if (view == null){
            view = inflater.inflate(R.layout.item_wxchangelist_preview_layout,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }
        // getTheDatePart returns null when the time is empty, cannot be parsed or the part type is
        // not 1; setText then shows an empty line.
        String time = getTheDatePart(wxChangeBean.getTime(),1,"yyyy-MM-dd'T'HH:mm:ss");
        /**备注*/
        holder.tvItemWxmianText1.setText(wxChangeBean.getTitle());
        ///记录时间
        holder.tvItemWxmainText2.setText(time);

        holder.tvBalance.setText("余额 "+wxChangeBean.getBalance());

        // The font is loaded from assets on every getView call, including for recycled rows, and
        // the asset must exist or createFromAsset throws.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "WeChatSansSS-Medium.ttf");
        holder.tvPaycharge.setTypeface(typeface);

        /**金额*/
        if (wxChangeBean.getIsget()){
            holder.tvPaycharge.setTextColor(context.getResources().getColor(R.color.wx_paylist_addmoney));
            String text ="+"+ wxChangeBean.getCharge();
            holder.tvPaycharge.setText(text);
        }else {
            holder.tvPaycharge.setTextColor(context.getResources().getColor(R.color.qq_black));
            String text ="-"+ wxChangeBean.getCharge();
            holder.tvPaycharge.setText(text);
        }
      return view;
    }
    static class ViewHolder {
        @BindView(R.id.tv_item_wxmian_text1)
        TextView tvItemWxmianText1;
        @BindView(R.id.tv_item_wxmain_text2)
        TextView tvItemWxmainText2;
        @BindView(R.id.tv_paycharge)
        TextView tvPaycharge;
        @BindView(R.id.tv_balance)
        TextView tvBalance;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * The parse pattern is chosen by the length of dateTime. Fewer than 20 characters are read as
     * "yyyy-MM-dd HH:mm", exactly 20 as seconds with a trailing literal Z, and more than 20 as
     * milliseconds with a literal Z. Because Z is quoted, it is matched as a plain character and
     * no zone offset is read from it. Only partType 1 produces text; any other value, and any
     * exception caught below, ends with null.
     */
    public String getTheDatePart(String dateTime,int partType,String format)   {
        if(!TextUtils.isEmpty(dateTime)) {
            try {
                String patterns = "yyyy-MM-dd HH:mm";
                if (dateTime.length() < 20) {
                    patterns = "yyyy-MM-dd HH:mm";
                } else if (dateTime.length() == 20) {
                    patterns = "yyyy-MM-dd'T'HH:mm:ss'Z'";
                } else {
                    patterns = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
                }
                SimpleDateFormat date = null;
                date = new SimpleDateFormat(patterns, Locale.CHINA);
                Date mTestTime = date.parse(dateTime);
                calendar.setTime(mTestTime);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                String hourdom;
                // Hour and minute are padded to two digits, so hour 9 and minute 7 read "09:07";
                // month and day are not padded.
                if (hour <10){
                    hourdom ="0"+hour;
                }else {
                    hourdom =hour+"";
                }
                Log.e("测试3",hourdom);
                int minute = calendar.get(Calendar.MINUTE);
                Log.e("测试4",minute+"");
                String minuteom;
                if (minute <10){
                    minuteom ="0"+minute;
                }else {
                    minuteom =minute+"";
                }
                Log.e("测试5",minuteom);

                int second = calendar.get(Calendar.SECOND);
                if (partType == 1) {
                    // The result is the month followed by 月, the day followed by 日, a space, and
                    // the padded time.
                    return month + "月" + day + "日 "+hourdom+":"+minuteom;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
