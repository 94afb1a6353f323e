/*
 * Lets the user enter an invitation code and, if the server accepts it, claims coupons and lists
 * them in a dialog. A click on tv_determine starts a chain of callbacks: doUserSave submits the
 * code, getPromotionCodeInfo reads the user info back, and getCouponItems loads the coupon list.
 * doDrpCouponGain then sends one claim per coupon, and the last claim sent opens showCouponDiaLog
 * and sets the "coupons" flag. A boolean passed down the chain decides whether coupons are fetched
 * at all. One ProgressDialog covers the first two steps; the coupon requests run without it.
 */
package com.fensazo.wsjtds.zt;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.utils.CommonUtils;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.BaseActivationDataBean;
import com.fensazo.wsjtds.util.HttpsUtils;
import com.fensazo.wsjtds.zt.adapter.CouponAdapter;
import com.fensazo.wsjtds.zt.bean.BaseActivationBean;
import com.fensazo.wsjtds.zt.bean.CouponItems;
import com.fensazo.wsjtds.zt.bean.DrpUserGetinfo;

import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class InviteCodeActivity extends BaseActivity {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.et_invitation_code)
    EditText etInvitationCode;
    @BindView(R.id.tv_determine)
    TextView tvDetermine;
    /**
     * Shown by doUserSave and still visible after a successful save; getPromotionCodeInfo's
     * callbacks are what finally dismiss it.
     */
    private ProgressDialog dialog;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_invite_code;
    }

    @Override
    protected void initView() {

        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        // Created in initView so that both request methods have it to show.
        dialog = new ProgressDialog(mContext);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_return, R.id.tv_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_determine:
                String code = etInvitationCode.getText().toString();
                // Only an empty field is refused; the code is sent exactly as typed.
                if (TextUtils.isEmpty(code)) {
                    showToastLong("激活码内容不能为空");
                    return;
                }
                // true asks the chain to fetch and claim coupons once the info reload succeeds.
                doUserSave(code, true);
                break;
        }
    }

    /**
     * 保存用户推广码
     */
    private void doUserSave(String code, boolean isShowCoupon) {
        HttpsUtils.drpUserSave(code, new BaseCallback<BaseActivationDataBean<DrpUserGetinfo>>() {
            @Override
            public void onSuccess(Response response, BaseActivationDataBean<DrpUserGetinfo> result) {
                // A null result or a refused save dismisses the dialog here, because no follow-up
                // request will.
                if (null == result) {
                    showToastShort("网络请求失败，请检查网络后重试");
                    dialog.dismiss();
                    return;
                }
                if (result.isIssucc()) {
                    // The dialog is left up; the next request shows it again in onRequestBefore
                    // and dismisses it in its callbacks.
                    getPromotionCodeInfo(isShowCoupon);
                } else {
                    showToastShort(result.getMsg());
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                showToastShort("网络请求失败，请检查网络后重试");
                dialog.dismiss();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // A transport failure only dismisses the dialog, without the toast that onError
                // shows.
                dialog.dismiss();
            }

            @Override
            public void onRequestBefore() {
                dialog.show();
            }
        });
    }

    /**
     * 获取用户推广信息
     */
    private void getPromotionCodeInfo(boolean isShowCoupon1) {
        HttpsUtils.drpUserGetinfo(new BaseCallback<BaseActivationDataBean<DrpUserGetinfo>>() {

            @Override
            public void onSuccess(Response response, BaseActivationDataBean<DrpUserGetinfo> result) {
                dialog.dismiss();
                if (result != null && result.isIssucc()) {
                    // Coupons are requested only when data came back and the caller passed true.
                    // The retry save below passes false, so that path never reaches the coupon
                    // requests.
                    if (result.getData() != null && isShowCoupon1) {
                        getCouponItems();
                    }
                } else {
                    // When result.getCode() equals "0x2001", the code is saved again as an empty
                    // string with false. That runs the chain once more without coupons. Any other
                    // refusal shows the server message if it is not empty.
                    String code = result != null ? result.getCode() : null;
                    if (!TextUtils.isEmpty(code) && "0x2001".equals(code)) {
                        doUserSave("", false);
                    } else if (result != null && !CommonUtils.isEmpty(result.getMsg())) {
                        showToastShort(result.getMsg());
                    }
                }
            }

            @Override
            public void onRequestBefore() {
                dialog.show();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                dialog.dismiss();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 获取优惠券信息
     */
    private void getCouponItems() {
        HttpsUtils.drpCouponItems(new BaseCallback<BaseActivationDataBean<List<CouponItems>>>() {
            @Override
            public void onSuccess(Response response, BaseActivationDataBean<List<CouponItems>> result) {
                if (result == null) {
                    return;
                }
                if (result.isIssucc()) {
                    List<CouponItems> couponItems = result.getData();
                    if (couponItems != null && couponItems.size() > 0) {
                        // flag counts from 1, so only the claim for the last item gets true: with
                        // three coupons the calls get false, false, true.
                        int flag = 0;
                        for (CouponItems items : couponItems) {
                            flag++;
                            // All claims are sent from this loop without waiting for one another.
                            // Whether the dialog appears depends only on the success of the last
                            // claim sent, not on the others or on which response arrives last.
                            doDrpCouponGain(items.getId(), flag == couponItems.size(), couponItems);
                        }
                    }
                } else {
                    if (!CommonUtils.isEmpty(result.getMsg())) {
                        showToastShort(result.getMsg());
                    }
                }
            }

            // Errors are ignored, with no toast; this step never showed the ProgressDialog, so
            // there is nothing to dismiss.
            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onRequestBefore() {

            }
        });
    }

    /**
     * 赠送优惠券
     */
    private void doDrpCouponGain(int id, boolean isShowDialog, List<CouponItems> couponItems) {
        HttpsUtils.drpCouponGain(id, new BaseCallback<BaseActivationBean>() {
            @Override
            public void onSuccess(Response response, BaseActivationBean result) {
                if (result != null && result.isIssucc()) {
                    if (isShowDialog) {
                        showCouponDiaLog(couponItems);
                        // The flag is set only after the dialog opens, which happens only when the
                        // last claim succeeds.
                        SpUtils.getInstance().putBoolean("coupons", true);
                    }
                } else {
                    if (result != null && !CommonUtils.isEmpty(result.getMsg())) {
                        showToastShort(result.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onRequestBefore() {

            }
        });
    }

    private void showCouponDiaLog(List<CouponItems> couponItems) {
        // The whole list from getCouponItems is shown, including coupons whose own claim failed.
        if (couponItems == null || couponItems.size() <= 0) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        View confirmView = LayoutInflater.from(this).inflate(R.layout.coupon_dialog, null);
        RecyclerView recyclerView = confirmView.findViewById(R.id.rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        CouponAdapter adapter = new CouponAdapter(R.layout.coupon_item, couponItems);
        recyclerView.setAdapter(adapter);
        // This local dialog hides the ProgressDialog field of the same name, so the close handler
        // below dismisses the coupon dialog.
        AlertDialog dialog = builder.setView(confirmView)
                .setCancelable(true)
                .show();
        // The close icon in the layout dismisses the dialog; setCancelable(true) also lets the
        // back key close it.
        confirmView.findViewById(R.id.iv_shut_down).setOnClickListener(v -> {
            dialog.dismiss();
        });
    }
}
