/*
 * Shows the user's invitation code, withdrawal totals and an optional customer-service contact,
 * and opens the earnings and withdrawal screens. initData reads the saved switch list for the
 * contact row, then calls getPromotionCodeInfo(false). That request fills in the code and amounts
 * and caches the data as JSON. When the server answers with code 0x2001, it calls doUserSave,
 * whose success repeats getPromotionCodeInfo with the flag it was given. Only a true flag
 * continues to getCouponItems, which claims each listed coupon through doDrpCouponGain.
 */
package com.fensazo.wsjtds.zt;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.GTShareUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.view.CommonUtils;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.BaseActivationDataBean;
import com.fensazo.wsjtds.util.HttpsUtils;
import com.fensazo.wsjtds.zt.bean.BaseActivationBean;
import com.fensazo.wsjtds.zt.bean.CouponItems;
import com.fensazo.wsjtds.zt.bean.DrpUserGetinfo;

import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class PromotionCodeActivity extends BaseActivity {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_invitation_code)
    TextView tvInvitationCode;
    @BindView(R.id.tv_invite_now)
    TextView tvInviteNow;
    @BindView(R.id.tv_cumulative_withdrawal)
    TextView tvCumulativeWithdrawal;
    @BindView(R.id.tv_withdrawals)
    TextView tvWithdrawals;
    @BindView(R.id.tv_withdraw_immediately)
    TextView tvWithdrawImmediately;
    @BindView(R.id.tv_withdrawals_record)
    TextView tvWithdrawalsRecord;
    @BindView(R.id.tv_revenue_breakdown)
    TextView tvRevenueBreakdown;
    @BindView(R.id.tv_wx_customer_service)
    TextView tvWxCustomerService;
    @BindView(R.id.ll_wx_customer_service)
    LinearLayout llWxCustomerService;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    /**
     * Contact value derived from the matching switch entry's val2; it is set only when an entry
     * with that code is found, and tv_copy copies it.
     */
    private String val2Str1;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColorTransform("#F66363").statusBarColor("#F66363").statusBarDarkFont(true).init();

    }

    @Override
    protected void initData() {
        // The row is shown at the first entry whose code matches. A null list hides it, and a list
        // with no match leaves the visibility the layout gives it.
        List<Swt> swt = DataSaveUtils.getInstance().getSwt();
        if(swt!=null){
            for (Swt swts : swt) {
              if("S0290999".equals(swts.getCode())){
                  val2Str1 = CommonUtils.getVal2Str1(swts.getVal2());
                  tvWxCustomerService.setText("微信客服："+val2Str1);
                  llWxCustomerService.setVisibility(View.VISIBLE);
                  break;
                }
            }
        }else {
            llWxCustomerService.setVisibility(View.GONE);
        }
        // Passing false means the coupon step in getPromotionCodeInfo is not taken from this call.
        getPromotionCodeInfo(false);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_promotion_codes;
    }

    @OnClick({R.id.iv_return,R.id.tv_copy,R.id.tv_invite_now,R.id.tv_revenue_breakdown,
            R.id.tv_withdraw_immediately,R.id.tv_withdrawals_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:  //返回
                finish();
                break;
            case R.id.tv_copy:   //复制
                // Copies the contact value read in initData, not any text on screen.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
                cmb.setPrimaryClip(ClipData.newPlainText("content", val2Str1));
                showToastLong("内容已复制到剪切板");
                break;
            case R.id.tv_invite_now:    //立即邀请
                // Shares the invitation code currently shown, appended to the share URL from the
                // saved update data.
                String invitationCode = tvInvitationCode.getText().toString();
                GTShareUtils.shareText(this,"",DataSaveUtils.getInstance().getUpdate().getShare_url()+"填写邀请码："+invitationCode+"即可获取优惠券");
                break;
            case R.id.tv_revenue_breakdown: //收益明细
              startActivityS(EarningsActivity.class);
                break;
            case R.id.tv_withdraw_immediately:  //立即提现
                startActivityS(ImmediateWthdrawalActivity.class);
                break;
            case R.id.tv_withdrawals_record:    //提现记录
                startActivityS(WithdrawalDetailsActivity.class);
                break;
        }
    }

    /**
     * b decides whether a successful fetch goes on to claim coupons; doUserSave carries it
     * through, so a repeated fetch keeps the same choice.
     */
    private void getPromotionCodeInfo(boolean b) {
        HttpsUtils.drpUserGetinfo(new BaseCallback<BaseActivationDataBean<DrpUserGetinfo>>() {
            @Override
            public void onRequestBefore() {
            }

            // Failures and errors show a message, and the screen keeps its layout defaults.
            @Override
            public void onFailure(Request request, Exception e) {
                showToastShort("获取邀请码失败，请检查网络后重试");
            }

            @Override
            public void onSuccess(Response response, BaseActivationDataBean<DrpUserGetinfo> result) {
                // A null result changes nothing and shows no message.
                if (result == null) return;
                if(result.isIssucc()){
                    DrpUserGetinfo data = result.getData();
                    if(data!=null){
                        Gson gson = new Gson();
                        // The fetched data is kept as JSON under the Promotion_Code key, written
                        // before the views are updated.
                        SpUtils.getInstance().putString("Promotion_Code",gson.toJson(data));
                        tvInvitationCode.setText(result.getData().getRkey());
                        tvCumulativeWithdrawal.setText("累计提现:￥"+data.getAmount());
                        // Prefixing an empty string turns the value into text; an int passed
                        // straight to setText would be read as a resource id.
                        tvWithdrawals.setText(""+data.getMoney());
                        if(b){
                            getCouponItems();
                        }
                    }
                }else {
                    String code = result.getCode();
                    // Only this server code leads to doUserSave with an empty id; any other
                    // failure shows the server's message.
                    if(!TextUtils.isEmpty(code)&&code.equals("0x2001")){
                        doUserSave("",false);
                    }else {
                        showToastShort(result.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                showToastShort("获取邀请码失败，请稍后重试");
            }
        });
    }

    /**
     * Saves the user record with inPromoteID. On success it fetches the info again with b; on a
     * rejected reply it shows the server's message, and failures and errors show nothing.
     */
    private void doUserSave(String inPromoteID, boolean b) {
        HttpsUtils.drpUserSave(inPromoteID, new BaseCallback<BaseActivationDataBean<DrpUserGetinfo>>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, BaseActivationDataBean<DrpUserGetinfo> result) {
                if (result == null) return;
                if(result.isIssucc()){
                    getPromotionCodeInfo(b);
                }else {
                    showToastShort(result.getMsg());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }
        });
    }

    /**
     * Lists the coupon items and starts one doDrpCouponGain request per item. The requests are not
     * chained, so their replies can arrive in any order.
     */
    private void getCouponItems() {
        HttpsUtils.drpCouponItems(new BaseCallback<BaseActivationDataBean<List<CouponItems>>>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, BaseActivationDataBean<List<CouponItems>> result) {
                if (result == null) return;
                if(result.isIssucc()){
                    List<CouponItems> data = result.getData();
                    // A null or empty list claims nothing.
                    if(data!=null&&data.size()>0){
                        for (CouponItems datum : data) {
                            doDrpCouponGain(datum.getId());
                        }
                    }
                }else {
                    showToastLong(result.getMsg());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Claims one coupon by id; only a successful reply shows its message, and every other outcome
     * stays silent.
     */
    private void doDrpCouponGain(int id) {
        HttpsUtils.drpCouponGain(id, new BaseCallback<BaseActivationBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, BaseActivationBean result) {
                if (result == null) return;
                if(result.isIssucc()){
                    showToastLong(result.getMsg());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the annotated views to this activity after the base class's onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
