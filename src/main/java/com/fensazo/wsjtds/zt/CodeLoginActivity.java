/*
 * Runs a login screen that posts the typed account and password as a form and keeps the login
 * state in SpUtils, under a boolean "user_name" flag and a "phone_number" string. onResume reads
 * that state each time the screen shows, and picks either the input form or the signed-in view
 * with a logout button. A successful login and the logout button both write that state and switch
 * the views directly. The code button validates the number and requests a code. Once the request
 * succeeds, a 59-second TimeCount disables the button and shows the seconds left.
 */
package com.fensazo.wsjtds.zt;

import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.utils.HttpUtilsNew;
import com.fensazo.wsjtds.utils.UtilsNew;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;
import okhttp3.Response;

public class CodeLoginActivity extends BaseActivity {
    TextView mTitleText;
    EditText mTelEdit;
    EditText mCodeEdit;
    TextView mCodeText,dongtaima;
    LinearLayout ll_yzm;
    private PressedTextView tv_register;
    private PressedTextView tv_login;
    private PressedTextView tuichu;
    /**
     * Holds the code field from a successful verification-code response.
     */
    private String mCode;

    /**
     * Created only after a code request succeeds, so it stays null until then; onDestroy cancels
     * it.
     */
    private TimeCount mTimeCount;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_code_login;
    }

    @Override
    protected void initView() {
        mTitleText = (TextView) findViewById(R.id.title);
        mTelEdit =((EditText) findViewById(R.id.et_tel));
        mCodeEdit =((EditText) findViewById(R.id.et_code));
        dongtaima=findViewById(R.id.dongtaima);
        mCodeText = (TextView) findViewById(R.id.tv_code);
        ll_yzm=findViewById(R.id.ll_yzm);
        tv_login=findViewById(R.id.tv_login);
      tuichu=findViewById(R.id.tuichu);
        tv_register = findViewById(R.id.tv_register);

        // Every listener in this screen forwards to onClick, which dispatches on the view id.
        mCodeText.setOnClickListener(this::onClick);
        findViewById(R.id.backIcon).setOnClickListener(this::onClick);
        tv_login.setOnClickListener(this::onClick);
        tv_register.setOnClickListener(this::onClick);
        tuichu.setOnClickListener(this::onClick);
        mTitleText.setText("登录");

    }

    @Override
    protected void initData() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // setStatusBarColor exists only from API 21, so older devices keep the default bar. The
        // draws-system-bar-backgrounds flag is needed for the colour to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.title));
        }
        // Re-evaluated on every resume, so state changed elsewhere is reflected when the user
        // returns. The flag is set by a successful login here and cleared by logout.
        if (SpUtils.getInstance().getBoolean("user_name")){
            mTelEdit.setVisibility(View.GONE);
            ll_yzm.setVisibility(View.GONE);
            tv_login.setVisibility(View.GONE);
            tv_register.setVisibility(View.GONE);
            // When UtilsNew.phoneNumber gives an empty result for the stored number, a fixed
            // "logged in" label is shown. Otherwise the stored number itself is displayed, not the
            // value phoneNumber returned.
            if (TextUtils.isEmpty(UtilsNew.phoneNumber(SpUtils.getInstance().getString("phone_number")))){
                dongtaima.setText("已登录");
            }else {
                dongtaima.setText(SpUtils.getInstance().getString("phone_number"));
            }
            tuichu.setVisibility(View.VISIBLE);
        }else {
            mTelEdit.setVisibility(View.VISIBLE);
            ll_yzm.setVisibility(View.VISIBLE);
            tv_login.setVisibility(View.VISIBLE);
            tv_register.setVisibility(View.VISIBLE);
            dongtaima.setText("邮箱账号登录");
            tuichu.setVisibility(View.GONE);

        }
    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.backIcon:
                finish();
                break;
            // Puts the screen back into the same logged-out layout onResume would build, then
            // clears both stored values so later resumes agree.
            case R.id.tuichu:
                dongtaima.setText("邮箱账号登录");
                mTelEdit.setVisibility(View.VISIBLE);
                ll_yzm.setVisibility(View.VISIBLE);
                tv_login.setVisibility(View.VISIBLE);
                tv_register.setVisibility(View.VISIBLE);
                tuichu.setVisibility(View.GONE);
                SpUtils.getInstance().putBoolean("user_name",false);
                SpUtils.getInstance().putString("phone_number","");
                ToastUtils.showLongToast("退出登录成功");
                break;
            case R.id.tv_code://获取验证码
                String phone = mTelEdit.getText().toString();
                // Checks run in order: empty first, then the pattern. The network request is sent
                // only when both pass.
                if (Utils.isEmpty(phone)){
                    ToastUtils.showShortToast("请输入手机号");
                    return;
                }
                if (!isMobileNO(phone)) {
                    ToastUtils.showShortToast("请输入正确的手机号");
                    return;
                }
                HttpUtils.getInstance().getVarCode(phone, "STP_143624", "", new BaseCallback<ResultBean>() {
                    @Override
                    public void onSuccess(Response response, ResultBean resultBean) {
                        // A null result shows nothing. A failed result shows the server message
                        // only if there is one.
                        if (resultBean != null) {
                            if (resultBean.isIssucc()) {
                                // With a 59000 ms span and a 1000 ms interval, each tick shows
                                // whole seconds left. For example, 58999 ms remaining displays
                                // "58s". The button stays disabled until onFinish re-enables it.
                                mTimeCount = new TimeCount(59000, 1000);
                                mTimeCount.start();
                                mCodeText.setEnabled(false);
                                mCode = resultBean.getCode();
                                ToastUtils.showShortToast("验证码发送成功");
                            }else {
                                if(!TextUtils.isEmpty(resultBean.getMsg())) {
                                    ToastUtils.showLongToast(resultBean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        ToastUtils.showShortToast("验证码发送失败，请稍后重试");
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        ToastUtils.showShortToast("验证码发送失败，请检查网络");
                    }

                    @Override
                    public void onRequestBefore() {

                    }
                });
                break;
            case R.id.tv_login://登录
                String tel = mTelEdit.getText().toString();
                String code = mCodeEdit.getText().toString();
                // The first empty field stops the login with its own toast, and nothing is sent.
                if (Utils.isEmpty(tel)){
                    ToastUtils.showShortToast("请输入邮箱号");
                    return;
                }
                if (Utils.isEmpty(code)){
                    ToastUtils.showShortToast("请输入密码");
                    return;
                }
                //new一个Map 用于封装请求参数
                Map<String,String> map = new HashMap<>();
                map.put("username",tel);
                map.put("password",code);
                // Both fields go as form parameters "username" and "password" in a POST to the
                // login endpoint.
                HttpUtilsNew.getInstance().post("https://api.example/client/user/login.do", map, new BaseCallback<ResultBean>() {
                    @Override
                    public void onSuccess(Response response, ResultBean resultBean) {
                        if (resultBean != null) {
                            // Success means a result code equal to the string "0". The flag and
                            // number are saved before the views switch, so a later onResume
                            // rebuilds the same signed-in state.
                            if (resultBean.getCode().equals("0")){
                                getUpdateInfo();
                                SpUtils.getInstance().putBoolean("user_name",true);
                                SpUtils.getInstance().putString("phone_number",tel);
                                ToastUtils.showShortToast("登录成功");
                                mTelEdit.setVisibility(View.GONE);
                                ll_yzm.setVisibility(View.GONE);
                                tv_login.setVisibility(View.GONE);
                                tv_register.setVisibility(View.GONE);
                                UtilsNew.phoneNumber(SpUtils.getInstance().getString("phone_number"));
                                dongtaima.setText(SpUtils.getInstance().getString("phone_number"));
                                tuichu.setVisibility(View.VISIBLE);
                            }else {
                                if(!TextUtils.isEmpty(resultBean.getMsg())) {
                                    ToastUtils.showShortToast( resultBean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        ToastUtils.showShortToast("登录失败，请稍后重试");
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        ToastUtils.showShortToast("登录失败，请检查网络");
                    }

                    @Override
                    public void onRequestBefore() {

                    }
                }, "");
                break;
        }

    }
    private void getUpdateInfo() {
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when the finished screen sent back no Intent, for example when it was
        // closed without setting a result.
        if (data == null) return;
        if (1 == requestCode) {
            // Only request code 1 answered with result code 1 is handled. A non-empty "account"
            // extra is copied into the input field.
            if (1 == resultCode) {//用码登陆，自动把账号填入
                String phone = data.getStringExtra("account");
                if (!TextUtils.isEmpty(phone))
                    if (mTelEdit != null) mTelEdit.setText(phone + "");
            }
        }

    }



    /**
     * 以1开头的11位数字
     */
    public  boolean isMobileNO(String mobiles) {
        // Anchored pattern: a 1 followed by exactly ten digits. "10000000000" matches;
        // "1000000000" (ten digits) and "20000000000" do not.
        String telRegex = "^1[0-9]{10}$";
        Pattern p = Pattern.compile(telRegex);
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }


    /**
     * Inner, non-static class, so its callbacks update this activity's code button directly.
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
            // Integer division truncates, so the label drops from "1s" to the finished text, never
            // showing "0s" from a tick.
            mCodeText.setText( millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code request ever succeeded, so nothing needs stopping.
        if (mTimeCount != null) {
            // Cancels the timer, calls onFinish directly to restore the button text and enabled
            // state, then drops the reference.
            mTimeCount.cancel();
            mTimeCount.onFinish();
            mTimeCount = null;
        }
    }

}
