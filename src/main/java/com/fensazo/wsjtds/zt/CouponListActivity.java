/*
 * Shows the user's coupons in a vertical list loaded through HttpsUtils.drpCouponList and lets one
 * of them be used. initData reads the "select" extra, sets up the adapter and click handling, then
 * calls getDrpCouponList. When the response arrives, the coupons are sorted by sortCouponList,
 * saved through AppDataSave, put into the adapter, and either the list or the no-data view is
 * shown. Tapping a coupon's use button either hands that coupon back to the calling screen as a
 * result or opens VipActivity with it, depending on the "select" flag.
 */
package com.fensazo.wsjtds.zt;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.utils.CommonUtils;
import com.fensazo.wsjtds.add.utils.TimeUtils;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.BaseActivationDataBean;
import com.fensazo.wsjtds.ui.activity.other.VipActivity;
import com.fensazo.wsjtds.util.AppDataSave;
import com.fensazo.wsjtds.util.HttpsUtils;
import com.fensazo.wsjtds.zt.adapter.CouponListAdapter;
import com.fensazo.wsjtds.zt.bean.CouponList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * @Type CouponListActivity.java
 * @Desc 优惠券列表
 */
public class CouponListActivity extends BaseActivity {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private CouponListAdapter couponListAdapter;
    /**
     * Backing list handed to the adapter at construction; later loads go through replaceData
     * rather than editing this field.
     */
    private List<CouponList> lists = new ArrayList<>();

    /**
     * True when the caller passed the "select" extra; it decides whether the use button returns a
     * result or opens VipActivity.
     */
    private boolean select;

    @Override
    protected void initView() {
        // Fills the @BindView fields; recyclerView and llNoData are null until this has run.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColorTransform("#F66363")
                .statusBarColor("#F66363")
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initData() {
        // Defaults to false when the extra is absent, so a plain launch opens VipActivity on use.
        select = getIntent().getBooleanExtra("select", false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        couponListAdapter = new CouponListAdapter(R.layout.item_coupon_list,lists);
        recyclerView.setAdapter(couponListAdapter);

        // Only the tv_use_immediately child is handled; clicks on any other child id fall through
        // the switch and do nothing.
        couponListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_use_immediately: //立即使用 即跳转去开通会员页面
                    if(select){
                        // Select mode puts the tapped coupon under "data" with RESULT_OK and
                        // closes, so a caller that started this screen for a result receives the
                        // chosen coupon.
                        Intent intent = new Intent();
                        intent.putExtra("data", couponListAdapter.getItem(position));
                        setResult(RESULT_OK,intent);
                        finish();
                    } else {
                        // The same "data" key carries the coupon into VipActivity.
                        Intent intent = new Intent(this, VipActivity.class);
                        intent.putExtra("data", couponListAdapter.getItem(position));
                        startActivity(intent);
                    }
                    break;
            }
        });
        getDrpCouponList();
    }

    private void getDrpCouponList(){
        // A new dialog is made for each load; onRequestBefore shows it, and onFailure, onSuccess
        // and onError each dismiss it.
        ProgressDialog dialog = new ProgressDialog(mContext);
        dialog.setMessage("拼命加载中...");
        HttpsUtils.drpCouponList(new BaseCallback<BaseActivationDataBean<List<CouponList>>>() {

            @Override
            public void onRequestBefore() {
                dialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                dialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, BaseActivationDataBean<List<CouponList>> responseBean) {
                dialog.dismiss();
                if (null != responseBean && responseBean.isIssucc()) {
                    if (null != responseBean.getData()) {
                        // Sorts the received list in place and gets the same list back, so the
                        // cached copy and the adapter see the sorted order.
                        List<CouponList> couponLists = sortCouponList(responseBean.getData());
                        AppDataSave.getInstance().saveCouponList(couponLists);

                        couponListAdapter.replaceData(couponLists);

                        // A successful but empty list shows the no-data view instead of the
                        // RecyclerView.
                        if (couponLists.isEmpty()) {
                            llNoData.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }else {
                            llNoData.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A successful response with null data is treated like an empty list.
                        llNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    // On an unsuccessful response the message is toasted, and the no-data view is
                    // shown only when that message is non-empty; with a null or empty message the
                    // visibility is left as it was.
                    if (null != responseBean) {
                        if(!CommonUtils.isEmpty(responseBean.getMsg())) {
                            ToastUtils.showShortToast(responseBean.getMsg());
                            llNoData.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                dialog.dismiss();
            }
        });
    }

    private List<CouponList> sortCouponList(List<CouponList> lists){
        // Lower state comes first; within a state, titled coupons come before untitled ones, and
        // titled coupons are ordered by valid time, latest first. For example, with equal state
        // and titles, valid times 200 and 100 give time1 > time2, which returns -1, so the 200
        // coupon is listed first.
        Collections.sort(lists, (c1, c2) -> {
            if(c1.getState() > c2.getState()){
                return 1;
            } else if(c1.getState() < c2.getState()){
                return -1;
            } else {
                // Coupons with an empty title are listed after the others, and their valid
                // times are not looked at.
                if (TextUtils.isEmpty(c1.getTitle())) {
                    return TextUtils.isEmpty(c2.getTitle()) ? 0 : 1;
                } else if (TextUtils.isEmpty(c2.getTitle())) {
                    return -1;
                }
                long time1;
                try {
                    time1 = TimeUtils.parseTimeStamp(c1.getValid());
                } catch (Exception e) {
                    e.printStackTrace();
                    // An unparsable valid time becomes Long.MIN_VALUE, so within the same state
                    // that coupon sorts after every titled coupon whose time parses, and two
                    // unparsable ones compare as equal.
                    time1 = Long.MIN_VALUE;
                }

                long time2;
                try {
                    time2 = TimeUtils.parseTimeStamp(c2.getValid());
                } catch (Exception e) {
                    e.printStackTrace();
                    time2 = Long.MIN_VALUE;
                }

                if (time1 > time2) {
                    return -1;
                } else if (time1 < time2) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });

        // Returns the caller's own list object, now sorted.
        return lists;
    }

    @OnClick({R.id.iv_return})
    public void onViewClicked() {
        // The return icon only closes the screen; no result is set, so a caller in select mode
        // gets the default cancelled result.
        finish();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_coupon_list;
    }
}
