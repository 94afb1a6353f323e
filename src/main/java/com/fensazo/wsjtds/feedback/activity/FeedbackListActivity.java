/*
 * Lists the user's earlier feedback. initView sets up the RecyclerView with an empty adapter and
 * an empty-state layout. initData then posts to the feedback list endpoint and puts the answer
 * into the adapter. Both failure callbacks only show a toast, so the empty view stays. The title
 * bar's action opens the screen for writing new feedback.
 */
package com.fensazo.wsjtds.feedback.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gtdev5.geetolsdk.mylibrary.beans.ServiceItemBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.MapUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.feedback.adapter.FeedbackListAdapter;
import com.fensazo.wsjtds.ui.activity.main.SuggestionActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The user's feedback tickets from the maker's server (empty when it does not answer); "feedback"
 * writes a new one.
 */
public class FeedbackListActivity extends BaseActivity {
    private FeedbackListAdapter mAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_feedback_list;
    }

    @Override
    protected void initView() {
        setTitle("意见反馈", "反馈", v -> startActivity(new Intent(this, SuggestionActivity.class)));
        RecyclerView recyclerView = findViewById(R.id.rv_feedback);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FeedbackListAdapter(new ArrayList<>());
        mAdapter.bindToRecyclerView(recyclerView);
        // Shown whenever the list has no items, including after a failed or empty answer.
        mAdapter.setEmptyView(R.layout.layout_empty);
    }

    @Override
    protected void initData() {
        // getCurrencyMap supplies the common request fields. The callback's type argument names
        // the expected answer, a list of ServiceItemBean.
        HttpUtils.getInstance().post("app/feedback/list", MapUtils.getCurrencyMap(), new BaseCallback<List<ServiceItemBean>>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                showToastShort("获取反馈失败，请检查网络");
            }

            @Override
            public void onSuccess(Response response, List<ServiceItemBean> items) {
                // A null list leaves the adapter as it is. Otherwise replaceData swaps in every
                // item, and an empty list keeps the empty view showing.
                if (items != null) {
                    mAdapter.replaceData(items);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // Server-side errors get the same toast as network failures.
                showToastShort("获取反馈失败，请检查网络");
            }
        });
    }
}
