/*
 * Lists the activation-code packages as cards with a single selection. Each row shows the package
 * name, price and remark, a selected or unselected icon, and a background that depends on its
 * position. A tap moves the selection by repainting only the two affected rows. Every tap, even on
 * the row that is already selected, is then passed to the static OnNewClick listener shared by all
 * instances.
 */
package com.fensazo.wsjtds.zt.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.bean.CdkeyGoods;

import java.util.List;

public class ActivationAdapter extends BaseQuickAdapter<CdkeyGoods, BaseViewHolder> {


    /**
     * The listener is static, so it is shared by all instances; setOnNewClick replaces it, and it
     * is only called when it is not null.
     */
    public static OnNewClick onNewClicks;

    public ActivationAdapter(int layoutResId, List<CdkeyGoods> data, RecyclerView recyclerView) {
        super(layoutResId, data);
        this.recyclerView = recyclerView;
    }

    public interface OnNewClick {
        void OnNewClick(CdkeyGoods adscode);
    }

    /**
     * The selection starts at 0, so the first row is shown as selected before any tap.
     */
    private int currentlySelectedItem = 0;
    private int[] imgs = {R.mipmap.jhm_03, R.mipmap.jhm_04, R.mipmap.jhm_02};
    private RecyclerView recyclerView;

    @Override
    protected void convert(BaseViewHolder helper, final CdkeyGoods item) {
        helper.setText(R.id.tv_activation_name, item.getNa())
                .setText(R.id.tv_activation_price, "" + item.getAt())
                .setText(R.id.tv_activation_price_remarks, item.getRk());
        int position = helper.getAdapterPosition();
        if (position == currentlySelectedItem) {
            helper.setImageResource(R.id.iv_selected_state, R.mipmap.ia_xz);
        } else {
            helper.setImageResource(R.id.iv_selected_state, R.mipmap.ia_wxz);
        }
        if (position == 0) {
            helper.setBackgroundRes(R.id.ll_item_activation, R.mipmap.jhm_01);
        } else {
            // The first row always gets its own background, and the others cycle through imgs:
            // position 1 gets jhm_04, 2 gets jhm_02, and 3 gets jhm_03 because 3 % 3 = 0.
            helper.setBackgroundRes(R.id.ll_item_activation, imgs[position % imgs.length]);
        }
        helper.itemView.setOnClickListener(view -> {
            int newPosition = helper.getAdapterPosition();
            // The old row is cleared through its holder when that holder is found; otherwise a
            // rebind through notifyItemChanged shows it as unselected.
            if (newPosition != currentlySelectedItem) {
                // 获取之前选中条目,即取消选中的条目
                BaseViewHolder vh_notSelected = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(currentlySelectedItem);
                if (vh_notSelected != null) {
                    vh_notSelected.setImageResource(R.id.iv_selected_state, R.mipmap.ia_wxz);
                } else {
                    // 之前选中的条目不在屏幕上时，刷新它以恢复未选中状态
                    notifyItemChanged(currentlySelectedItem);
                }
                // 更新选中位置
                currentlySelectedItem = helper.getAdapterPosition();
                BaseViewHolder viewHolder_selected = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(currentlySelectedItem);
                viewHolder_selected.setImageResource(R.id.iv_selected_state, R.mipmap.ia_xz);
            }
            // The listener fires on every tap, including a tap on the row that is already
            // selected.
            if (onNewClicks != null) {
                onNewClicks.OnNewClick(item);
            }
        });
    }

    public static void setOnNewClick(OnNewClick onNewClick) {
        onNewClicks = onNewClick;
    }
}
