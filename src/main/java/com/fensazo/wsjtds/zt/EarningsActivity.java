/*
 * Shows the user's profit records as a paged list with pull-to-refresh and load-more. initView
 * builds the list and the PullToRefreshLayout listener and requests the first page. getDrpPayList
 * asks HttpsUtils.drpUserProfit for ten records of the given page. On success it either appends
 * them to the shared list or replaces its contents, then advances myPage when the page was
 * non-empty.
 */
package com.fensazo.wsjtds.zt;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.fensazo.wsjtds.zt.adapter.EarningsAdapter;
import com.fensazo.wsjtds.zt.bean.BaseActivationDataListBean;
import com.fensazo.wsjtds.zt.bean.UseProfit;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * @Type EarningsActivity.java
 * @Desc 收益详情
 */
public class EarningsActivity extends BaseActivity {


    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_jackpot)
    TextView tvJackpot;
    @BindView(R.id.tv_successfully_invited)
    TextView tvSuccessfullyInvited;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.prl)
    PullToRefreshLayout prl;
    private EarningsAdapter adapter;
    /**
     * Accumulates records across pages; the adapter is built on it and is refreshed from it after
     * every successful load.
     */
    private List<UseProfit> list = new ArrayList<>();
    /**
     * Next page to request: it starts at 1, is reset to 1 on refresh and is increased only after a
     * non-empty page. For example, after pages 1 and 2 return records it is 3, and if page 3 comes
     * back empty it stays 3, so the next load-more asks for page 3 again.
     */
    private int myPage = 1;
    private ProgressDialog dialog;

    @Override
    protected void initView() {

        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColorTransform("#F66363")
                .statusBarColor("#F66363")
                .statusBarDarkFont(true)
                .init();

        dialog = new ProgressDialog(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);

        adapter = new EarningsAdapter(list);
        rvList.setAdapter(adapter);
        adapter.bindToRecyclerView(rvList);
        adapter.setEmptyView(R.layout.layout_empty);

        prl.setCanLoadMore(true);
        prl.setCanRefresh(true);
        prl.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh resets the page and passes isLoadMore false, so the old records are
                // cleared before page 1 is added.
                myPage = 1;
                getDrpPayList(false,myPage);
            }

            @Override
            public void loadMore() {
                // Load-more asks for whatever page myPage currently points at and appends the
                // result.
                getDrpPayList(true,myPage);
            }
        });
        // The first load passes true, which appends to the still-empty list and so gives the same
        // result as replacing it.
        getDrpPayList(true,myPage);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.iv_return})
    public void onViewClicked() {
        finish();
    }


    /**
     * 分页获取收益流水
     */
    private void getDrpPayList(boolean isLoadMore, int page){
        // Page size is fixed at 10 per request.
        HttpsUtils.drpUserProfit(page, 10, new BaseCallback<BaseActivationDataListBean<List<UseProfit>>>() {

            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Both indicators are stopped on every outcome, so the code does not need to know
                // whether a refresh or a load-more started the request.
                prl.finishRefresh();
                prl.finishLoadMore();
            }

            @Override
            public void onSuccess(Response response, BaseActivationDataListBean<List<UseProfit>> responseBean) {
                prl.finishRefresh();
                prl.finishLoadMore();
                if (null != responseBean && responseBean.isIssucc()) {
                    List<UseProfit> userProfits = responseBean.getItems();
                    if (null != userProfits) {
                        // Increasing the page only for a non-empty result keeps load-more from
                        // skipping past the end.
                        if(responseBean.getItems().size()>0){
                            myPage++;
                        }
                        if (!isLoadMore) {
                            list.clear();
                        }
                        list.addAll(userProfits);
                        // The adapter is given the whole accumulated list, not just the new page.
                        adapter.replaceData(list);

                        double sumEX = 0;
                        for (UseProfit u : userProfits) {
                            sumEX = sumEX + u.getAmount();
                        }
                    }
                } else if (null != responseBean) {
                    // An unsuccessful response shows its message; a null response shows nothing.
                    showToastLong(responseBean.getMsg());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                prl.finishRefresh();
                prl.finishLoadMore();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are bound after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_earningss;
    }
}
