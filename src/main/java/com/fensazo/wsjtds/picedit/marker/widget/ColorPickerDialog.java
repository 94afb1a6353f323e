/*
 * Shows a dialog with a five-column grid of colors read from the color_array resource, tracks the
 * tapped color, and hands it to the caller's ClickListener when the confirm text is pressed. The
 * constructor only stores the context and listener; the list, adapter and views are set up in
 * onCreate, so mCurrentColor has a value only once the dialog has been shown. Selection starts at
 * the first color, and each tap moves the adapter's highlight and mCurrentColor together.
 */
package com.fensazo.wsjtds.picedit.marker.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.picedit.marker.adapter.ColorAdapter;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView mTitleText;
    @BindView(R.id.recyclerView)
    RecyclerView mColorRecyclerView;
    @BindView(R.id.tv_sure)
    TextView mSureText;
    /**
     * Filled once in onCreate; its indices match adapter positions, which is how a tapped position
     * maps back to a color.
     */
    private List<Integer> mColors = new ArrayList<>();
    private ColorAdapter mAdapter;
    private int mCurrentColor;
    private Context mContext;
    private ClickListener mClickListener;

    public ColorPickerDialog(Context context, ClickListener listener) {
        super(context);
        mContext = context;
        mClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_color);
        // Must follow setContentView, because the annotated views only exist in the window after
        // the layout is set.
        ButterKnife.bind(this);
        int[] colors = mContext.getResources().getIntArray(R.array.color_array);
        for (int i = 0; i < colors.length; i++) {
            mColors.add(colors[i]);
        }
        mAdapter = new ColorAdapter(mColors);
        // With 5 columns, a 12-color array lays out as rows of 5, 5 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
        mColorRecyclerView.setLayoutManager(layoutManager);
        mColorRecyclerView.setAdapter(mAdapter);
        // 默认选中第一个
        mAdapter.setCurrentPosition(0);
        // Reads index 0 with no check, so an empty color_array throws here.
        mCurrentColor = mColors.get(0);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setCurrentPosition(position);
            mCurrentColor = mColors.get(position);
        });
        // With no listener the tap does nothing and the dialog stays open; dismiss runs only after
        // the listener has received the color.
        mSureText.setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onClickListener(mCurrentColor);
                dismiss();
            }
        });
    }

    public interface ClickListener {
        void onClickListener(int color);
    }
}
