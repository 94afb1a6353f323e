/*
 * Runs the activation-code purchase screen. initData reads cached switch entries for the
 * customer-service ID and the code description, builds the goods list and fetches goods from the
 * server, preselecting the first one. onResume fetches the user's codes each time the screen comes
 * back and shows how many there are. Picking a goods item or tapping a pay row hands the current
 * goods id to payAC or wxPayAC, and gid is the state both paths share.
 */
package com.fensazo.wsjtds.zt;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.view.CommonUtils;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.BaseActivationDataBean;
import com.fensazo.wsjtds.bean.CdkeyGoods;
import com.fensazo.wsjtds.util.HttpsUtils;
import com.fensazo.wsjtds.util.Utils;
import com.fensazo.wsjtds.zt.adapter.ActivationAdapter;
import com.fensazo.wsjtds.zt.bean.CditemBean;
import com.fensazo.wsjtds.zt.widget.Dialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class ActivationCodeActivity extends BaseActivity {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_activation_code_number)
    TextView tvActivationCodeNumber;
    @BindView(R.id.ll_see_details)
    LinearLayout llSeeDetails;
    @BindView(R.id.ll_instructions)
    LinearLayout llInstructions;
    @BindView(R.id.tv_wx_customer_service)
    TextView tvWxCustomerService;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.cl_01)
    ConstraintLayout cl01;
    @BindView(R.id.rv_activation_code)
    RecyclerView rvActivationCode;
    @BindView(R.id.ll_wx_pay)
    LinearLayout llWxPay;
    @BindView(R.id.ll_zfb_pay)
    LinearLayout llZfbPay;
    @BindView(R.id.ll_wx_customer_service)
    LinearLayout llWxCustomerService;
    /**
     * Created in initData, then shown and dismissed around both server requests, including the one
     * onResume starts.
     */
    private ProgressDialog dialog;
    private String acDescription;
    private String val2Str1;
    private ActivationAdapter activationAdapter;
    /**
     * -1 means no goods chosen yet; the pay buttons refuse to proceed until a list item or the
     * server response sets it.
     */
    private int gid = -1;
    private List<CdkeyGoods> cdkeyGoods = new ArrayList<>();
    /**
     * Result of Utils.wxID on the cached update data; together with a goods' pw containing "1" it
     * decides whether the WeChat pay row shows.
     */
    private boolean wxid=false;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_activation_code;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        //设置状态栏颜色
        ImmersionBar.with(this)
                .statusBarColorTransform("#f35161")
                .statusBarColor("#f35161")
                .init();
    }

    @Override
    protected void initData() {
        List<Swt> swt = DataSaveUtils.getInstance().getSwt();
        if (swt != null) {
            for (Swt swt1 : swt) {
                String code = swt1.getCode();
                if ("S0290999".equals(code)) {//客服
                    // Kept in a field so the copy button can reuse the same text that is displayed
                    // here.
                    val2Str1 = CommonUtils.getVal2Str1(swt1.getVal2());
                    tvWxCustomerService.setText(val2Str1);
                    llWxCustomerService.setVisibility(View.VISIBLE);
                } else if ("S0291068".equals(code)) {//激活码说明
                    acDescription = CommonUtils.getVal2Str1(swt1.getVal2());
                }
            }
        } else {
            // Only a missing switch list hides the customer-service row; a list without S0290999
            // leaves the row's layout visibility as it is.
            llWxCustomerService.setVisibility(View.GONE);
        }

        wxid = Utils.wxID(DataSaveUtils.getInstance().getUpdate());

        DataSaveUtils.getInstance().getUpdate();

        // Runs after the loop so it sees the description if S0291068 was present; an empty or
        // absent description hides the instructions entry.
        llInstructions.setVisibility(TextUtils.isEmpty(acDescription) ? View.GONE : View.VISIBLE);
        //准备列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvActivationCode.setLayoutManager(linearLayoutManager);
        // Starts with the empty list; the server response later swaps in real goods through
        // replaceData.
        activationAdapter = new ActivationAdapter(R.layout.item_activation, cdkeyGoods, rvActivationCode);
        activationAdapter.replaceData(cdkeyGoods);
        rvActivationCode.setAdapter(activationAdapter);

        // The handler is registered statically on ActivationAdapter; choosing an item updates the
        // selection and starts payAC at once, showing the WeChat row only when wxid is set and the
        // item's pw contains "1".
        ActivationAdapter.setOnNewClick(goods -> {
            gid = goods.getId();
            if (wxid&&goods.getPw().contains("1")) {
                llWxPay.setVisibility(View.VISIBLE);
            } else {
                llWxPay.setVisibility(View.GONE);
            }
            payAC(gid);
        });
        dialog = new ProgressDialog(mContext);
        HttpsUtils.cdkeyGoods(new BaseCallback<BaseActivationDataBean<List<CdkeyGoods>>>() {
            @Override
            public void onRequestBefore() {
                dialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                dialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, BaseActivationDataBean<List<CdkeyGoods>> listBaseActivationDataBean) {
                // Dismisses the dialog before anything else, as onFailure and onError do, so an
                // early return still closes it.
                dialog.dismiss();
                if (listBaseActivationDataBean == null) {
                    return;
                }
                if (listBaseActivationDataBean.isIssucc()) {//请求成功
                    cdkeyGoods = listBaseActivationDataBean.getData();
                    // Relies on at least one goods coming back: the first becomes the default
                    // selection so the pay buttons work without a tap.
                    gid = cdkeyGoods.get(0).getId();

                    if (wxid&&cdkeyGoods.get(0).getPw().contains("1")) {
                        llWxPay.setVisibility(View.VISIBLE);
                    } else {
                        llWxPay.setVisibility(View.GONE);
                    }
                    String pw = cdkeyGoods.get(0).getPw();//1微信支付
                    // This assignment overrides the branch above, so the initial WeChat row
                    // follows pw alone; with wxid false and pw "1", the row ends up visible.
                    llWxPay.setVisibility(!pw.contains("1")?View.GONE:View.VISIBLE);
                    activationAdapter.replaceData(cdkeyGoods);
                } else {
                    // On a server-reported failure the list stays empty and gid stays -1, so the
                    // pay buttons keep showing the retry message.
                    showToastLong(listBaseActivationDataBean.getMsg());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                dialog.dismiss();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen refreshes the count.
        HttpsUtils.cdkeyCditem(1, new BaseCallback<BaseActivationDataBean<List<CditemBean>>>() {
            @Override
            public void onRequestBefore() {
                dialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                dialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, BaseActivationDataBean<List<CditemBean>> listBaseActivationDataBean) {
                dialog.dismiss();
                if (listBaseActivationDataBean == null) {
                    return;
                }
                List<CditemBean> data = listBaseActivationDataBean.getData();
                // A null or empty list leaves the previous count text untouched rather than
                // showing 0.
                if (data != null && data.size() > 0) {
                    tvActivationCodeNumber.setText(data.size() + "");
                }

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                dialog.dismiss();
            }
        });
    }

    @OnClick({R.id.iv_return, R.id.ll_zfb_pay, R.id.ll_see_details, R.id.ll_instructions, R.id.tv_copy, R.id.ll_wx_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_see_details:
                startActivityS(MyActivationCodeActivity.class);
                break;
            case R.id.ll_instructions:
                Dialog.showFailDialog(this, "激活码说明", acDescription, null);
                break;
            case R.id.tv_copy:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the customer-service text read in initData, which is only set when the
                // S0290999 entry exists.
                cm.setPrimaryClip(ClipData.newPlainText("content", val2Str1));
                showToastLong("内容已复制到剪切板");
                break;
            case R.id.ll_zfb_pay:
                // Guards against paying before any goods id is known, for example when the goods
                // request failed.
                if (gid == -1) {
                    showToastLong("支付信息获取失败，请重试");
                    return;
                }
                payAC(gid);
                break;
            case R.id.ll_wx_pay:
                if (gid == -1) {
                    showToastLong("支付信息获取失败，请重试");
                    return;
                }
                wxPayAC(gid);
                break;
        }
    }
}
