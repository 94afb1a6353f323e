/*
 * Feeds a RecyclerView with one row per Gds entry, inflating item_vip_list_layout and letting
 * ButterKnife fill the holder fields. Each row's background comes from the hy list at the same
 * position. A tap on the row passes its position to the OnItemClick callback supplied at
 * construction.
 */
package com.fensazo.wsjtds.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.fensazo.wsjtds.R;

import java.util.ArrayList;
import java.util.List;

public class VIPListAdapter extends RecyclerView.Adapter<VIPListAdapter.ViewHolder> {
    private Context context;
    private List<Gds> dates;
    private LayoutInflater inflater;
    private OnItemClick onItemClick;
    private List<Integer>hy;

    public VIPListAdapter(Context context, List<Gds> dates, List<Integer> hy, OnItemClick onItemClick) {
        this.context = context;
        this.dates = dates;
        this.hy = hy;
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        if (this.dates ==(null)){
            this.dates =new ArrayList<>();
        }
       inflater =LayoutInflater.from(context);
        this.onItemClick =onItemClick;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =inflater.inflate(R.layout.item_vip_list_layout,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
Gds gds =dates.get(position);
// hy is indexed with the same position as dates, so it must hold a drawable resource id for every
// row; a shorter hy list throws at the first missing index.
holder.clAllview.setBackgroundResource(hy.get(position));
// The lambda captures the position at bind time and calls onItemClick without a check, so a null
// callback fails only when a row is tapped.
holder.clAllview.setOnClickListener(view -> onItemClick.OnClick(position));
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_topline)
        View viewTopline;
        @BindView(R.id.tv_gd_name)
        TextView tvGdName;
        @BindView(R.id.tv_pricess)
        TextView tvPricess;
        @BindView(R.id.cl_allview)
        ConstraintLayout clAllview;
    ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public interface OnItemClick{
        void OnClick(int i);
    }
}
