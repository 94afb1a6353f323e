/*
 * Runs the settings screen: it binds its views, then decides in initData which rows are visible
 * from a server switch list, a stored flag and membership. Row clicks go through onViewClicked,
 * which opens other screens or browser pages. Account cancellation runs through three dialogs in
 * order, logout1, logout2 and logout3: confirm, then phone plus SMS code, then the server request.
 * State passes between those steps through fields. mKey carries the code key from logout2 into
 * logout3. mTimeCount drives the send-code countdown, and progressDialog tracks the cancellation
 * request; onDestroy tears both down.
 */
package com.fensazo.wsjtds.zt;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.gtdev5.geetolsdk.mylibrary.widget.CenterDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.utils.CommonUtils;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.BaseActivationDataBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.add.activity.AddSettingActivity;
import com.fensazo.wsjtds.feedback.tool.HttpHelper;
import com.fensazo.wsjtds.feedback.tool.LogoutDialog;
import com.fensazo.wsjtds.ui.activity.other.BrowserActivity;
import com.fensazo.wsjtds.util.HttpsUtils;
import com.fensazo.wsjtds.zt.bean.BaseActivationBean;
import com.fensazo.wsjtds.zt.bean.DrpUserGetinfo;

import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.ll_enter_invitation_code)
    LinearLayout llEnterInvitationCode;
    @BindView(R.id.ll_discount_coupon)
    LinearLayout llDiscountCoupon;
    @BindView(R.id.ll_my_invitation_code)
    LinearLayout llMyInvitationCode;
    @BindView(R.id.ll_purchase_activation_code)
    LinearLayout llPurchaseActivationCode;
    @BindView(R.id.ll_my_activation_code)
    LinearLayout llMyActivationCode;
    @BindView(R.id.view_01)
    View view01;
    @BindView(R.id.view_02)
    View view02;
    @BindView(R.id.view_03)
    View view03;
    @BindView(R.id.ll_enter_activation_code)
    LinearLayout llEnterActivationCode;
    @BindView(R.id.ll_fenxiang)
    LinearLayout llFenxiang;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.huaweiyincang)
    LinearLayout huaweiyincang;
    @BindView(R.id.denglu)
    LinearLayout denglu;
    @BindView(R.id.login_status)
    TextView loginStatus;
    @BindView(R.id.member_status)
    TextView memberStatus;
    @BindView(R.id.ll_yhxy)
    TextView llYhxy;
    @BindView(R.id.ll_yszc)
    TextView llYszc;
    @BindView(R.id.iv_dis)
    ImageView ivDis;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_setting;
    }


    /**
     * Dismisses any progress dialog still showing from a cancellation request, so it is not left
     * attached to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (mTimeCount != null) {
            // The timer is stopped, then the finish handler is called directly, so the send-code
            // button gets its label back and is enabled again. Clearing the field means a later
            // dialog builds a fresh timer.
            mTimeCount.cancel();
            mTimeCount.onFinish();
            mTimeCount = null;
        }
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(false).init();
    }

    /**
     * Only the first switch with code S0290001 counts. A val1 of 1 shows the share row and any
     * other value, such as 0 or 2, hides it. If no switch matches, the row keeps its layout
     * visibility, while a null list hides it.
     */
    @Override
    protected void initData() {
        List<Swt> swt = DataSaveUtils.getInstance().getUpdate().getSwt();
        if (swt != null) {
            for (Swt swt1 : swt) {
                if ("S0290001".equals(swt1.getCode())) {
                    int val1 = (int) swt1.getVal1();
                    if (val1 == 1) {
                        llFenxiang.setVisibility(View.VISIBLE);
                    } else {
                        llFenxiang.setVisibility(View.GONE);
                    }
                    break;
                }
            }
        } else {
            llFenxiang.setVisibility(View.GONE);
        }
        boolean swithState = SpUtils.getInstance().getBoolean("log_in_first_status", false);

        // A VIP always sees huaweiyincang. A non-VIP loses it when either the stored
        // "log_in_first_status" flag or showWebPageByIpAddesss is true. With both false, it keeps
        // its layout visibility.
        if (!DataSaveUtils.getInstance().isVip()) {
            if (swithState || (showWebPageByIpAddesss)) {
                huaweiyincang.setVisibility(View.GONE);
            }

        } else {
            huaweiyincang.setVisibility(View.VISIBLE);
        }

        // The ll_logout row opens BrowserActivity, passing the page address and title as the "url"
        // and "title" extras.
        findViewById(R.id.ll_logout).setOnClickListener(v -> {
            Intent intent=new Intent(this, BrowserActivity.class);
            intent.putExtra("url","https://cdn.web.example/sxkxzz/kxjtt/user_agreemen.html");
            intent.putExtra("title","用户协议");
            startActivity(intent);
        });

    }


    /**
     * Set only when a verification-code request succeeds, and required non-empty before logout2
     * proceeds. As a field it outlives the dialog, so a key from an earlier send is still present
     * if the dialog is reopened.
     */
    String mKey;

    /**
     * First step: cancel only closes the dialog, while next opens logout2 before closing this one.
     * The isFinishing checks keep dialogs from being shown or dismissed on an activity that is
     * going away.
     */
    private void logout1() {
        int[] listenedItem = {R.id.tv_cancel, R.id.tv_next};
        CenterDialog dialog = new CenterDialog(mActivity, R.layout.logout_1, listenedItem, false);
        dialog.setOnCenterClickListener((dialog2, view) -> {
            if (view.getId() == R.id.tv_cancel) {
                if (!isFinishing()) {
                    dialog.dismiss();
                }
            } else if (view.getId() == R.id.tv_next) {
                logout2();
                if (!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void logout2() {
        // The logged-in name is read once, when the dialog is built. Both buttons accept a typed
        // phone only if it contains this name, so with a name of "12345", "+8612345" passes but
        // "1234" fails.
        String userName = SpUtils.getInstance().getString(USER_NAME);
        int[] listenedItem = {R.id.tv_next, R.id.tv_cancel, R.id.et_tel, R.id.et_code, R.id.tv_code};
        LogoutDialog dialog = new LogoutDialog(mActivity, R.layout.logout_2, listenedItem, true);
        dialog.setOnCenterClickListener((dialog2, view) -> {
            if (view.getId() == R.id.tv_code) {
                String tel = dialog.getEditText(R.id.et_tel);
                if (Utils.isEmpty(tel)) {
                    ToastUtils.showShortToast("请输入手机号");
                    return;
                }
                if (!tel.contains(userName)) {
                    ToastUtils.showShortToast("请输入本机已登录的手机号");
                    return;
                }
                // Any earlier timer is cancelled first, so only one countdown runs, bound to this
                // dialog. It starts before the request, whatever the response.
                if (mTimeCount != null) {
                    mTimeCount.cancel();
                }
                // 59000 ms ticking every 1000 ms gives a countdown of about a minute on the
                // send-code button, which onTick writes into the label.
                mTimeCount = new TimeCount(dialog, 59000, 1000);
                mTimeCount.start();
                HttpUtils.getInstance().getVarCode(tel, "STP_143624", "", new BaseCallback<ResultBean>() {
                    @Override
                    public void onRequestBefore() {

                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        // On network failure the countdown is stopped and the button restored at
                        // once, so the user can ask again without waiting. An onError response
                        // leaves the countdown running.
                        if (mTimeCount != null) {
                            mTimeCount.cancel();
                            mTimeCount.onFinish();
                        }
                        ToastUtils.showShortToast("验证码发送失败，请检查网络");
                    }

                    @Override
                    public void onSuccess(Response response, ResultBean o) {
                        // On success the button is disabled and stays so until TimeCount.onFinish
                        // re-enables it. A server-side refusal shows its message if it has one and
                        // otherwise stays silent. The countdown keeps running in both cases.
                        if (o != null && o.isIssucc()) {
                            dialog.setEnabled(R.id.tv_code, false);
                            mKey = o.getCode();
                            ToastUtils.showShortToast("验证码发送成功");

                        } else if (o != null && !CommonUtils.isEmpty(o.getMsg())) {
                            ToastUtils.showShortToast(o.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {

                    }
                });
            } else if (view.getId() == R.id.tv_cancel) {
                if (!isFinishing()) {
                    dialog.dismiss();
                }
            } else if (view.getId() == R.id.tv_next) {
                // Checks run in a fixed order: phone present, phone matches the logged-in name,
                // code present, key received. Each failure shows a toast and leaves the dialog
                // open. Only when all pass are phone, code and key handed to logout3 and this
                // dialog closed; the code itself is checked by the server, not here.
                String tel = dialog.getEditText(R.id.et_tel);
                String code = dialog.getEditText(R.id.et_code);
                if (Utils.isEmpty(tel)) {
                    ToastUtils.showShortToast("请输入手机号");
                    return;
                }
                if (!tel.contains(userName)) {
                    ToastUtils.showShortToast("请输入本机已登录的手机号");
                    return;
                }
                if (Utils.isEmpty(code)) {
                    ToastUtils.showShortToast("请输入验证码");
                    return;
                }
                if (Utils.isEmpty(mKey)) {
                    ToastUtils.showShortToast("验证码无效");
                    return;
                }

                logout3(tel, code, mKey);
                if (!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Final confirmation: next sends the cancellation request, and the dialog stays open during
     * it. It is dismissed only after the follow-up registration succeeds. Every other outcome
     * leaves it open, so the user can press next again.
     */
    private void logout3(String tel, String code, String key) {
        int[] listenedItem = {R.id.tv_next, R.id.tv_cancel};
        CenterDialog dialog = new CenterDialog(mActivity, R.layout.logout_3, listenedItem, false);
        dialog.setOnCenterClickListener((dialog2, view) -> {
            if (view.getId() == R.id.tv_cancel) {
                if (!isFinishing()) {
                    dialog.dismiss();
                }
            } else if (view.getId() == R.id.tv_next) {
                HttpHelper.loginOut(tel, code, key, new BaseCallback<ResultBean>() {
                    @Override
                    public void onRequestBefore() {
                        // Any progress dialog still showing is replaced, so at most one exists and
                        // the field always refers to the current one for the later callbacks and
                        // onDestroy.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                        progressDialog = new ProgressDialog(mContext);
                        progressDialog.setMessage("注销账号中...");
                        progressDialog.show();
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                    }

                    @Override
                    public void onSuccess(Response response, ResultBean resultBean) {
                        // Local login data is wiped before the registration request: saved login
                        // info, the stored USER_NAME, and every SQLdaoManager record. The wipe
                        // stands even if registration then fails.
                        if (resultBean != null && resultBean.isIssucc()) {
                            Utils.setLoginInfo("", "", "");
                            SpUtils.getInstance().putString(BaseActivity.USER_NAME, "");
                            SQLdaoManager.deleteAll();
                            HttpUtils.getInstance().postRegister(new BaseCallback<ResultBean>() {
                                @Override
                                public void onRequestBefore() {

                                }

                                @Override
                                public void onFailure(Request request, Exception e) {
                                    // The progress dialog is dismissed on failure or error here,
                                    // and on success together with the confirm dialog.
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                        progressDialog = null;
                                    }
                                }

                                @Override
                                public void onSuccess(Response response, ResultBean o) {
                                    // 无论成功与否，均默认成功
                                    if (o != null) {
                                        o.isIssucc();
                                    }
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                        progressDialog = null;
                                    }
                                    if (!isFinishing()) {
                                        dialog.dismiss();
                                    }
                                }

                                @Override
                                public void onError(Response response, int errorCode, Exception e) {
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                        progressDialog = null;
                                    }
                                }
                            });
                        } else {
                            // Server refusal: the progress dialog goes away, and the server's
                            // message is shown, or a generic failure text when there is none.
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                                progressDialog = null;
                            }
                            if (resultBean != null && !CommonUtils.isEmpty(resultBean.getMsg())) {
                                ToastUtils.showShortToast(resultBean.getMsg());
                            } else {
                                ToastUtils.showShortToast("注销失败");
                            }
                        }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        // Network failure and error responses only remove the progress dialog; no
                        // message is shown.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                    }
                });
            }
        });
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Holds at most one countdown, shared by the send-code click, the request callbacks and
     * onDestroy. It is null before the first send and after destruction.
     */
    private TimeCount mTimeCount;

    /**
     * Counts down on the tv_code button of one LogoutDialog. onFinish restores the label and
     * re-enables the button, and the code also calls it directly after cancel() to reset the
     * button early.
     */
    class TimeCount extends CountDownTimer {

        private LogoutDialog logoutDialog;


        public TimeCount(LogoutDialog logoutDialog, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.logoutDialog = logoutDialog;

        }

        @Override
        public void onFinish() {
            logoutDialog.setText(R.id.tv_code, "获取验证码");
            logoutDialog.setEnabled(R.id.tv_code, true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The label shows whole seconds by integer division, so 58700 ms remaining displays as
            // "58s".
            logoutDialog.setText(R.id.tv_code, millisUntilFinished / 1000 + "s");
        }
    }

    /**
     * Null whenever no cancellation request is in progress; each path that ends the request
     * dismisses it and sets it back to null.
     */
    private ProgressDialog progressDialog;


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Dispatches by comparing the clicked view's id with R.id constants. Any id without a case
     * falls to default and does nothing.
     */
    @OnClick({2131296881, 2131296538, 2131297112, 2131297169, 2131297119, 2131297155, 2131297156, 2131297120,
            2131297121, 2131297197, 2131297210, 2131297213})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_discount_coupon:
                //用户优惠券
                startActivityS(CouponListActivity.class);
                break;
            case R.id.ll_enter_invitation_code:
                //输入推广码
                startActivityS(InviteCodeActivity.class);
                break;
            case R.id.ll_my_invitation_code:
                //我的推广码
                startActivityS(PromotionCodeActivity.class);
                break;
            case R.id.ll_purchase_activation_code:
                //购买激活码
                startActivityS(ActivationCodeActivity.class);
                break;
            case R.id.ll_my_activation_code:
                //我的激活码
                startActivityS(MyActivationCodeActivity.class);
                break;
            case R.id.ll_enter_activation_code:
                //输入激活码
                startActivityS(EnterActivationCodeActivity.class);
                break;

            case R.id.ll_system_settings:
                //系统设置
                startActivityS(AddSettingActivity.class);
                break;
            // Opens BrowserActivity with the privacy page's url and title extras; initData decides
            // whether this row is visible at all.
            case R.id.ll_fenxiang:
            {
                Intent intent=new Intent(this, BrowserActivity.class);
                intent.putExtra("url","https://cdn.web.example/sxkxzz/kxjtt/privacy_policy.html");
                intent.putExtra("title","隐私政策");
                startActivity(intent);
            }
                break;
            // The close icon ends this screen.
            case R.id.iv_dis:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 是否推广码
     */
    private void getPromotionCodeInfo() {
        // Hides the invitation-code entry row when the returned data has a non-zero pid. A null
        // bean or null data leaves the row as it is, and failures, errors and exceptions are
        // ignored.
        HttpsUtils.drpUserGetinfo(new BaseCallback<BaseActivationDataBean<DrpUserGetinfo>>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, BaseActivationDataBean<DrpUserGetinfo> baseActivationBeanBaseActivationDataBean) {
                try {
                    if (baseActivationBeanBaseActivationDataBean != null) {
                        if (baseActivationBeanBaseActivationDataBean.getData() != null) {
                            DrpUserGetinfo data = baseActivationBeanBaseActivationDataBean.getData();
                            if (data.getPid() != 0) {
                                llEnterInvitationCode.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * 激活码
     */
    private void showActivationCode() {
        // The two dividers and both activation-code rows are hidden right away, before the request
        // and whatever its result; the response handling changes no views.
        view01.setVisibility(View.GONE);
        view02.setVisibility(View.GONE);
        llPurchaseActivationCode.setVisibility(View.GONE);
        llMyActivationCode.setVisibility(View.GONE);
        HttpsUtils.cdkeyUsecd(new BaseCallback<BaseActivationBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, BaseActivationBean baseActivationBeanBaseActivationDataBean) {
                try {
                    if (!TextUtils.isEmpty(baseActivationBeanBaseActivationDataBean.toString())) {
                        String code = baseActivationBeanBaseActivationDataBean.getCode();
                        int code1 = Integer.parseInt(code);
                    }
                } catch (Exception e) {
                    String message = e.getMessage();
                }

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }
}
