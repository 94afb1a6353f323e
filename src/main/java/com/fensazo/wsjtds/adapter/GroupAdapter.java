/*
 * Lists MsgGroupBean messages as rows with an avatar, a text line and a delete button that can be
 * hidden. Each row looks up the sender by uid through SQLdaoManager to pick the avatar, and falls
 * back to an icon chosen by the message kind (mold). The list passed in is held by reference, so
 * remove, insert and the delete button all change the caller's list and then refresh the view. The
 * delete button shows only after setItemDeleteListener has been given a listener.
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
import com.fensazo.wsjtds.bean.MsgGroupBean;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.util.UserDataUtils;

import java.util.List;

public class GroupAdapter extends BaseAdapter {
    private Context context;
    private List<MsgGroupBean> aloneItems;
    private ItemDeleteListener itemDeleteListener;
    private LayoutInflater inflater;

    public void setAloneItems(List<MsgGroupBean> aloneItems) {
        this.aloneItems = aloneItems;
    }

    public GroupAdapter(Context context, List<MsgGroupBean> aloneItems) {
        this.context = context;
        this.aloneItems = aloneItems;
        this.inflater = LayoutInflater.from(context);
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
        // Ids are plain positions, so they shift whenever a row is removed or inserted.
        return position;
    }

    @Override
    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        ViewHolder holder = null;
        final MsgGroupBean bean = aloneItems.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_msg_adapter_layout, null);
            holder.text = (TextView) convertView.findViewById(R.id.tv_item_text);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_item_wxmin_icon);
            holder.delete = (TextView) convertView.findViewById(R.id.iv_item_wxmain_delete);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The lookup runs on every bind, including rebinds of recycled views; a match supplies the
        // avatar, otherwise the kind picks the icon.
        ShopUserBean shopUserBean = SQLdaoManager.queryShopUserById(bean.getUid());
        if (shopUserBean != null) {
            UserDataUtils.setImgUrl(context, holder.image, shopUserBean.getImage());
        } else {
            if (bean.getMold().equals("[时间]")) {
                Glide.with(context).load(R.mipmap.timex).into(holder.image);
            } else if (bean.getMold().equals("[系统提示]")) {
                Glide.with(context).load(R.mipmap.promptx).into(holder.image);
            } else {
                Glide.with(context).load(R.mipmap.ic_launcher).into(holder.image);
            }
        }
        String mold = bean.getMold();
        // These four kinds show the kind label followed by the message text, and any other kind
        // shows only its label; getMold must not be null, since equals is called on it.
        if (mold.equals("[时间]") || mold.equals("[视频聊天]") || mold.equals("[文本]") || mold.equals("[系统提示]")) {
            holder.text.setText(bean.getMold() + bean.getText());
        } else {
            holder.text.setText(bean.getMold());
        }
        if (itemDeleteListener != null) {
            holder.delete.setVisibility(View.VISIBLE);
            // The item is removed before the listener runs, so the listener sees the shortened
            // list, and the refresh comes last.
            holder.delete.setOnClickListener(v -> {
                aloneItems.remove(position);
                itemDeleteListener.DeleteOnClick(position, bean.get_id());
                notifyDataSetChanged();
            });
        } else {
            holder.delete.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setItemDeleteListener(ItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }

    public void remove(int position) {
        aloneItems.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Inserts at the given index, which must lie between 0 and the current size inclusive.
     */
    public void insert(MsgGroupBean item, int postion) {
        aloneItems.add(postion, item);
        notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView image;
        TextView text;
        TextView delete;
    }

    public interface ItemDeleteListener {
        void DeleteOnClick(int postion, Long _id);
    }

}
