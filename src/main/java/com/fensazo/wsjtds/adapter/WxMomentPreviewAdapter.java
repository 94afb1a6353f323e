/*
 * Draws a list of WxMomentBean entries as feed rows. Each row has the author's avatar and name,
 * text that folds past six lines, zero, one or a grid of images, a location, a time, a delete
 * label for the viewer's own entries, and a bottom block with likes and a nested message list.
 * Each getView fills one row from its bean and creates fresh nested adapters for the image grid
 * and the message list. The expand state lives in showtextposition, keyed by list position, so it
 * survives row recycling. The fold link toggles that state and calls notifyDataSetChanged, which
 * runs getView again with the new state.
 */
package com.fensazo.wsjtds.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gtdev5.geetolsdk.mylibrary.util.DeviceUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.bean.WxMomentBean;
import com.fensazo.wsjtds.util.DensityUtils;
import com.fensazo.wsjtds.util.UserDataUtils;
import com.fensazo.wsjtds.widget.MaxGridView;
import com.fensazo.wsjtds.widget.MaxListView;

import java.util.ArrayList;
import java.util.List;

public class WxMomentPreviewAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<WxMomentBean> datas;
    /**
     * Compared with the row author's id to decide whether the delete label shows.
     */
    private Long mypid;
    /**
     * Holds list positions, not bean ids, so the flags stay on the same positions if datas
     * changes.
     */
    private List<Integer> showtextposition;//展示展开收起的集合

    public WxMomentPreviewAdapter(Context context, List<WxMomentBean> datas,Long pid) {
        this.context = context;
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
        this.mypid = pid;
        showtextposition = new ArrayList<>();
        showtextposition.clear();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final WxMomentBean aloneItem = (WxMomentBean) datas.get(position);

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_wxmoment_preview_main_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShopUserBean user = aloneItem.getUser();
       // An entry without a user gets one built here with id -1, the app name as its name and an
       // image from UserDataUtils.randomImage(). The avatar, name and delete check below therefore
       // always have a user.
       if (user==null){
           String randomImage = UserDataUtils.randomImage();
           user = new ShopUserBean(-1L, context.getResources().getString(R.string.app_name), randomImage,DeviceUtils.getUUID());
       }
     // the image is either a resource id or a path/url
     try{
         // The avatar corners are rounded by 5 dp converted to pixels for this screen.
         RequestOptions options = new RequestOptions().transform(new RoundedCorners(DensityUtils.Dp2Px(context,5)));
         // Integer.valueOf throws NumberFormatException for any non-digit string, including null,
         // which moves the load to the catch block. A digits-only image value loads as a resource
         // id, while a path or url loads as a string.
         Glide.with(context).load(Integer.valueOf(user.getImage())).apply(options).into(holder.ivMomentUsericon);
     }catch (Exception e){
         RequestOptions options = new RequestOptions().transform(new RoundedCorners(DensityUtils.Dp2Px(context,5)));
         Glide.with(context).load(user.getImage()).apply(options).into(holder.ivMomentUsericon);
     }

        holder.tvUsername.setText(user.getName());
        if (Utils.isNotEmpty(aloneItem.getWm_text())){
            holder.tvMomenttext.setVisibility(View.VISIBLE);
            holder.tvMomenttext.setText(aloneItem.getWm_text());
            // The line count is known only once the text is laid out with its full limit, so the
            // check waits for that layout. Text longer than six lines is then clipped to six with a
            // "全文" link unless its position is in showtextposition. Expanded text allows up to 100
            // lines with "收起". Shorter text hides the link.
            holder.tvMomenttext.setMaxLines(100);
            holder.tvMomenttext.post(() -> {
                // Example: an eight-line text at position 3 that is not in showtextposition is
                // clipped to six lines with "全文". Its click adds 3 and redraws, and the next pass
                // takes the second branch, showing all lines with "收起".
                if (holder.tvMomenttext.getLineCount()>6&&!showtextposition.contains(position)){
                    holder.tvMomentTextmore.setVisibility(View.VISIBLE);
                    holder.tvMomentTextmore.setText("全文");
                    holder.tvMomenttext.setMaxLines(6);
                    holder.tvMomentTextmore.setOnClickListener(view -> {
                        showtextposition.add(position);
                        notifyDataSetChanged();
                    });
                }else if (holder.tvMomenttext.getLineCount()>6&&showtextposition.contains(position)){
                    holder.tvMomentTextmore.setVisibility(View.VISIBLE);
                    holder.tvMomenttext.setMaxLines(100);
                    holder.tvMomentTextmore.setText("收起");
                    holder.tvMomentTextmore.setOnClickListener(view -> {
                        // Integer.valueOf makes this remove the value rather than the index. With
                        // showtextposition holding only 5, remove(5) as an int would throw
                        // IndexOutOfBoundsException.
                        showtextposition.remove(Integer.valueOf(position));
                        notifyDataSetChanged();
                    });
                }else {
                    holder.tvMomenttext.setMaxLines(100);
                    holder.tvMomentTextmore.setVisibility(View.GONE);
                }
            });
        }else {
            holder.tvMomenttext.setVisibility(View.GONE);
            holder.tvMomentTextmore.setVisibility(View.GONE);
        }



        // Kept on the holder so add5image can work on it. The three separate checks below cover
        // null or empty, exactly one, and more than one image.
        holder.images = aloneItem.getWm_images();
        if (holder.images==null||holder.images.size()==0){
            holder.ivSingleimage.setVisibility(View.GONE);
            holder.gv9image.setVisibility(View.GONE);
        }
        if (holder.images!=null&&holder.images.size()==1){
            holder.ivSingleimage.setVisibility(View.VISIBLE);
            holder.gv9image.setVisibility(View.GONE);
            Glide.with(context).load(holder.images.get(0)).into(holder.ivSingleimage);
        }
        if (holder.images!=null&&holder.images.size()>1){
            holder.ivSingleimage.setVisibility(View.GONE);
            holder.gv9image.setVisibility(View.VISIBLE);
            // Four images become five entries with an empty string at index 2, so a, b, c, d turns
            // into a, b, "", c, d. add5image copies into a new list, so the bean's own list is
            // unchanged.
            if (holder.images.size()==4){
                holder.add5image();
            }
            // A new grid adapter is built on every bind, so a recycled row never shows the images
            // of its previous entry.
            holder.imagesAdapter = new WxMomentImagesAdapter(context,holder.images);
            holder.gv9image.setAdapter(holder.imagesAdapter);
        }

        if (Utils.isNotEmpty(aloneItem.getWm_address())){
            holder.tvMomentLocation.setVisibility(View.VISIBLE);
            holder.tvMomentLocation.setText(aloneItem.getWm_address());
        }else {
            holder.tvMomentLocation.setVisibility(View.GONE);
        }


        holder.tvMomentTime.setText(aloneItem.getWm_sendtime());
        // Long.equals compares values, so the label shows only when the author id matches mypid. A
        // null mypid never matches, and the fallback user's -1 matches only a mypid of -1.
        if (user.get_id().equals(mypid)){
            holder.tvMomentDelete.setVisibility(View.VISIBLE);
        }else {
            holder.tvMomentDelete.setVisibility(View.GONE);
        }

        holder.wm_msgs = aloneItem.getWm_msgs();
        // The bottom block has four states. No messages and no likes hides it; likes alone show
        // only the like line; messages alone show the list without the like line or divider; both
        // show likes, divider and list.
        if (holder.wm_msgs==null|| holder.wm_msgs.size()==0){
            if (Utils.isNotEmpty(aloneItem.getWm_zan())){
                holder.llBottomZanSuggest.setVisibility(View.VISIBLE);
                holder.vZanandsugestLine.setVisibility(View.GONE);
                holder.tvZan.setVisibility(View.VISIBLE);
                holder.lvSuggest.setVisibility(View.GONE);
                // the first three characters are replaced by the like icon
                String zanname = "111"+aloneItem.getWm_zan();

                ImageSpan imageSpan = new ImageSpan(context, R.mipmap.dianzhan);
                SpannableString spannableString = new SpannableString(zanname);
                spannableString.setSpan(imageSpan,0,3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvZan.setText(spannableString);
            }else {
                holder.llBottomZanSuggest.setVisibility(View.GONE);
            }

        }else {//suggest.size()>0
            holder.llBottomZanSuggest.setVisibility(View.VISIBLE);
            holder.lvSuggest.setVisibility(View.VISIBLE);
            holder.suggestPreviewAdapter = new WxMomentSuggestPreviewAdapter(context, aloneItem.getWm_msgs());
            holder.lvSuggest.setAdapter(holder.suggestPreviewAdapter);

            if (Utils.isNotEmpty(aloneItem.getWm_zan())){
                holder.vZanandsugestLine.setVisibility(View.VISIBLE);
                holder.tvZan.setVisibility(View.VISIBLE);
                // Same like text as the branch above: the like string follows the three characters
                // covered by the icon span, so "ab" becomes the icon followed by ab.
                String zanname = "111"+aloneItem.getWm_zan();
                ImageSpan imageSpan = new ImageSpan(context, R.mipmap.dianzhan);
                SpannableString spannableString = new SpannableString(zanname);
                spannableString.setSpan(imageSpan,0,3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvZan.setText(spannableString);
            }else {
                holder.vZanandsugestLine.setVisibility(View.GONE);
                holder.tvZan.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated views from the row. The plain fields
     * below hold data of the entry last bound and are replaced on every getView.
     */
    static class ViewHolder{
        @BindView(R.id.iv_moment_usericon)
        ImageView ivMomentUsericon;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_momenttext)
        TextView tvMomenttext;
        @BindView(R.id.tv_moment_textmore)
        TextView tvMomentTextmore;
        @BindView(R.id.gv_9image)
        MaxGridView gv9image;
        @BindView(R.id.iv_singleimage)
        ImageView ivSingleimage;
        @BindView(R.id.tv_moment_location)
        TextView tvMomentLocation;
        @BindView(R.id.tv_moment_time)
        TextView tvMomentTime;
        @BindView(R.id.tv_moment_delete)
        TextView tvMomentDelete;
        @BindView(R.id.iv_moment_suggest)
        ImageView ivMomentSuggest;
        @BindView(R.id.tv_zan)
        TextView tvZan;
        @BindView(R.id.v_zanandsugest_line)
        View vZanandsugestLine;
        @BindView(R.id.lv_suggest)
        MaxListView lvSuggest;
        @BindView(R.id.ll_bottom_zan_suggest)
        LinearLayout llBottomZanSuggest;

        private List<String> images;
        private WxMomentImagesAdapter imagesAdapter;
        private ShopUserBean userBean;
        private List<String>wm_msgs;
        private WxMomentSuggestPreviewAdapter suggestPreviewAdapter;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
        /**
         * Only a list of exactly four changes; any other size, or null, leaves images as it is.
         */
        public void add5image(){
            if (images!=null&&images.size()==4){
                List<String> newimages = new ArrayList<>();
                newimages.addAll(images);
                newimages.add(2,"");
                images = newimages;

            }
        }
    }
}
