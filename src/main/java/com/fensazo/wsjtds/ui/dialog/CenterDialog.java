package com.fensazo.wsjtds.ui.dialog;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * The tools' centred dialog, cancelable, that may also hold a list.
 */
public class CenterDialog extends com.fensazo.wsjtds.add.dialog.CenterDialog {

    public interface OnListItemClickListener {
        void onItemClick(int position, long id);
    }

    public CenterDialog(Context context, int layoutResID, int[] listenedItems) {
        super(context, layoutResID, listenedItems, true);
    }

    public void initListView(int listViewId, ListAdapter adapter, OnListItemClickListener itemClickListener) {
        ListView listView = findViewById(listViewId);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> itemClickListener.onItemClick(position, id));
    }
}
