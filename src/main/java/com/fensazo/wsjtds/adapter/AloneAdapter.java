/*
 * Backs a ListView of message rows kept in a MsgAloneBean list that the adapter shares with its
 * caller and edits in place. getView picks an avatar from image1 or image2 by the item's num,
 * swaps in a bundled icon for time and system-prompt rows, and builds the label from the item's
 * mold. A delete tap removes the row from the shared list, reports its position and id to the
 * ItemDeleteListener, and refreshes; remove and insert make the same kind of edit from outside.
 */
package com.fensazo.wsjtds.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.bean.MsgAloneBean;
import com.fensazo.wsjtds.util.UserDataUtils;

import java.util.List;

public class AloneAdapter extends BaseAdapter {
    private Context context;
    private List<MsgAloneBean> aloneItems;
    private String image1, image2;
    private String wximage;
    private LayoutInflater inflater;

    /**
     * Swaps the backing list without calling notifyDataSetChanged, so the caller must refresh the
     * list view afterwards.
     */
    public void setAloneItems(List<MsgAloneBean> aloneItems) {
        this.aloneItems = aloneItems;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    private ItemOnClickListener itemOnClickListener;

    public AloneAdapter(Context context, List<MsgAloneBean> aloneItems, String img1, String img2, String img3) {
        this.context = context;
        this.aloneItems = aloneItems;
        this.image1 = img1;
        this.image2 = img2;
        this.wximage = img3;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return aloneItems.size();
    }

    @Override
    public Object getItem(int position) {
        return aloneItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever rows are removed or inserted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        MsgAloneBean item = aloneItems.get(position);
        // A null convertView means no row can be reused, so one is inflated and its child views
        // are cached in a ViewHolder stored as the tag; recycled rows read that holder back.
        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_msg_adapter_layout, null);
            holder.text = view.findViewById(R.id.tv_item_text);
            holder.image = view.findViewById(R.id.iv_item_wxmin_icon);
            holder.delete = view.findViewById(R.id.iv_item_wxmain_delete);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        if (item.getNum() == 1) {
            //图片1
            UserDataUtils.setImgUrl(context, holder.image, image1);
        } else {
            //图片2
            UserDataUtils.setImgUrl(context, holder.image, image2);
        }

        // This runs after the avatar load, so a time or system-prompt row loads its bundled icon
        // into the same view last; getMold() must be non-null or equals throws.
        if (item.getMold().equals("[时间]")) {
            //自定义图片
            Glide.with(context).load(R.mipmap.timex).into(holder.image);
        } else if (item.getMold().equals("[系统提示]")) {
            //自定义图片
            Glide.with(context).load(R.mipmap.promptx).into(holder.image);
        }

        // Only these four molds put the text after the mold label, e.g. mold "[文本]" with text "hi"
        // gives "[文本]hi"; any other mold shows the label alone.
        if (item.getMold().equals("[时间]") || item.getMold().equals("[视频聊天]")
                || item.getMold().equals("[文本]") || item.getMold().equals("[系统提示]")) {
            holder.text.setText(item.getMold() + item.getText());
        } else {
            holder.text.setText(item.getMold());
        }
        // The click handler is attached only if a delete listener was set before this row was
        // bound, and it captures the position and item of this bind.
        if (itemDeleteListener != null) {
            holder.delete.setOnClickListener(v -> {
                try {
                    // 参数检查
                    if (aloneItems.size() <= 0 || position >= aloneItems.size()) {
                        // A position from an earlier bind that now falls past the end makes the
                        // tap do nothing.
                        return;
                    }
                    // 从列表中删除项
                    aloneItems.remove(position);
                    // 调用删除回调，传递位置和 ID
                    itemDeleteListener.DeleteOnClick(position, item.get_id());
                    // The list is already edited when the callback runs, and the refresh then
                    // rebinds every row so handlers get current positions.
                    notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
        return view;
    }

    private ItemDeleteListener itemDeleteListener;

    public void setItemDeleteListener(ItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }

    /**
     * Both methods edit the shared list and refresh; an out-of-range position throws from the
     * list.
     */
    public void remove(int position) {
        aloneItems.remove(position);
        notifyDataSetChanged();
    }

    public void insert(MsgAloneBean item, int position) {
        aloneItems.add(position, item);
        notifyDataSetChanged();
    }

    public interface ItemDeleteListener {
        void DeleteOnClick(int position, Long id);
    }

    private interface ItemOnClickListener {
        void ItenOnClick(int position, MsgAloneBean bean);
    }


    class ViewHolder {
        TextView text, delete;
        ImageView image;
    }
}
