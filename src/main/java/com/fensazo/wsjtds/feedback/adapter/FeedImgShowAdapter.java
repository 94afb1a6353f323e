/*
 * Binds a list of ImageBean entries to a grid of thumbnails, hiding the delete icon and loading
 * each image with Glide, centre-cropped. A path that contains "oss" is loaded exactly as given.
 * Any other path is appended to a base URL read from SpUtils under "common_url", after "app/" is
 * stripped from that base. FeedReplyAdapter creates one of these for each reply.
 */
package com.fensazo.wsjtds.feedback.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.beans.ImageBean;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;

import java.util.List;

public class FeedImgShowAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {
    public FeedImgShowAdapter(List<ImageBean> data) {
        super(R.layout.gt_item_suggest_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBean item) {
        // The shared item layout has a delete button, but this list is display-only, so the button
        // is hidden on every bind.
        helper.setVisible(R.id.iv_del, false);
        ImageView imageView = helper.getView(R.id.iv_pic);

        String imgUrl = item.getPath();
        // When the path is null or empty, no Glide load is started for this view.
        if (Utils.isNotEmpty(imgUrl)) {
            if (imgUrl.contains("oss")) {
                Glide.with(mContext).load(imgUrl).centerCrop().into(imageView);
            } else {
                // 非 OSS 图片拼接到服务端根地址后
                String common_url = SpUtils.getInstance().getString("common_url", "http://app.feedback-host.example/app/");
                // replace removes every "app/" in the base, not only the trailing one. For
                // example, base "h/app/" with path "img/a.jpg" gives "h/img/a.jpg".
                common_url = common_url.replace("app/", "");
                String url = common_url + imgUrl;
                Glide.with(mContext).load(url).centerCrop().into(imageView);
            }
        }

    }
}
