/*
 * Shows a paged, pull-to-refresh list of withdrawal records. initView binds the views and colours
 * the status bar, and initData builds the adapter over the shared list, wires refresh and
 * load-more, and requests the first page. Every request goes through withdrawalDetails. On success
 * it appends the returned items to the shared list and pushes that list to the adapter. It also
 * advances the page field, so the next load-more asks for the page that follows. Tapping a failed
 * record opens a dialog with its remarks.
 */
package com.fensazo.wsjtds.zt;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gyf.barlibrary.ImmersionBar;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.util.HttpsUtils;
import com.fensazo.wsjtds.zt.adapter.WithdrawalDetailsAdapter;
import com.fensazo.wsjtds.zt.bean.BaseActivationDataListBean;
import com.fensazo.wsjtds.zt.bean.DrpPayList;
import com.fensazo.wsjtds.zt.widget.Dialog;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class WithdrawalDetailsActivity extends BaseActivity {

    @BindView(R.id.prl)
    PullToRefreshLayout prl;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private WithdrawalDetailsAdapter withdrawalDetailsAdapter;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    /**
     * Next page to request: it starts at 1, goes back to 1 on refresh, and is incremented only by
     * a successful response that carries at least one item.
     */
    private int myPage = 1;
    /**
     * The rows on screen, shared with the adapter: a refresh clears the list, a load-more appends
     * to it, and after each change it is passed to the adapter again.
     */
    private List<DrpPayList> lists = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_withdrawal_detailss;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Makes the status bar the red header colour with dark status icons.
        ImmersionBar.with(this).statusBarColorTransform("#F66363").statusBarColor("#F66363").statusBarDarkFont(true).init();
    }


    @Override
    protected void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        withdrawalDetailsAdapter = new WithdrawalDetailsAdapter(lists);
        rvList.setAdapter(withdrawalDetailsAdapter);
        // Binding happens before setEmptyView is given a layout id, because that view is inflated
        // into the bound list.
        withdrawalDetailsAdapter.bindToRecyclerView(rvList);
        withdrawalDetailsAdapter.setEmptyView(R.layout.layout_empty);
        prl.setCanLoadMore(true);
        prl.setCanRefresh(true);
        prl.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Going back to page 1 with isLoadMore false makes a successful response clear the
                // old rows before the new ones are added.
                myPage = 1;
                withdrawalDetails(false, myPage);
            }

            @Override
            public void loadMore() {
                // myPage already points at the next page after a successful load
                withdrawalDetails(true, myPage);
            }
        });
        withdrawalDetailsAdapter.setOnItemClickListener((adapter, view, position) -> {
            DrpPayList drpPayList = (DrpPayList) adapter.getData().get(position);
            // Only states 2 and 3 open the explanation dialog, with the record's remarks as its
            // text; taps on rows in any other state do nothing.
            if (drpPayList.getState() == 2 || drpPayList.getState() == 3) {
                Dialog.showFailDialog(WithdrawalDetailsActivity.this,"失败说明",drpPayList.getRemarks(),null);
            }
        });
        // The first load passes isLoadMore true, so nothing is cleared; the list is still empty at
        // this point anyway.
        withdrawalDetails(true, myPage);
    }

    /**
     * The myPage parameter hides the field, so the callback advances the field explicitly through
     * WithdrawalDetailsActivity.this; each request asks for 10 records.
     */
    private void withdrawalDetails(boolean isLoadMore, int myPage) {
        HttpsUtils.drpPayList(myPage, 10, new BaseCallback<BaseActivationDataListBean<List<DrpPayList>>>() {

            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Both indicators are stopped on failure, success and error alike, because a call
                // may come from either a refresh or a load-more.
                prl.finishRefresh();
                prl.finishLoadMore();
            }

            @Override
            public void onSuccess(Response response, BaseActivationDataListBean<List<DrpPayList>> dataListBeanBaseActivationBean) {
                prl.finishRefresh();
                prl.finishLoadMore();
                // A null or unsuccessful response shows the server message if there is one and
                // leaves the rows and the page number unchanged.
                if (dataListBeanBaseActivationBean == null || !dataListBeanBaseActivationBean.isIssucc()) {
                    if (dataListBeanBaseActivationBean != null) {
                        showToastLong(dataListBeanBaseActivationBean.getMsg());
                    }
                    return;
                }
                if (dataListBeanBaseActivationBean.getItems() != null) {
                    // Example: page 1 returns 10 items, so myPage becomes 2. An empty page leaves
                    // it as it is, so the next load-more asks for the same page again.
                    if (dataListBeanBaseActivationBean.getItems().size() > 0) {
                        WithdrawalDetailsActivity.this.myPage++;
                    }
                    if (!isLoadMore) {
                        lists.clear();
                    }
                    lists.addAll(dataListBeanBaseActivationBean.getItems());
                    // The adapter is given the whole accumulated list each time, not just the new
                    // page.
                    withdrawalDetailsAdapter.replaceData(lists);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                prl.finishRefresh();
                prl.finishLoadMore();
            }
        });


    }


    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        finish();
    }
}
