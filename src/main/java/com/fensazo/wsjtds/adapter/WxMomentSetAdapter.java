/*
 * Lists WxMomentBean entries in the same row layout as WxMianSetAdapter: author avatar and name,
 * and a second line with either "[图片]" or the entry text. The author is fetched by uid through
 * ShopUserModel on every getView, with a fallback user when none is found. Setting an
 * ItemDeleteListener shows a delete icon on each row. A click removes the entry from the shared
 * list, reports its position and id, then redraws.
 */
package com.fensazo.wsjtds.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.DeviceUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.bean.WxMomentBean;
import com.fensazo.wsjtds.model.ShopUserModel;
import com.fensazo.wsjtds.util.UserDataUtils;

import java.util.List;

public class WxMomentSetAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Shared with the caller. Delete clicks remove from it directly, and setAloneItems only swaps
     * the reference without redrawing.
     */
    private List<WxMomentBean> aloneItems;//datas

    public void setAloneItems(List<WxMomentBean> aloneItems) {
        this.aloneItems = aloneItems;
    }


    public WxMomentSetAdapter(Context context, List<WxMomentBean> aloneItems) {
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
    public long getItemId(final int position) {
        return aloneItems.get(position).get_id();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final WxMomentBean aloneItem = (WxMomentBean) aloneItems.get(position);
        // Looked up each time a row is bound, before the holder is set up, so name and avatar come
        // from the user data at bind time.
        ShopUserBean user = ShopUserModel.getInstanse(context).getUserById(aloneItem.getUid());
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_wxmainset_adapter_layout,
                    null);
            holder.text = (TextView) convertView
                    .findViewById(R.id.tv_item_wxmian_text1);
            holder.text2 = (TextView) convertView
                    .findViewById(R.id.tv_item_wxmain_text2);
            holder.image = convertView
                    .findViewById(R.id.iv_inc_qqredbag_usericon);
            holder.delete = (ImageView) convertView
                    .findViewById(R.id.iv_item_wxmain_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (user==null){
            String randomImage = UserDataUtils.randomImage();
            // The fallback user has a null id, unlike the -1 used by WxMomentPreviewAdapter. It
            // takes the app name and an image from UserDataUtils.randomImage().
            user = new ShopUserBean(null, context.getResources().getString(R.string.app_name), randomImage,DeviceUtils.getUUID());
        }
        UserDataUtils.setImgUrl(context,holder.image,user.getImage());
        holder.text.setText(user.getName());
        // Images take precedence over text: an entry with text and one image shows "[图片]", and
        // only a null or empty image list shows the text.
        if (aloneItem.getWm_images()!=null&&aloneItem.getWm_images().size()>0){
            holder.text2.setText("[图片]");
        }else {
            holder.text2.setText(aloneItem.getWm_text());
        }

        // Both branches set visibility because a recycled row keeps the previous item's state.
        if (itemDeleteListener!=null){
            holder.delete.setVisibility(View.VISIBLE);
            holder.delete.setOnClickListener(v -> {
                // The entry is removed before the listener runs, so the listener already sees the
                // shorter list. The id comes from the captured bean, not from the list.
                aloneItems.remove(position);
                itemDeleteListener.DeleteOnClick(position, aloneItem.get_id());
                notifyDataSetChanged();
            });
        }else {
            holder.delete.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView text;
        TextView text2;
        ImageView image;
        ImageView delete;
    }


    private ItemDeleteListener itemDeleteListener;

    public void setItemDeleteListener(
            ItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }

    public interface ItemDeleteListener {
        /**
         * 删除item
         *
         * @param pos 位置
         * @param wcId id
         */
        void DeleteOnClick(int pos, Long wcId);
    }
}
