/*
 * Runs the membership purchase screen: a horizontal list of packages (Gds) read from
 * DataSaveUtils, a line of membership status, a coupon row and WeChat and Alipay pay buttons.
 * initView fills the list in reversed stored order and loads coupons from the AppDataSave cache
 * and from HttpsUtils.drpCouponList, and initData wires the clicks. The fields gds (selected
 * package), couponList (chosen coupon) and couponLists (all coupons) are shared by the click
 * handlers, the network callback, a background thread and onActivityResult. Before any payment,
 * doYouNeedLogIn can send the user to CodeLoginNewActivity instead, and the four-argument
 * getBestCoupon picks a coupon and starts the payment.
 */
package com.fensazo.wsjtds.ui.activity.other;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.gyf.barlibrary.ImmersionBar;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.vipRecycleAdapter;
import com.fensazo.wsjtds.add.utils.TimeUtils;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.BaseActivationDataBean;
import com.fensazo.wsjtds.util.AppDataSave;
import com.fensazo.wsjtds.util.HttpsUtils;
import com.fensazo.wsjtds.zt.CodeLoginNewActivity;
import com.fensazo.wsjtds.zt.CouponListActivity;
import com.fensazo.wsjtds.zt.bean.CouponList;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

//会员界面
public class VipActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.vip_dis)
    ImageView vip_dis;
    @BindView(R.id.wx_zhifu)
    TextView wx_zhifu;
    @BindView(R.id.zfb_zhifu)
    TextView zfb_zhifu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.is_vip)
    TextView is_vip;
    /**
     * Shown only when the first stored package's payway contains "1", the same test showWx
     * applies.
     */
    @BindView(R.id.wx_zhifu_xuanzhe)
    LinearLayout wx_zhifu_xuanzhe;
    @BindView(R.id.tv_how_much_full)
    TextView tvHowMuchFull;
    @BindView(R.id.ll_choose_coupon)
    LinearLayout llChooseCoupon;
    @BindView(R.id.zfb_zhifu_xuanzhe)
    LinearLayout zfbZhifuXuanzhe;

    /**
     * Starts empty for the adapter; initView replaces it with a reversed copy of the stored
     * packages and passes that to setNewData.
     */
    private List<Gds> datas = new ArrayList<>();
    /**
     * Set by a list tap, by initView (first shown item) and by initData (last stored package); it
     * stays null only without packages, which onClick checks for the pay buttons.
     */
    private Gds gds;
    private vipRecycleAdapter mVipRecycleAdapter;
    private List<Integer> vipIcons;
    /**
     * Read before coupon results from the network or the background thread are applied; they are
     * applied only while it is false.
     */
    private boolean isLoad = false;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_vip1;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        ImmersionBar.with(this).fitsSystemWindows(false).
                transparentStatusBar().statusBarDarkFont(false).init();

        setTitle("开通会员");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the still-empty list; real items arrive later through setNewData.
        mVipRecycleAdapter = new vipRecycleAdapter(R.layout.item_vip_list_layout, datas, recyclerView);
        recyclerView.setAdapter(mVipRecycleAdapter);
        // A tap shows or hides the WeChat button for that package and makes it the selection. It
        // then opens login or calls the four-argument getBestCoupon with isAliPay true and isWxPay
        // false, so the call ends in pay (Alipay) with or without a coupon.
        vipRecycleAdapter.setOnNewClick(gds1 -> {
            if (showWx(gds1)) {
                wx_zhifu.setVisibility(View.VISIBLE);
            } else {
                wx_zhifu.setVisibility(View.GONE);
            }
            gds = gds1;
            if (doYouNeedLogIn()) {//登录
                startActivity(new Intent(VipActivity.this, CodeLoginNewActivity.class));
            } else {
                //重新获取优惠券列表
                getBestCoupon(couponLists, gds1.getPrice() == null ? 0 : Double.parseDouble(gds1.getPrice()), true, false);
            }

        });
        vipIcons = new ArrayList<>();
        vipIcons.add(R.mipmap.san_ge_yue);
        vipIcons.add(R.mipmap.bao_nian);
        vipIcons.add(R.mipmap.yong_jiu);

        if (DataSaveUtils.getInstance().getUpdate() != null && DataSaveUtils.getInstance().getAllGds() != null &&
                DataSaveUtils.getInstance().getAllGds().size() > 0) {
            try {
                List<Gds> data = DataSaveUtils.getInstance().getAllGds();
                // Reverses a copy, so the list DataSaveUtils returned keeps its own order.
                List<Gds> temps = new ArrayList<>(data);
                if (temps.size() > 0) {
                    // Example: stored [A, B, C] shows as [C, B, A], and C becomes gds.
                    Collections.reverse(temps);
                    datas = temps;
                    gds = datas.get(0);
                    if (showWx(datas.get(0))) {
                        wx_zhifu.setVisibility(View.VISIBLE);
                    } else {
                        wx_zhifu.setVisibility(View.GONE);
                    }

                    mVipRecycleAdapter.setNewData(datas);
                }
                // This local shadows the field but holds the same first item.
                Gds gds = datas.get(0);
                //重新获取优惠券列表
                llChooseCoupon.setVisibility(View.GONE);
                couponLists = AppDataSave.getInstance().getCouponList();
                // The two-argument overload only shows a coupon and never pays, so opening the
                // screen does not start a payment.
                getBestCoupon(couponLists, gds.getPrice() == null ? 0 : Double.parseDouble(gds.getPrice()));
                getDrpCouponList(gds.getPrice() == null ? 0 : Double.parseDouble(gds.getPrice()));
                if (!"".equals(Utils.getUserId())) {
                    getDrpCouponList(gds.getPrice() == null ? 0 : Double.parseDouble(gds.getPrice()));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }
    }

    //是否需要登录
    private boolean doYouNeedLogIn() {

        // Returns true when the switch with code "S0290584" has val1 equal to 1 and the stored
        // USER_NAME is the empty string. Any exception while reading the switches or the name also
        // counts as needing login, so a read failure never goes on to payment.
        try {
            List<Swt> switchs = DataSaveUtils.getInstance().getSwt();
            if (switchs != null) {
                for (Swt it : switchs) {
                    if ("S0290584".equals(it.getCode())) {
                        if (it.getVal1() == 1) {
                            if (SpUtils.getInstance().getString(USER_NAME).equals("")) {
                                return true;
                            }
                        }
                    }

                }
            }

        } catch (Exception v) {
            return true;
        }


        return false;
    }


    @Override
    protected void initData() {
        vip_dis.setOnClickListener(this);
        wx_zhifu.setOnClickListener(this);
        zfb_zhifu.setOnClickListener(this);
        llChooseCoupon.setOnClickListener(this);

        // With no stored package (the built-in app data has none) there is nothing to pay for.
        if (DataSaveUtils.getInstance().getAllGds().isEmpty()) {
            wx_zhifu_xuanzhe.setVisibility(View.GONE);
            return;
        }
        // Only the first stored package decides whether the WeChat choice is visible.
        if (DataSaveUtils.getInstance().getAllGds().get(0).getPayway().contains("1")) {
            wx_zhifu_xuanzhe.setVisibility(View.VISIBLE);
        } else {
            wx_zhifu_xuanzhe.setVisibility(View.GONE);
        }
        // The last stored package is also the first item of the reversed list that initView
        // builds.
        int position = DataSaveUtils.getInstance().getAllGds().size() - 1;
        gds = DataSaveUtils.getInstance().getAllGds().get(position);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the text shows the vip state stored at that moment. An
        // expiry string longer than 10 characters is cut to its first 10; a 19-character value
        // keeps only its leading 10.
        if (DataSaveUtils.getInstance().isVip()) {
            //会员
            if (DataSaveUtils.getInstance().getVip().getTime().length() > 10) {
                String time = DataSaveUtils.getInstance().getVip().getTime().substring(0, 10);

                is_vip.setText("（您已经是会员了，服务到期时间为" + time + "，请选择续费套餐）");
            } else {
                is_vip.setText("（您已经是会员了，服务到期时间为" + DataSaveUtils.getInstance().getVip().getTime() + "，请选择续费套餐）");
            }

        } else {
            //非会员
            is_vip.setText("（您还不是会员了，请选择您需要的套餐）");
        }
    }

    /**
     * WeChat needs all three: a non-empty WeChat id, a non-null package and a payway containing
     * "1".
     */
    private boolean showWx(Gds gds) {
        if (!TextUtils.isEmpty(DataSaveUtils.getInstance().getWxId()) && gds != null && gds.getPayway() != null && gds.getPayway().contains("1"))
            return true;
        return false;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Only the pay buttons need a package; closing and choosing a coupon still work with no
        // package.
        if (gds == null && (view.getId() == R.id.wx_zhifu || view.getId() == R.id.zfb_zhifu)) {
            showToastShort("暂无可购买的会员套餐");
            return;
        }
        switch (view.getId()) {
            case R.id.vip_dis:
                finish();
                break;

            case R.id.wx_zhifu:
                if (doYouNeedLogIn()) {
                    startActivity(new Intent(VipActivity.this, CodeLoginNewActivity.class));
                    return;
                }
                if (couponList != null) {
                    //判断优惠券是否不满足条件
                    if (Double.parseDouble(gds.getPrice()) < couponList.getFill_money()) {
                        showToastLong("优惠券不满足条件,不使用优惠券");
                        //重新获取优惠券列表
                        getBestCoupon(couponLists, gds.getPrice() == null ? 0 : Double.parseDouble(gds.getPrice()), false, true);
                    } else {
                        //微信
                        wxPay(gds.getGid(), couponList.getId() + "");
                    }
                } else {
                    //微信
                    wxPay(gds.getGid(), "");
                }


                break;
            // default stands before the Alipay case, but every case ends in break or return, so
            // the order does not change the result.
            default:
                break;
            case R.id.zfb_zhifu:
                if (doYouNeedLogIn()) {
                    startActivity(new Intent(VipActivity.this, CodeLoginNewActivity.class));
                    return;
                }
                if (couponList != null) {
                    //判断优惠券是否不满足条件
                    if (Double.parseDouble(gds.getPrice()) < couponList.getFill_money()) {
                        //重新获取优惠券列表
                        getBestCoupon(couponLists, gds.getPrice() == null ? 0 : Double.parseDouble(gds.getPrice()), true, false);
                        showToastLong("优惠券不满足条件，请重新选择优惠券");

                    } else {
                        //支付宝
                        pay(gds.getGid(), couponList.getId() + "");
                    }
                } else {
                    //支付宝
                    pay(gds.getGid(), "");
                }

                break;
            case R.id.ll_choose_coupon:
                intent = new Intent(this, CouponListActivity.class);
                intent.putExtra("select", true);
                // Request code 151 is the one onActivityResult checks; "select" asks the list to
                // return a chosen coupon.
                startActivityForResult(intent, 151);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 151 is handled; an empty result clears the coupon and the
        // label shows that none is used.
        if (resultCode == RESULT_OK) {
            if (requestCode == 151) {
                if (data != null) {
                    couponList = (CouponList) data.getExtras().get("data");
                } else {
                    couponList = null;
                }
                showView();
            }
        }
    }


    /////////////////////////////////////////////////领取优惠券
    private void getDrpCouponList(final double pice) {
        // On success, the handler marks expired coupons, sorts them, caches them in AppDataSave
        // and, while isLoad is false, shows the best match for pice. A failed response only shows
        // its message; onFailure and onError do nothing.
        HttpsUtils.drpCouponList(new BaseCallback<BaseActivationDataBean<List<CouponList>>>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onSuccess(Response response, BaseActivationDataBean<List<CouponList>> listBaseActivationDataBean) {
                if (listBaseActivationDataBean == null || !listBaseActivationDataBean.isIssucc()) {
                    if (listBaseActivationDataBean != null) {
                        showToastLong(listBaseActivationDataBean.getMsg());
                    }
                } else {
                    if (listBaseActivationDataBean.getData() != null) {
                        couponLists = listBaseActivationDataBean.getData();
                        doExpired(couponLists);
                        sortCouponList(couponLists);
                        AppDataSave.getInstance().saveCouponList(couponLists);
                        if (!isLoad) {
                            getBestCoupon(listBaseActivationDataBean.getData(), pice);
                        }

                    }
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {


            }
        });

    }

    /**
     * 选择最优的优惠券
     */
    private void getBestCoupon(final List<CouponList> listBaseActivationDataBean, final double pice,
                               final boolean isAliPay, final boolean isWxPay) {
        // This overload always ends in the login screen or a payment. It returns early only when a
        // coupon qualified; otherwise it falls through with no coupon. An empty list also hides
        // the row and clears couponList. gds must be non-null here, because its gid is read.
        if (listBaseActivationDataBean != null && listBaseActivationDataBean.size() > 0) {
            llChooseCoupon.setVisibility(View.VISIBLE);
            couponList = getOptimalCouponList(listBaseActivationDataBean, pice);
            showView();
            if (couponList != null) {//有最优的优惠券
                if (doYouNeedLogIn()) {//登录
                    startActivity(new Intent(VipActivity.this, CodeLoginNewActivity.class));
                } else {
                    // The two flags are checked on different paths: isAliPay picks the method when
                    // a coupon is used, and isWxPay picks it when none is. For example, false and
                    // false pays by WeChat with a coupon but by Alipay without one.
                    if (isAliPay) {
                        pay(gds.getGid(), couponList.getId() + "");

                    } else {
                        wxPay(gds.getGid(), couponList.getId() + "");
                    }
                }

                return;
            }
        } else {
            llChooseCoupon.setVisibility(View.GONE);
            couponList = null;
        }
        if (doYouNeedLogIn()) {//登录
            startActivity(new Intent(VipActivity.this, CodeLoginNewActivity.class));
        } else {

            if (isWxPay) {
                wxPay(gds.getGid(), "");
            } else {
                pay(gds.getGid(), "");
            }
        }
    }

    /**
     * This overload shows the row only if some coupon has state 1. It finds the best coupon on a
     * new thread and applies it on the UI thread, and it never pays.
     */
    private void getBestCoupon(final List<CouponList> listBaseActivationDataBean, final double pice) {
        if (listBaseActivationDataBean != null && listBaseActivationDataBean.size() > 0) {
            llChooseCoupon.setVisibility(View.GONE);
            for (CouponList couponList : listBaseActivationDataBean) {
                if (couponList.getState() == 1) {
                    llChooseCoupon.setVisibility(View.VISIBLE);
                    break;
                }
            }
            new Thread(() -> {
                final CouponList couponList = getOptimalCouponList(listBaseActivationDataBean, pice);

                // A null result leaves the previously chosen coupon and the label unchanged.
                if (couponList == null) return;

                runOnUiThread(() -> {
                    if (!isLoad) {
                        VipActivity.this.couponList = couponList;
                        showView();
                    }
                });


            }).start();
        } else {
            llChooseCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * 获取最优优惠券
     */
    private CouponList getOptimalCouponList(List<CouponList> listBaseActivationDataBean, double pice) {
        // The best coupon has state 1, a fill_money at or below pice and a valid time still ahead
        // of now, and among those the largest reduce_money. Because of <=, a tie goes to the later
        // coupon. Example: at price 100, coupons (fill 50, reduce 10), (80, 20) and (150, 40)
        // yield the second one. It returns null if none qualifies.
        CouponList couponList = null;
        for (CouponList couponList1 : listBaseActivationDataBean) {
            if (couponList1.getState() != 1) continue;
            if (couponList1.getFill_money() <= pice) {
                long parseTimeStamp = 0;
                try {
                    parseTimeStamp = TimeUtils.parseTimeStamp(couponList1.getValid());
                } catch (ParseException e) {
                    e.printStackTrace();
                    // A valid time that cannot be parsed rules that coupon out.
                    continue;
                }
                long now = TimeUtils.now();
                if (now < parseTimeStamp) {
                    if (couponList == null) {
                        couponList = couponList1;
                    } else {
                        if (couponList.getReduce_money() <= couponList1.getReduce_money()) {
                            couponList = couponList1;
                        }
                    }
                }
            }
        }
        return couponList;
    }

    /**
     * A null couponList means no coupon is used; onClick and showView both rely on this.
     */
    private CouponList couponList;
    private List<CouponList> couponLists;

    private void showView() {
        if (couponList == null) {
            tvHowMuchFull.setText("不使用优惠卷");
        } else {
            // Without a threshold (fill_money 0) only the amount is shown; otherwise the label
            // shows both the threshold and the reduction.
            tvHowMuchFull.setVisibility(View.VISIBLE);
            String desc = "";
            if (couponList.getFill_money() == 0) {
                desc = "优惠金额" + couponList.getReduce_money();
            } else {
                desc = "满" + couponList.getFill_money() + "减" + couponList.getReduce_money();
            }
            tvHowMuchFull.setText(desc);
        }
    }

    /**
     * 排序优惠券列表
     */
    private void sortCouponList(List<CouponList> data) {
        // The sort orders by state ascending, so state-1 coupons come first. Within a state it
        // puts the larger reduce_money first, but treats the pair as equal when either title is
        // empty.
        Collections.sort(data, (o1, o2) -> {
            if (o1.getState() > o2.getState()) return 1;
            else if (o1.getState() < o2.getState()) return -1;
            if (TextUtils.isEmpty(o1.getTitle())) return 0;
            if (TextUtils.isEmpty(o2.getTitle())) return 0;
            if (o1.getReduce_money() < o2.getReduce_money()) {
                return 1;
            }
            return -1;
        });
    }

    /**
     * 处理到期的优惠券
     */
    private void doExpired(List<CouponList> data) {
        // Changes the list in place: state-1 coupons whose valid time has passed or cannot be
        // parsed become state 3. This runs before sorting, so they move after the usable ones.
        long now = TimeUtils.now();
        for (CouponList item : data) {
            if (item.getState() == 1) {
                try {
                    long timeStamp = TimeUtils.parseTimeStamp(item.getValid());
                    if (timeStamp < now) {
                        item.setState(3);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    item.setState(3);
                }

            }
        }
    }
}
