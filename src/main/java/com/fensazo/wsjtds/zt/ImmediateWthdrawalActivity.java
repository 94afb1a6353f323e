/*
 * Runs a withdrawal form where the user enters an account, a name and an amount, then submits it
 * to the server. The amount can be typed, picked from the 50/100/200/300 presets, or set to the
 * whole balance. The balance and the minimum come from the DrpUserGetinfo in drpUserGetinfo.
 * initData parses it from the JSON cached under "Promotion_Code", or calls getPromotionCodeInfo
 * when that cache is empty. onViewClicked checks the input against that object and calls doPayAdd,
 * whose success refreshes the info and opens WithdrawalStatusActivity. Both requests share one
 * ProgressDialog that is shown before each request and dismissed in every callback.
 */
package com.fensazo.wsjtds.zt;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.BaseActivationDataBean;
import com.fensazo.wsjtds.util.AppDataSave;
import com.fensazo.wsjtds.util.HttpsUtils;
import com.fensazo.wsjtds.zt.bean.BaseActivationBean;
import com.fensazo.wsjtds.zt.bean.DrpUserGetinfo;

import okhttp3.Request;
import okhttp3.Response;

public class ImmediateWthdrawalActivity extends BaseActivity {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.et_account_number)
    EditText etAccountNumber;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_50)
    LinearLayout ll50;
    @BindView(R.id.ll_100)
    LinearLayout ll100;
    @BindView(R.id.ll_200)
    LinearLayout ll200;
    @BindView(R.id.ll_300)
    LinearLayout ll300;
    @BindView(R.id.tv_withdraw_immediately)
    TextView tvWithdrawImmediately;
    @BindView(R.id.et_withdrawal_amount)
    EditText etWithdrawalAmount;
    @BindView(R.id.tv_withdraw_all)
    TextView tvWithdrawAll;

    /**
     * Holds the balance and minimum used for validation. It is null until the cache is parsed or a
     * fetch returns data, and each later fetch with data replaces it.
     */
    private DrpUserGetinfo drpUserGetinfo;
    /**
     * Shared busy indicator for both requests, so it has to exist before either request starts.
     */
    private ProgressDialog dialog;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_immediate_withdrawals;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColorTransform("#F66363")
                .statusBarColor("#F66363")
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initData() {
        // Created before the fetch below, so getPromotionCodeInfo's onRequestBefore has a dialog
        // to show.
        dialog = new ProgressDialog(mContext);
        // A non-empty cache is parsed and no request is made, so the values are only as fresh as
        // the last successful fetch.
        String code = SpUtils.getInstance().getString("Promotion_Code");
        if (TextUtils.isEmpty(code)) {
            getPromotionCodeInfo();
        } else {
            Gson gson = new Gson();
            drpUserGetinfo = gson.fromJson(code, DrpUserGetinfo.class);
        }
    }

    /**
     * Presets and withdraw-all only fill the amount field; nothing is sent until
     * tv_withdraw_immediately is pressed.
     */
    @OnClick({R.id.iv_return, R.id.ll_50, R.id.ll_100, R.id.ll_200, R.id.ll_300, R.id.tv_withdraw_immediately, R.id.tv_withdraw_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_50:
                etWithdrawalAmount.setText("50");
                break;
            case R.id.ll_100:
                etWithdrawalAmount.setText("100");
                break;
            case R.id.ll_200:
                etWithdrawalAmount.setText("200");
                break;
            case R.id.ll_300:
                etWithdrawalAmount.setText("300");
                break;
            case R.id.tv_withdraw_immediately:
                String account = etAccountNumber.getText().toString();
                String name = etName.getText().toString();
                String amount = etWithdrawalAmount.getText().toString();
                // Account and name are checked only for zero length, so input made only of spaces
                // passes.
                if (TextUtils.isEmpty(account)) {
                    showToastLong("请填写支付宝账号");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    showToastLong("请填写支付宝名称");
                    return;
                }
                // Example with min_pay 10 and money 80: "50" passes both checks, "5" is refused as
                // below the minimum, and "100" is refused as above the balance. "abc" or an empty
                // field makes parseDouble throw, which lands in the catch. Any exception in this
                // block ends with that toast and no request.
                try {
                    if (Double.parseDouble(amount) < drpUserGetinfo.getMin_pay()) {
                        showToastLong("提现金额需大于" + drpUserGetinfo.getMin_pay());
                        return;
                    }
                    // An amount equal to the balance is allowed, because only a strictly greater
                    // amount is refused.
                    if (Double.parseDouble(amount) > drpUserGetinfo.getMoney()) {
                        showToastLong("提现金额不足");
                        return;
                    }
                } catch (Exception e) {
                    showToastLong("请输入正确的提现金额");
                    return;
                }
                // The typed text is sent, not the parsed number, so "050" or "50.00" reach the
                // server as entered.
                doPayAdd(amount, account, name);
                break;
            case R.id.tv_withdraw_all:
                // Does nothing while the info has not loaded; otherwise it writes the string form
                // of getMoney() into the amount field.
                if (drpUserGetinfo != null) {
                    etWithdrawalAmount.setText(drpUserGetinfo.getMoney() + "");
                }
                break;
        }
    }

    /**
     * 提现
     */
    private void doPayAdd(String pay_amount, String pay_account, String pay_name) {
        // A successful result fetches the info again so the stored balance follows the withdrawal,
        // then opens the status screen with the amount and name; this activity stays open. A
        // refused result shows the server message, and transport errors show a generic retry
        // toast.
        HttpsUtils.drpPayAdd(pay_amount, 1, pay_account, pay_name, new BaseCallback<BaseActivationBean>() {
            @Override
            public void onSuccess(Response response, BaseActivationBean result) {

                // Dismissed before the refresh below, whose onRequestBefore shows the same dialog
                // again.
                dialog.dismiss();
                if (null != result && result.isIssucc()) {
                    getPromotionCodeInfo();
                    Intent intent = new Intent(ImmediateWthdrawalActivity.this, WithdrawalStatusActivity.class);
                    intent.putExtra("pay_amount", pay_amount);
                    intent.putExtra("pay_name", pay_name);
                    startActivity(intent);
                } else if (result != null) {
                    showToastLong(result.getMsg());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                dialog.dismiss();
                showToastLong("提现失败，请稍后重试");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                dialog.dismiss();
                showToastLong("提现失败，请稍后重试");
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
    private void getPromotionCodeInfo() {
        // Reloads the promotion info. On success with data, it caches the JSON under
        // "Promotion_Code" and updates the field and the saved copy; the form stays open. A null
        // result does nothing beyond dismissing the dialog.
        HttpsUtils.drpUserGetinfo(new BaseCallback<BaseActivationDataBean<DrpUserGetinfo>>() {
            @Override
            public void onSuccess(Response response, BaseActivationDataBean<DrpUserGetinfo> result) {

                dialog.dismiss();
                if (null == result) {
                    return;
                }
                // A refused result shows the server message and leaves drpUserGetinfo as it was.
                if (result.isIssucc()) {
                    if (result.getData() != null) {
                        Gson gson = new Gson();
                        // The cache is rewritten, so a later initData reads this copy instead of
                        // fetching.
                        SpUtils.getInstance().putString("Promotion_Code", gson.toJson(result.getData()));
                        drpUserGetinfo = result.getData();
                        AppDataSave.getInstance().saveDrpUserGetinfo(result.getData());
                    }
                } else {
                    showToastLong(result.getMsg());
                }
            }

            // Errors and failures only dismiss the dialog; drpUserGetinfo keeps its previous
            // value, which may still be null.
            @Override
            public void onError(Response response, int errorCode, Exception e) {
                dialog.dismiss();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                dialog.dismiss();
            }

            @Override
            public void onRequestBefore() {
                dialog.show();
            }
        });
    }
}
