/*
 * Renders each reply in a feedback thread: who replied, the reply text, its time, and a
 * three-column grid of attached images built with a nested FeedImgShowAdapter. Tapping an image
 * opens FeedImgShowActivity. The tapped position and the reply's whole image list, serialized to
 * JSON with Gson, are passed to it.
 */
package com.fensazo.wsjtds.feedback.adapter;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.ReplyBean;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.feedback.activity.FeedImgShowActivity;

import java.util.List;

public class FeedReplyAdapter extends BaseQuickAdapter<ReplyBean, BaseViewHolder> {

    public FeedReplyAdapter(List<ReplyBean> data) {
        super(R.layout.feed_reply_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyBean item) {
        // type 2: 客服回复，其余为我的回复
        helper.setText(R.id.tv_name, item.getItemType() == 2 ? "客服回复" : "我的回复");
        helper.setText(R.id.tv_content, item.getDescribe());
        helper.setText(R.id.tv_time, "答复时间：" + item.getAddtime());

        // A reply with no images clears the nested adapter so that a recycled row does not keep
        // another reply's images. The return skips the grid setup.
        if (item.getImg() == null || item.getImg().size() <= 0) {
            ((RecyclerView) helper.getView(R.id.pic_recyclerView)).setAdapter(null);
            return;
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        RecyclerView recyclerView = helper.getView(R.id.pic_recyclerView);
        recyclerView.setLayoutManager(gridLayoutManager);
        // A new layout manager and adapter are built on every bind, and the adapter wraps this
        // reply's own image list.
        FeedImgShowAdapter logoAdapter = new FeedImgShowAdapter(item.getImg());
        recyclerView.setAdapter(logoAdapter);
        //查看大图
        logoAdapter.setOnItemClickListener(((adapter, view, position) -> {
            Intent intent = new Intent(mContext, FeedImgShowActivity.class);
            intent.putExtra("pos", position);
            // "pos" is an index into the list that is serialized here, so the two extras must come
            // from the same adapter.
            intent.putExtra("datas", new Gson().toJson(adapter.getData()));
            mContext.startActivity(intent);
        }));
    }

}
