/*
 * Lists Gds packages in a RecyclerView as single-choice cards for a VIP dialog. currentposion
 * holds the selected index: the constructor preselects the last entry, onBindViewHolder paints
 * that row red and all others grey, and a tap stores the tapped position and redraws every row.
 * Callers read the choice through getCurrentposion.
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

public class VipDialogAdapter extends RecyclerView.Adapter<VipDialogAdapter.ViewHolder> {
    private int currentposion;
    private Context context;
    private List<Gds> datas;
    private LayoutInflater inflater;
    public VipDialogAdapter(Context context, List<Gds> datas){
        this.context =context;
        this.datas =datas;
       inflater =LayoutInflater.from(context);
        if (this.datas == null){
       this.datas =new ArrayList<>();
        }
        // The last entry starts selected. With an empty list this is -1, which matches no row, so
        // nothing is highlighted and getCurrentposion returns -1.
        currentposion =this.datas.size()-1;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =inflater.inflate(R.layout.item_vip_dialog_gds_layout,null);
        VipDialogAdapter.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
// Both branches set the background and both text colors, because a recycled holder may still carry
// the colors of the other state.
if (position == currentposion){
    holder.clAllview.setBackgroundResource(R.drawable.shape_vipdialog_gds_bg_red);
    holder.tvGdName.setTextColor(context.getResources().getColor(R.color.vip_dialog_text_red));
    holder.tvPricess.setTextColor(context.getResources().getColor(R.color.vip_dialog_text_red));
}else{
    holder.clAllview.setBackgroundResource(R.drawable.shape_vipdialog_gds_bg_gre);
    holder.tvGdName.setTextColor(context.getResources().getColor(R.color.text_set));
    holder.tvPricess.setTextColor(context.getResources().getColor(R.color.text_set));
}
holder.tvGdName.setText(datas.get(position).getName());

        String price = datas.get(position).getPrice();

// The price string from Gds is shown as it is behind a yuan sign, with no number formatting.
holder.tvPricess.setText("¥"+price);

// Selection changes by redrawing the whole list rather than the two affected rows, so the old red
// row is repainted grey in the same pass.
holder.clAllview.setOnClickListener(view -> {
    currentposion =position;
    notifyDataSetChanged();
  });
    }

    @Override
    public int getItemCount() {

        return datas.size();
    }
  static class ViewHolder extends RecyclerView.ViewHolder {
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
    public int getCurrentposion() {
        return currentposion;
    }
}
