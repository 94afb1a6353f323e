/*
 * Lists submitted feedback tickets with their time, category and title. The numeric status is
 * mapped to a state label and to the visibility of the iv_type icon, and the icon is shown only
 * for status 2.
 */
package com.fensazo.wsjtds.feedback.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.beans.ServiceItemBean;
import com.fensazo.wsjtds.R;

import java.util.List;

public class FeedbackListAdapter extends BaseQuickAdapter<ServiceItemBean, BaseViewHolder>{

    public FeedbackListAdapter(List<ServiceItemBean> data) {
        super(R.layout.feed_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceItemBean item) {
        helper.setText(R.id.tv_time, "反馈时间："+item.getAddtime());
        helper.setText(R.id.tv_feed_type, "问题类型：" + item.getType());
        helper.setText(R.id.tv_content, "反馈标题："+item.getTitle());
        ImageView iv_type = helper.getView(R.id.iv_type);

        // status: 0/1:待回复 2:已回复 99:已解决
        switch (item.getStatus()){
            case 1:
            case 0:
                helper.setText(R.id.tv_state, "待回复");
                // Visibility is set explicitly in each case because rows are reused across items
                // with different statuses.
                iv_type.setVisibility(View.GONE);
                break;
            case 2:
                helper.setText(R.id.tv_state, "已回复");
                iv_type.setVisibility(View.VISIBLE);
                break;
            case 99:
                helper.setText(R.id.tv_state, "已解决");
                iv_type.setVisibility(View.GONE);
                break;
        }
    }

}
