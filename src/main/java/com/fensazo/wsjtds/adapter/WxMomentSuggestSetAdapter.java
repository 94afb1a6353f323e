/*
 * Shows a list of encoded comment and reply strings as rows, each with a delete icon, and converts
 * the whole list to and from one separator-joined string. getView decodes each string in
 * setStringToHolder into a name line and a content line. Deleting a row notifies
 * MyPositionListener, then removes the string from the same list that addString, updataString and
 * getDatas share.
 */
package com.fensazo.wsjtds.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.constant.FunctionCons;

import java.util.ArrayList;
import java.util.List;

/**
 * 朋友圈广告 评论，回复列表适配
 *
 */

public class WxMomentSuggestSetAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<String> datas;


    /**
     * A null list becomes an empty one; otherwise the caller's list is kept by reference, so edits
     * made here show up in the caller's list too.
     */
    public WxMomentSuggestSetAdapter(Context context, List<String> datas) {

        this.context = context;
        inflater = LayoutInflater.from(context);
        this.datas = datas;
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_wxpay_set_layout, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }



        setStringToHolder(datas.get(position), holder, position);

        return convertView;
    }

    private void setStringToHolder(String data, final ViewHolder viewHolder, final int p) {
        StringBuilder name_content = new StringBuilder();
        // Part 0, with FONTSTART removed, is the name. With three or more parts, part 1 is the
        // replied-to name and part 2 the text; with exactly two parts, part 1 is the text, and its
        // first character is dropped. E.g. with S as FONTSTART, [S+"A", "回复"+S+"B", "xhi"] gives
        // "A (回复) B" and "hi".
        String[] ss = data.split(FunctionCons.FONTEND);
        name_content.append(ss[0].replace(FunctionCons.FONTSTART, ""));


        if (ss.length > 2) {

            name_content.append(" (回复) ");


            name_content.append(ss[1].replace("回复" + FunctionCons.FONTSTART, ""));
            viewHolder.tvItemWxmainText2.setText(ss[2].substring(1));
        }

        if (ss.length == 2) {

            name_content.append(" (评论)");
            viewHolder.tvItemWxmainText2.setText(ss[1].substring(1));
        }

        viewHolder.tvItemWxmianText1.setText(name_content.toString());


        // The charge view of the shared row layout is always hidden in this list.
        viewHolder.tvPaycharge.setVisibility(View.GONE);
        //删除此条评论
        if (listener != null) {

            // p is fixed at bind time. The listener is told before the string is removed, and
            // notifyDataSetChanged rebinds the rows so later clicks carry the shifted positions.
            viewHolder.ivItemWxmainDelete.setOnClickListener(v -> {

                listener.jumpPosition(p);

                datas.remove(p);
                notifyDataSetChanged();
            });

        }
    }

    public interface MyPositionListener {
        void jumpPosition(int position);
    }

    private WxMomentSuggestSetAdapter.MyPositionListener listener;
    public void setListener(WxMomentSuggestSetAdapter.MyPositionListener l) {
        listener = l;
    }

    static class ViewHolder {
        @BindView(R.id.tv_item_wxmian_text1)
        TextView tvItemWxmianText1;
        @BindView(R.id.tv_item_wxmain_text2)
        TextView tvItemWxmainText2;
        @BindView(R.id.tv_paycharge)
        TextView tvPaycharge;

        @BindView(R.id.iv_item_wxmain_delete)
        ImageView ivItemWxmainDelete;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public void addString(String se) {

        datas.add(se);
        notifyDataSetChanged();
    }

    /**
     * Replaces the string at p in place; p must be in range, or remove throws.
     */
    public void updataString(int p, String se) {

        datas.remove(p);
        datas.add(p, se);
        notifyDataSetChanged();

    }

    public List<String> getDatas() {
        return datas;
    }

    /**
     * Appends the separator after every item, the last one included: ["a","b"] gives
     * "a/#zeoysugest#/b/#zeoysugest#/". A null or empty list gives "".
     */
    public static String PasueListString(List<String> sds) {
        StringBuilder sb = new StringBuilder();

        if (sds != null) {

            for (String s : sds) {
                sb.append(s).append("/#zeoysugest#/");
            }

        }

        return sb.toString();
    }

    /**
     * split drops trailing empty strings, so the trailing separator adds no extra item and the
     * string above decodes back to ["a","b"]. Empty items at the end of a list are lost in the
     * round trip, while empty items in the middle survive.
     */
    public static List<String> PasueString(String s) {
        List<String> alist = new ArrayList<>();
        alist.clear();

        /**如果没数据*/
        if (Utils.isEmpty(s)) {
            return alist;
        }

        /**根据特殊字符串进行拆分*/
        String[] ss = s.split("/#zeoysugest#/");
        for (String s1 : ss) {
            /**除去特殊字符*/
            s1.replace("/#zeoysugest#/", "");
            alist.add(s1);
        }

        return alist;
    }

}
