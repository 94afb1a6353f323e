/*
 * Backs a list of PersonBean rows in the order given; the adapter does not sort them itself. Each
 * row shows a pinyin letter header, a name and a picture loaded through UserDataUtils.
 * getPositionForSelection lets a letter index jump to the first row of that letter. setDatas swaps
 * the whole list and refreshes the view.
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
import com.fensazo.wsjtds.bean.PersonBean;
import com.fensazo.wsjtds.util.UserDataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The role list, sorted by pinyin: each letter's first row carries the letter as a header.
 */
public class SortAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Never null: a null list from the constructor or from setDatas becomes an empty list.
     */
    private List<PersonBean> datas;

    public SortAdapter(Context context, List<PersonBean> datas) {
        this.context = context;
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public void setDatas(List<PersonBean> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    /** The first row of the letter, or -1 when no row has it. */
    public int getPositionForSelection(int letter) {
        // Scans the rows in order and skips any row whose first pinyin is null or empty. The first
        // character is upper-cased before it is compared with the char code, so "b" matches 'B'
        // (66).
        for (int i = 0; i < datas.size(); i++) {
            String first = datas.get(i).getFirstPinYin();
            if (first != null && !first.isEmpty() && first.toUpperCase().charAt(0) == letter) {
                return i;
            }
        }
        return -1;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_person_sort, parent, false);
        }
        PersonBean person = datas.get(position);
        TextView letter = convertView.findViewById(R.id.tv_sort_letter);
        String first = person.getFirstPinYin();
        // A header shows when the letter differs from the row above. For example, letters A, A, B
        // give headers at rows 0 and 2 only. A row with a null letter also shows its header.
        // Visibility is set in both directions because a recycled view keeps its last state.
        boolean header = position == 0 || first == null || !first.equals(datas.get(position - 1).getFirstPinYin());
        letter.setVisibility(header ? View.VISIBLE : View.GONE);
        letter.setText(first);
        ((TextView) convertView.findViewById(R.id.tv_sort_name)).setText(person.getName());
        UserDataUtils.setImgUrl(context, (ImageView) convertView.findViewById(R.id.iv_sort_image), person.getImag());
        return convertView;
    }
}
