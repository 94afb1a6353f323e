/*
 * Runs a phone verification-code login. The screen treats the user as signed in whenever the
 * string stored under BaseActivity.USER_NAME is non-empty. A code request stores the server's code
 * in mCode and starts a 59-second countdown on the code button. Login then sends the phone number,
 * the typed code and mCode through HttpUtils.userCodeLogin. On success it saves the number under
 * USER_NAME and closes the screen. Logout goes through a confirmation dialog that clears the
 * stored login info and empties USER_NAME.
 */
package com.fensazo.wsjtds.zt;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.beans.LoginInfoBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.gtdev5.geetolsdk.mylibrary.widget.CenterDialog;
import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;
import com.gyf.barlibrary.ImmersionBar;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;

import okhttp3.Request;
import okhttp3.Response;

public class CodeLoginNewActivity extends BaseActivity {
    EditText mTelEdit;
    EditText mCodeEdit;
    TextView mCodeText,dongtaima;
    LinearLayout ll_yzm;
    private PressedTextView tv_login;
    /**
     * Filled by a successful code request. Login is refused while it is empty, so a code must be
     * requested in this activity instance first.
     */
    private String mCode;
    private PressedTextView tuichu;

    /**
     * Stays null until a code request succeeds; onDestroy uses that to decide whether to stop it.
     */
    private TimeCount mTimeCount;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_code_login_new;
    }

    @Override
    protected void initView() {
        // Sets a red status bar with dark icons for this screen.
        ImmersionBar.with(this)
                .statusBarColorTransform("#F66363")
                .statusBarColor("#F66363")
                .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                .init();
        mTelEdit =((EditText) findViewById(R.id.et_tel));
        mCodeEdit =((EditText) findViewById(R.id.et_code));
        dongtaima=findViewById(R.id.dongtaima);
        mCodeText = (TextView) findViewById(R.id.tv_code);
        ll_yzm=findViewById(R.id.ll_yzm);

        mCodeText.setOnClickListener(this::onClick);
        findViewById(R.id.backIcon).setOnClickListener(this::onClick);
        tv_login=findViewById(R.id.tv_login);
        tuichu=findViewById(R.id.tuichu);
        tv_login.setOnClickListener(this::onClick);
        tuichu.setOnClickListener(this::onClick);

    }

    @Override
    protected void initData() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Only the signed-in case changes the views. With no else branch, a logged-out user sees
        // the layout's default visibility.
        String userName = SpUtils.getInstance().getString(BaseActivity.USER_NAME);
        if (!TextUtils.isEmpty(userName)){
            mTelEdit.setVisibility(View.GONE);
            ll_yzm.setVisibility(View.GONE);
            tv_login.setVisibility(View.GONE);
            // Masks the middle of the stored number by keeping characters 0–2 and everything from
            // index 7 on. For example, "12345678901" becomes "123****8901". The stored value needs
            // at least seven characters for substring(7).
            dongtaima.setText(userName.substring(0,3)+"****"+userName.substring(7));
            tuichu.setVisibility(View.VISIBLE);
            dongtaima.setVisibility(View.VISIBLE);
        }
    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.backIcon:
                finish();
                break;
            case R.id.tuichu:
                exitLogin();
                break;
            case R.id.tv_code://获取验证码
                String phone = mTelEdit.getText().toString();
                if (Utils.isEmpty(phone)){
                    ToastUtils.showShortToast("请输入手机号");
                    return;
                }
                HttpUtils.getInstance().getVarCode(phone, "STP_143624", "", new BaseCallback<ResultBean>() {
                    @Override
                    public void onSuccess(Response response, ResultBean resultBean) {
                        // A null result and an unsuccessful one get the same retry toast as
                        // network errors.
                        if (resultBean != null && resultBean.isIssucc()) {
                            mTimeCount = new TimeCount(59000, 1000);
                            mTimeCount.start();
                            mCodeText.setEnabled(false);
                            mCode = resultBean.getCode();
                            ToastUtils.showShortToast("验证码发送成功");
                        }else {
                            ToastUtils.showShortToast("验证码发送失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        ToastUtils.showShortToast("验证码发送失败，请重试");
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        ToastUtils.showShortToast("验证码发送失败，请重试");
                    }

                    @Override
                    public void onRequestBefore() {

                    }
                });
                break;
            case R.id.tv_login://登录
                String tel = mTelEdit.getText().toString();
                String code = mCodeEdit.getText().toString();
                if (Utils.isEmpty(tel)){
                    ToastUtils.showShortToast("请输入手机号");
                    return;
                }
                if (Utils.isEmpty(code)){
                    ToastUtils.showShortToast("请输入验证码");
                    return;
                }
                // mCode is the server-issued code from the earlier request. All three values must
                // be non-empty before anything is sent.
                if (Utils.isEmpty(mCode)){
                    ToastUtils.showShortToast("验证码无效");
                    return;
                }

                HttpUtils.getInstance().userCodeLogin(tel, code,mCode, new BaseCallback<LoginInfoBean>() {
                    @Override
                    public void onSuccess(Response response, LoginInfoBean resultBean) {
                        if (resultBean != null) {
                            if (resultBean.isIssucc()) {
                                // USER_NAME is written before finish(), so any screen that checks
                                // it afterwards sees the user as signed in. The view changes only
                                // matter if finish is delayed.
                                SpUtils.getInstance().putString(USER_NAME,tel);
                                ToastUtils.showShortToast("登录成功");
                                mTelEdit.setVisibility(View.GONE);
                                ll_yzm.setVisibility(View.GONE);
                                tv_login.setVisibility(View.GONE);
                                dongtaima.setText(tel);
                                dongtaima.setVisibility(View.VISIBLE);
                                tuichu.setVisibility(View.VISIBLE);

                                finish();

                            }else {
                                if(!TextUtils.isEmpty(resultBean.getMsg())) {
                                    ToastUtils.showShortToast(resultBean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        ToastUtils.showShortToast("登录失败，请重试");
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        ToastUtils.showShortToast("登录失败，请重试");
                    }

                    @Override
                    public void onRequestBefore() {

                    }
                });

                break;
        }
    }

    private void exitLogin() {
        // Click events on these three dialog views are reported to the listener below. Their texts
        // are set after show().
        int[] ids = new int[]{R.id.tv_title, R.id.tv_finish, R.id.tv_continue};

        CenterDialog dialog = new CenterDialog(this, R.layout.dialog_exit, ids, false);

        dialog.setOnCenterClickListener((dlg, view) -> {
            int vid = view.getId();
            // "Cancel" only closes the dialog. "Confirm" restores the input form, clears the
            // library's login info with empty strings and empties USER_NAME, which makes
            // onResume's isEmpty check treat the user as logged out.
            if (vid == R.id.tv_finish) {
               dialog.dismiss();
            } else if (vid == R.id.tv_continue) {
                dongtaima.setText("手机动态码登录");
                mTelEdit.setVisibility(View.VISIBLE);
                ll_yzm.setVisibility(View.VISIBLE);
                dongtaima.setVisibility(View.GONE);
                tv_login.setVisibility(View.VISIBLE);
                tuichu.setVisibility(View.GONE);
                Utils.setLoginInfo("", "", "");
                SpUtils.getInstance().putString(USER_NAME,"");
                dialog.dismiss();

            }
        });
        dialog.show();
        dialog.setText(R.id.tv_finish, "取消");
        dialog.setText(R.id.tv_continue, "确定");
        dialog.setText(R.id.tv_title, "确定要退出账号吗？");
    }



    /**
     * Inner class that drives the code button's countdown label and re-enables the button when the
     * countdown ends.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override

        public void onFinish() {//计时完毕时触发
            mCodeText.setText("获取验证码");
            mCodeText.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Whole seconds left, truncated; for example, 30500 ms displays "30s".
            mCodeText.setText( millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown that is still running and calls onFinish to reset the button before
        // the reference is dropped.
        if (mTimeCount != null) {
            mTimeCount.cancel();
            mTimeCount.onFinish();
            mTimeCount = null;
        }
    }

}
