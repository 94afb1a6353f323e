/*
 * Shows each comment string in a TextView built in code. The string is parsed as HTML so that the
 * name markup renders styled. Views are recycled through convertView, and padding, colour and text
 * size are set once per new view.
 */
package com.fensazo.wsjtds.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.util.DensityUtils;

import java.util.List;

/**
 * A moment's comments, a line each: the names in the markup of FunctionCons.FONTSTART/FONTEND.
 */
public class WxMomentSuggestPreviewAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> suggests;

    public WxMomentSuggestPreviewAdapter(Context context, List<String> suggests) {
        this.context = context;
        this.suggests = suggests;
    }

    @Override
    public int getCount() {
        return suggests.size();
    }

    @Override
    public Object getItem(int position) {
        return suggests.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            // 2 dp is the unit here: vertical padding is 2 dp and horizontal padding is 6 dp,
            // which at density 3 is about 6 px and 18 px.
            int padding = DensityUtils.Dp2Px(context, 2);
            textView.setPadding(padding * 3, padding, padding * 3, padding);
            textView.setTextColor(context.getResources().getColor(R.color.text_set));
            textView.setTextSize(14);
        }
        // fromHtml applies the tags in the string; a string without tags shows as its plain text.
        textView.setText(Html.fromHtml(suggests.get(position)));
        return textView;
    }
}
