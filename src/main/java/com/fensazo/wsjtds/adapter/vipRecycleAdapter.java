/*
 * Shows a list of purchasable plans (Gds) as rows with a single highlighted selection, and reports
 * each tapped plan to a static listener. Every bind reads a Config from DataSaveUtils to decide
 * whether a row shows its separate wx price block, and trims the last three characters off each
 * price string. The selected row is tracked by adapter position in currentlySelectedItem. A tap
 * restyles the old and new rows directly through the held RecyclerView instead of rebinding the
 * whole list.
 */
package com.fensazo.wsjtds.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.beans.Config;
import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.fensazo.wsjtds.R;

import java.util.List;

public class vipRecycleAdapter extends BaseQuickAdapter<Gds, BaseViewHolder> {

    /**
     * Adapter position of the highlighted row; it starts at 0, so the first plan is selected
     * before any tap.
     */
    private int currentlySelectedItem = 0;
    private RecyclerView recyclerView;


    /**
     * Static, so one listener is shared by every instance of this adapter, and setting it replaces
     * the previous one.
     */
    public static OnNewClick onNewClicks;
    /**
     * Config from the last bind that found one; a later null lookup leaves the earlier value in
     * place.
     */
    Config config;


    public static void setOnNewClick(OnNewClick onNewClick) {
        onNewClicks = onNewClick;
    }

    public interface OnNewClick {
        void OnNewClick(Gds gds);
    }


    /**
     * The RecyclerView is kept so the click handler can fetch view holders of other rows and
     * restyle them in place.
     */
    public vipRecycleAdapter(int layoutResId, List<Gds> data, RecyclerView recyclerView) {
        super(layoutResId, data);

        this.recyclerView = recyclerView;


    }

    @Override
    protected void convert(BaseViewHolder helper, Gds item) {

        // Overwrites the cached config only when a new one exists, so a null lookup does not hide
        // the wx block on rows bound later.
        if (DataSaveUtils.getInstance().getUpdate().getConfig() != null) {
            config = DataSaveUtils.getInstance().getUpdate().getConfig();
        }

        LinearLayout wx_bt_kaitong = helper.getView(R.id.wx_bt_kaitong);


        LinearLayout cl_allview = helper.getView(R.id.cl_allview);
        ImageView zfb_view = helper.getView(R.id.zfbzf_tubiao);
        ImageView wx_view = helper.getView(R.id.wxzf_tubiao);


        ImageView chaozhi = helper.getView(R.id.chaozhi);

        // The chaozhi badge appears only on the row at position 0.
        if (helper.getAdapterPosition() == 0) {
            chaozhi.setVisibility(View.VISIBLE);

        } else {
            chaozhi.setVisibility(View.GONE);
        }

        // Reset to hidden on every bind because holders are recycled; otherwise a row could keep
        // the button shown for an earlier item.
        wx_bt_kaitong.setVisibility(View.GONE);
        // The wx block is shown only when the config has a non-empty wxid and the plan's payway
        // string contains "1".
        if (config!=null && !TextUtils.isEmpty(config.getWxid()) && config.getWxid().length()
                >0){
            if (item.getPayway().contains("1")) {
                wx_bt_kaitong.setVisibility(View.VISIBLE);
                // Drops the last three characters of the price, e.g. "19.90" becomes " ¥19".
                helper.setText(R.id.wx_pricess, ((" ¥") + (item.getXwprice()).substring(0,item.getXwprice().length()-3))
                );
            }
        }

        helper.setText(R.id.tv_gd_name, item.getName());

        helper.setText(R.id.tv_pricess, (" ¥") +
                (item.getPrice()).substring(0,item.getPrice().length()-3));


        // Both branches set every style because a recycled holder may still carry the other state.
        if (helper.getAdapterPosition() == currentlySelectedItem) {
            cl_allview.setBackgroundResource(R.mipmap.zhifuxuanzhong);
            int color = mContext.getResources().getColor(R.color.text2);
            helper.setTextColor(R.id.tv_gd_name, color);
            helper.setTextColor(R.id.tv_pricess, color);
            helper.setTextColor(R.id.wx_pricess, color);

            zfb_view.setBackgroundResource(R.mipmap.zfb_38);
            wx_view.setBackgroundResource(R.mipmap.wx_38);
        } else {
            cl_allview.setBackgroundResource(R.mipmap.zhifuweixuanzhongv);
            int color = mContext.getResources().getColor(R.color.vip_text_color2);
            helper.setTextColor(R.id.tv_gd_name, color);
            helper.setTextColor(R.id.tv_pricess, color);
            helper.setTextColor(R.id.wx_pricess, color);

            zfb_view.setBackgroundResource(R.mipmap.zfb_57);
            wx_view.setBackgroundResource(R.mipmap.wxzf_57);

        }

        cl_allview.setOnClickListener(v -> {


            // Tapping the row that is already selected skips the restyling, but the listener below
            // still fires.
            if (helper.getAdapterPosition() != currentlySelectedItem) {


                int oldAdapterPosition = currentlySelectedItem;
                currentlySelectedItem = helper.getAdapterPosition();

                // Returns null when the old row is not currently laid out, for example when it is
                // scrolled off screen; notifyItemChanged then makes convert restyle it as
                // unselected when it is next bound.
                BaseViewHolder oldItem =
                        (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(oldAdapterPosition);
                if (oldItem != null) {

                    LinearLayout linearLayoutold = oldItem.getView(R.id.cl_allview);
                    linearLayoutold.setBackgroundResource(R.mipmap.zhifuweixuanzhongv);
                    int color = mContext.getResources().getColor(R.color.vip_text_color2);
                    oldItem.setTextColor(R.id.tv_gd_name, color);
                    oldItem.setTextColor(R.id.tv_pricess, color);
                    oldItem.setTextColor(R.id.wx_pricess, color);
                    oldItem.setTextColor(R.id.wx_pricess, color);

                    oldItem.setBackgroundRes(R.id.wxzf_tubiao, R.mipmap.wxzf_57);
                    oldItem.setBackgroundRes(R.id.zfbzf_tubiao, R.mipmap.zfb_57);

                } else {
                    notifyItemChanged(oldAdapterPosition);
                }

                // Highlight the newly selected item.
                BaseViewHolder newItem =
                        (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(currentlySelectedItem);
                LinearLayout linearLayout = newItem.getView(R.id.cl_allview);


                linearLayout.setBackgroundResource(R.mipmap.zhifuxuanzhong);

                newItem.setTextColor(R.id.tv_gd_name, mContext.getResources().getColor(R.color.text2));
                newItem.setTextColor(R.id.tv_pricess, mContext.getResources().getColor(R.color.text2));
                newItem.setTextColor(R.id.wx_pricess, mContext.getResources().getColor(R.color.text2));

                newItem.setBackgroundRes(R.id.wxzf_tubiao, R.mipmap.wx_38);
                newItem.setBackgroundRes(R.id.zfbzf_tubiao, R.mipmap.zfb_38);


            }

            // Fires on every tap, including repeat taps on the selected row.
            if (onNewClicks != null) {
                onNewClicks.OnNewClick(item);
            }
        });

    }

}
