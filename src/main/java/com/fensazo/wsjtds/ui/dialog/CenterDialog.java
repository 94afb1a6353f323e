package com.fensazo.wsjtds.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * The tools' centred dialog, cancelable, that may also hold a list. It closes once it has
 * reported a tap on one of its views.
 */
public class CenterDialog extends com.fensazo.wsjtds.add.dialog.CenterDialog {

    public interface OnListItemClickListener {
        void onItemClick(int position, long id);
    }

    public CenterDialog(Context context, int layoutResID, int[] listenedItems) {
        super(context, layoutResID, listenedItems, true);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        dismiss();
    }

    public void initListView(int listViewId, ListAdapter adapter, OnListItemClickListener itemClickListener) {
        ListView listView = findViewById(listViewId);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> itemClickListener.onItemClick(position, id));
    }
}
