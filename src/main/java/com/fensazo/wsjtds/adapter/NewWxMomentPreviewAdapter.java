/*
 * Binds WxMomentBean posts to feed rows with an avatar and name, text that folds past six lines, a
 * single image or an image grid, location, time, a delete link on the viewer's own posts, and a
 * block of likes and comments. The list showtextposition lasts across bindings and records which
 * adapter positions are expanded; each expand or collapse click edits it and redraws all rows. The
 * fields images and wm_msgs are overwritten on each convert call and only describe the row being
 * bound. add5image works on images, so it has to run after convert has set that field.
 */
package com.fensazo.wsjtds.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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

/**
 * 微信朋友圈预览adapter
 */
public class NewWxMomentPreviewAdapter extends BaseQuickAdapter<WxMomentBean, BaseViewHolder> {

    /**
     * Image list of the row currently being bound; convert sets it, and add5image may replace it
     * with a padded copy.
     */
    private List<String>     images = new ArrayList<>();
    private List<String>     wm_msgs = new ArrayList<>();
    /**
     * Id of the viewing user; posts whose user id equals it show the delete link.
     */
    private Long                        mypid;
    /**
     * Adapter positions whose long text is shown in full.
     */
    private List<Integer> showtextposition;

    public NewWxMomentPreviewAdapter(List<WxMomentBean> data, Long mypid) {
        super(R.layout.item_wxmoment_preview_main_layout, data);
        this.mypid = mypid;
        showtextposition = new ArrayList<>();
        showtextposition.clear();
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, final WxMomentBean wxMomentBean) {
        ShopUserBean userBean = wxMomentBean.getUser();
        // A post without a user is shown under a user built here with id -1, the app name, the
        // avatar from UserDataUtils.randomImage and the value of DeviceUtils.getUUID; randomImage
        // is called again each time the row is bound.
        if (userBean == null) {
            String randomImage = UserDataUtils.randomImage();
            userBean = new ShopUserBean(-1l, mContext.getResources().getString(R.string.app_name), randomImage, DeviceUtils.getUUID());
        }
        ImageView userImage = viewHolder.getView(R.id.iv_moment_usericon);
        // the image is either a resource id or a path / url
        try{
            // Both paths round the avatar corners by 5 dp converted to pixels.
            RequestOptions requestOptions = new RequestOptions().transform(new RoundedCorners(DensityUtils.Dp2Px(mContext, 5)));
            Glide.with(mContext).load(Integer.valueOf(userBean.getImage())).apply(requestOptions).into(userImage);
        }catch (Exception e){
            RequestOptions requestOptions = new RequestOptions().transform(new RoundedCorners(DensityUtils.Dp2Px(mContext, 5)));
            Glide.with(mContext).load(userBean.getImage()).apply(requestOptions).into(userImage);
        }

        viewHolder.setText(R.id.tv_username, userBean.getName());
        if (Utils.isNotEmpty(wxMomentBean.getWm_text())) {
            viewHolder.setVisible(R.id.tv_momenttext,true);
            viewHolder.setText(R.id.tv_momenttext, wxMomentBean.getWm_text());

            TextView viewById = viewHolder.getView(R.id.tv_momenttext);
            // The line count is known only once the text is laid out with its full limit, so the
            // check waits for that layout. Text over six lines is cut to six with a "全文" link
            // unless its position is in showtextposition; a click adds the position and redraws.
            viewById.setMaxLines(100);
            viewById.post(() -> {
                // The position is read when the posted check runs rather than when convert was
                // called, so it reflects the row's place at that moment.
                if(viewById.getLineCount()>6&&!showtextposition.contains(viewHolder.getAdapterPosition())){
                    viewHolder.setVisible(R.id.tv_moment_textmore,true);
                    viewHolder.setText(R.id.tv_moment_textmore,"全文");
                    viewById.setMaxLines(6);
                    viewHolder.getView(R.id.tv_moment_textmore).setOnClickListener(v->{
                        showtextposition.add(viewHolder.getAdapterPosition());
                        notifyDataSetChanged();
                    });
                }else if(viewById.getLineCount()>6&&showtextposition.contains(viewHolder.getAdapterPosition())){
                    viewHolder.setVisible(R.id.tv_moment_textmore,true);
                    viewHolder.setText(R.id.tv_moment_textmore,"收起");
                    viewById.setMaxLines(100);
                    viewHolder.getView(R.id.tv_moment_textmore).setOnClickListener(v->{
                        // Boxing to Integer makes remove drop the stored position by value;
                        // remove(int) would treat it as an index.
                        showtextposition.remove(Integer.valueOf(viewHolder.getAdapterPosition()));
                        notifyDataSetChanged();
                    });
                }else{
                    // Short text shows whole, without the link.
                    viewById.setMaxLines(100);
                    viewHolder.setGone(R.id.tv_moment_textmore,false);
                }
            });
        } else {
            viewHolder.setGone(R.id.tv_momenttext,false);
            viewHolder.setGone(R.id.tv_moment_textmore,false);
        }


        ImageView singleimage = viewHolder.getView(R.id.iv_singleimage);
        MaxGridView gridimage = viewHolder.getView(R.id.gv_9image);
        // A missing or empty list hides both image views, one image goes to the single view, and
        // more than one goes to the grid.
        images = wxMomentBean.getWm_images();
        if (images == null || images.size() == 0) {
            viewHolder.setGone(R.id.iv_singleimage,false);
            viewHolder.setGone(R.id.gv_9image,false);
        }
        if (images != null && images.size() == 1) {
            viewHolder.setVisible(R.id.iv_singleimage,true);
            viewHolder.setGone(R.id.gv_9image,false);
            // The single image is loaded as a path or url only, without the resource-id attempt
            // made for the avatar.
            Glide.with(mContext).load(images.get(0)).into(singleimage);

        }
        if (images != null && images.size() > 1) {
            viewHolder.setGone(R.id.iv_singleimage,false);
            viewHolder.setVisible(R.id.gv_9image,true);

            // Four images are padded to five with an empty entry at index 2, so a,b,c,d becomes
            // a,b,"",c,d before the grid adapter gets them; the bean's own list is left unchanged.
            if (images.size() == 4) {
                add5image();
            }
            WxMomentImagesAdapter wxMomentImagesAdapter = new WxMomentImagesAdapter(mContext, images);
            gridimage.setAdapter(wxMomentImagesAdapter);

        }

        if (Utils.isNotEmpty(wxMomentBean.getWm_address())) {
            viewHolder.setVisible(R.id.tv_moment_location,true);
            viewHolder.setText(R.id.tv_moment_location, wxMomentBean.getWm_address());
        } else {
            viewHolder.setGone(R.id.tv_moment_location,false);
        }
        viewHolder.setText(R.id.tv_moment_time, wxMomentBean.getWm_sendtime());

        // Compared with equals on the user's id, so a null mypid never matches, and the user built
        // for a post without one has id -1.
        if (userBean.get_id().equals(mypid)) {
            viewHolder.setVisible(R.id.tv_moment_delete,true);
        } else {
            viewHolder.setGone(R.id.tv_moment_delete,false);
        }

        wm_msgs = wxMomentBean.getWm_msgs();
        // With comments, the comment list shows, and the divider appears only when there are likes
        // too; with likes only, the block shows just the likes; with neither, the whole block is
        // hidden.
        if (wm_msgs != null && wm_msgs.size() != 0) {
            viewHolder.setVisible(R.id.ll_bottom_zan_suggest,true);
            viewHolder.setVisible(R.id.lv_suggest,true);

            MaxListView suggestListview = viewHolder.getView(R.id.lv_suggest);
            WxMomentSuggestPreviewAdapter suggestMsgAdapter = new WxMomentSuggestPreviewAdapter(mContext, wxMomentBean.getWm_msgs());
            suggestListview.setAdapter(suggestMsgAdapter);
            if (Utils.isNotEmpty(wxMomentBean.getWm_zan())) {
                viewHolder.setVisible(R.id.v_zanandsugest_line,true);
                viewHolder.setVisible(R.id.tv_zan,true);
                // The three leading characters exist only to be covered by the like icon span over
                // indexes 0 to 3, so likes "A,B" show as the icon followed by "A,B".
                String text = "111" + wxMomentBean.getWm_zan();
                ImageSpan span = new ImageSpan(mContext, R.mipmap.dianzhan);
                SpannableString spanStr = new SpannableString(text);
                spanStr.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.setText(R.id.tv_zan,spanStr);
            } else {
                viewHolder.setGone(R.id.v_zanandsugest_line,false);
                viewHolder.setGone(R.id.tv_zan,false);
            }
        } else {
            if (Utils.isNotEmpty(wxMomentBean.getWm_zan())) {
                viewHolder.setVisible(R.id.ll_bottom_zan_suggest,true);
                viewHolder.setGone(R.id.v_zanandsugest_line,false);
                viewHolder.setVisible(R.id.tv_zan,true);
                viewHolder.setGone(R.id.lv_suggest,false);
                // Same icon-prefixed likes text as in the comment branch.
                String text = "111" + wxMomentBean.getWm_zan();
                ImageSpan span = new ImageSpan(mContext, R.mipmap.dianzhan);
                SpannableString spanStr = new SpannableString(text);
                spanStr.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.setText(R.id.tv_zan,spanStr);
            } else {
                viewHolder.setGone(R.id.ll_bottom_zan_suggest,false);
            }
        }
    }

    /**
     * Acts only when images holds exactly four entries, and it builds a new list, so the list it
     * replaces is not modified.
     */
    public void add5image() {
        if (images != null && images.size() == 4) {
            List<String> list = new ArrayList<>();
            list.addAll(images);
            list.add(2, "");
            this.images = list;
        }
    }

}
