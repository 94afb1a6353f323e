/*
 * Lets the user enter an activation code and redeem it for membership. A tap on the activate
 * button checks that the field is not empty and that DataSaveUtils does not already report VIP
 * status, then sends the code with HttpsUtils.cdkeyAct. A successful response shows a toast and
 * calls updataVip1(true), an unsuccessful one shows the server's message if there is one, and
 * onError shows a fixed failure toast. The return icon just closes the screen.
 */
package com.fensazo.wsjtds.zt;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;
import com.gyf.barlibrary.ImmersionBar;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.utils.CommonUtils;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.util.HttpsUtils;
import com.fensazo.wsjtds.zt.bean.BaseActivationBean;

import okhttp3.Request;
import okhttp3.Response;

/**
 * @Type EnterActivationCodeActivity.java
 * @Desc 输入激活码
 */
public class EnterActivationCodeActivity extends BaseActivity {


    @BindView(R.id.eac_return)
    ImageView eacReturn;
    @BindView(R.id.eac_activation_code_et)
    EditText eacActivationCodeEt;
    @BindView(R.id.eac_activation_code_iv)
    ImageView eacActivationCodeIv;
    @BindView(R.id.eac_activate_member)
    PressedTextView eacActivateMember;

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        //状态栏
        ImmersionBar.with(this).fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void initData() {

    }

    /**
     * Both the return icon and the activate button route here, and the switch on the view id
     * separates them.
     */
    @OnClick({R.id.eac_return, R.id.eac_activate_member})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.eac_return:
                finish();
                break;
            case R.id.eac_activate_member:
                // The text is sent as typed, without trimming, so a code of only spaces such as "
                // " has length 2 and passes the empty check.
                final String key = eacActivationCodeEt.getText().toString();

                if (TextUtils.isEmpty(key)) {
                    ToastUtils.showLongToast("请先输入激活码");
                    return;
                }

                // The VIP check comes before the request, so an existing member never sends a
                // code.
                if (DataSaveUtils.getInstance().isVip()) {
                    showToastLong("您当前已经是会员了");
                    return;
                }

                HttpsUtils.cdkeyAct(key, new BaseCallback<BaseActivationBean>() {
                    @Override
                    public void onRequestBefore() {

                    }

                    // A failed request gives the user no feedback and ends silently.
                    @Override
                    public void onFailure(Request request, Exception e) {

                    }

                    @Override
                    public void onSuccess(Response response, BaseActivationBean responseBean) {
                        if (null != responseBean && responseBean.isIssucc()) {
                            ToastUtils.showShortToast("激活成功");
                            updataVip1(true);
                        } else {
                            // An unsuccessful response with a null or empty message also ends
                            // without a toast.
                            if (null != responseBean) {
                                if(!CommonUtils.isEmpty(responseBean.getMsg())) {
                                    ToastUtils.showShortToast(responseBean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        ToastUtils.showShortToast("激活会员失败");
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Protected, so subclasses can override it; in this class it is called only after a successful
     * activation, with true.
     */
    protected void updataVip1(boolean isPowerUpdata) {
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_enter_activation_code;
    }
}
