/*
 * Registration screen that checks the three form fields locally and then posts the account and
 * password to a remote endpoint. The click handler on the register button runs the checks in order
 * and stops at the first failure with a toast. On a response code of "0" it returns the entered
 * account to the caller with result code 1 and closes; any other outcome shows a message and
 * leaves the form open.
 */
package com.fensazo.wsjtds.zt;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.utils.HttpUtilsNew;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class RegisterActivity extends BaseActivity {

    private EditText etAccount;
    private EditText etPassword;
    private EditText etPasswordAgain;
    private TextView tvRegister;
    private ImageView log_return;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        etAccount = findViewById(R.id.etAccount);
        etPassword =findViewById(R.id.etPassword);
        etPasswordAgain =findViewById(R.id.etPasswordAgain);
        tvRegister =findViewById(R.id.tvRegister);


        // The return icon is optional in the layout; when absent, leaving relies on the system
        // back action.
        log_return = (ImageView) findViewById(R.id.log_return);
        if (log_return != null) {
            log_return.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tel = etAccount.getText().toString();
                String password =etPassword.getText().toString();
                String passwordAgain =etPasswordAgain.getText().toString();
                // Checks run account, password, confirmation, then equality, so only the first
                // problem is reported, and an empty confirmation is flagged before any mismatch.
                if (Utils.isEmpty(tel)){
                    ToastUtils.showShortToast("请输入邮箱号");
                    return;
                }
                if (Utils.isEmpty(password)){
                    ToastUtils.showShortToast("请输入密码");
                    return;
                }
                if (Utils.isEmpty(passwordAgain)){
                    ToastUtils.showShortToast("请输入确认密码");
                    return;
                }
                // Exact, case-sensitive comparison; passwords that differ only in case or spacing
                // are rejected.
                if (!password.equals(passwordAgain)){
                    ToastUtils.showShortToast("两次密码输入不一致");
                    return;
                }
                // Only the account and the first password are sent; the confirmation is a local
                // check only.
                Map<String,String> map = new HashMap<>();
                map.put("username",tel);
                map.put("password",password);


                HttpUtilsNew.getInstance().post("https://api.example/client/user/register.do", map, new BaseCallback<ResultBean>() {

                    @Override
                    public void onRequestBefore() {

                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        ToastUtils.showShortToast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onSuccess(Response response, ResultBean resultBean) {
                        // A reply with any code other than "0" counts as rejected, and the
                        // server's own message is shown so the user learns why.
                        if (resultBean.getCode().equals("0")){
                            ToastUtils.showShortToast("注册成功");
                            Intent intent = new Intent();
                            intent.putExtra("account",tel);
                            // Result code 1 plus the "account" extra lets the caller fill in the
                            // new account after registering; the activity then closes.
                            setResult(1,intent);
                            finish();
                        }else {
                            ToastUtils.showShortToast(resultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        ToastUtils.showShortToast("注册失败，请稍后重试");
                    }
                }, "");
            }
        });

    }

    /**
     * Nothing to load, since all work starts from the register button.
     */
    @Override
    protected void initData() {

    }
}
