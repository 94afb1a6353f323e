/*
 * Runs the launch screen. It first makes the user accept the agreement dialogs, then loads bundled
 * app data, seeds default users and dialog settings, and after a 1.5 s delay opens either
 * WebPageFragment or MainActivity. In jumpToNext, the built-in UpdateBean is saved to
 * DataSaveUtils and copied into Constants. For non-VIP users, the static
 * BaseActivity.showWebPageByIpAddesss is then set from the channel, the switch list or an IP
 * location lookup. Each branch of jumpToNext ends in showView, whose Timer calls gotoMainActivity;
 * that method starts the next screen and finishes this one.
 */
package com.fensazo.wsjtds.ui.activity.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.githang.statusbar.StatusBarCompat;
import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.GsonUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.utils.CommonUtils;
import com.fensazo.wsjtds.base.Addresss;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.base.BaseLauncherActivity;
import com.fensazo.wsjtds.bean.BankCardBean;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.bean.ZfbShopUserBean;
import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.model.AppDataModel;
import com.fensazo.wsjtds.ui.dialog.AgreementDialog;
import com.fensazo.wsjtds.ui.fragment.WebPageFragment;
import com.fensazo.wsjtds.util.MyHttpUtils;
import com.fensazo.wsjtds.util.SPUtil;
import com.fensazo.wsjtds.util.UserDataUtils;
import com.fensazo.wsjtds.zt.MainActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;
import okhttp3.Response;

public class SplashActivity extends BaseLauncherActivity {


    private ImageView iv_ad_dis;
    /**
     * Created anew by each showView call and cancelled in gotoMainActivity and onDestroy.
     */
    private Timer timer;
    /**
     * Both dialogs are built lazily on first use and then reused, so repeated cancel/confirm
     * cycles toggle between the same two instances.
     */
    private AgreementDialog mDialog1;
    private AgreementDialog mDialog2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setTheme(R.style.AppTheme_NoActionBar);
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT > 19) {
            //设置状态栏颜色
            StatusBarCompat.setStatusBarColor(mActivity, getResources().getColor(R.color.title));
        }
        // Until the agreement flag is stored as true, the agreement dialog runs before anything
        // else. After that, a missing UpdateBean or a missing vip part sends the activity to
        // initData; stored data with a vip part goes to getUpdateInfo instead.
        boolean isConfirmUserAgreement = SpUtils.getInstance().getBoolean("is_confirm_user_agreement", false);
        if (!isConfirmUserAgreement) {
            showDialog1();
        } else {
            UpdateBean appData = DataSaveUtils.getInstance().getUpdate();
            if (appData == null || appData.getVip() == null) {
                initData();
            } else {
                getUpdateInfo();
            }
        }
    }

    private void showDialog1() {
        if (mDialog1 == null) {
            mDialog1 = new AgreementDialog(this, new AgreementDialog.onDialogClickListener() {
                @Override
                public void onConfirm() {
                    initData();
                }

                @Override
                public void onCancel() {
                    showDialog2();
                }
            });
        }
        // Skips showing when the dialog is already up or the activity is finishing, since showing
        // a dialog on a finishing activity's window can throw.
        if (!mDialog1.isShowing() && !isFinishing()) {
            mDialog1.show();
        }
    }


    /**
     * Shown when the first dialog is cancelled. Its confirm action reopens the first dialog, and
     * its cancel action finishes the activity, so the user can only go on by accepting.
     */
    private void showDialog2() {
        if (mDialog2 == null) {
            mDialog2 = new AgreementDialog(this, new AgreementDialog.onDialogClickListener() {
                @Override
                public void onConfirm() {
                    showDialog1();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        }
        if (!mDialog2.isShowing() && !isFinishing()) {
            mDialog2.show();
            // Relabels this instance's buttons as "close app" and "view agreement" and sets its
            // own message, so it differs from the first dialog.
            mDialog2.setButtonText("关闭软件", "查看协议", false,
                    "\u975e\u5e38\u62b1\u6b49\uff0c\u82e5\u60a8\u4e0d\u540c\u610f\u672c\u8f6f\u4ef6\u7684\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b\uff0c\u5c06\u65e0\u6cd5\u4f7f\u7528\u6211\u4eec\u7684\u8f6f\u4ef6\u3002");
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_splash;
    }


    @Override
    protected void jumpToNext() {
        // The ad image view is always hidden on this screen.
        iv_ad_dis = findViewById(R.id.iv_splash_disad);
        iv_ad_dis.setVisibility(View.GONE);

        // The fixed JSON below is parsed and saved on every launch, replacing the stored app data.
        // A parse failure is only printed, so the steps after the try block still run on whatever
        // data was stored before.
        try {
            // 本地内置的应用数据
            String s = "{\"vip\":{\"balance\":0.0,\"viplevel\":\"\",\"count\":0,\"time\":\"2023-12-31 12:43:03\",\"isout\":false,\"viptag\":\"\",\"ctime\":\"2022-11-14 12:43:03\"},\"ads\":[{\n      \"name\": \"\u542f\u52a8\u9875\",\n      \"link\": \"\",\n      \"pos\": \"197\",\n      \"img\": \"http://img.example/gt_ads/c822c8a9f89fdda15d6afd090936b682.jpg\"\n    },\n    {\n      \"name\": \"banner2\",\n      \"link\": \"\",\n      \"pos\": \"954\",\n      \"img\": \"http://img.example/gt_ads/18a277b262c38d8ed4c684848f71cbf3.png\"\n    }],\"swt\":[{\"name\":\"\u5206\u4eab\u5f00\u5173\",\"code\":\"S3030001\",\"val1\":1,\"val2\":\"1\"},{\"name\":\"\u5fae\u4fe1\u767b\u5f55\u5f00\u5173\",\"code\":\"X3031335\",\"val1\":2,\"val2\":\"\"},{\"name\":\"\u9a8c\u8bc1\u7801\u767b\u5f55\u5f00\u5173\",\"code\":\"X3031336\",\"val1\":1,\"val2\":\"\"},{\"name\":\"\u8f6e\u64ad\u56fe\u5207\u6362\u95f4\u9694\",\"code\":\"Slide-Interval\",\"val1\":8000,\"val2\":\"\"},{\"name\":\"\u8f6e\u64ad\u56fe\u5207\u6362\u901f\u5ea6\",\"code\":\"Slide-Speed\",\"val1\":3500,\"val2\":\"\"}],\"gds\":[],\"contract\":{\"txt\":\"qq\",\"num\":\"10000000\"},\"hpurl\":\"\",\"context\":\"\",\"config\":{\"wxid\":\"\",\"wxsecret\":\"\"},\"share_url\":\"\",\"region\":[],\"ip\":\"203.0.113.10\",\"nads\":[],\"total\":106,\"issucc\":true,\"msg\":\"\u5904\u7406\u6210\u529f\",\"code\":\"\"}\n";
            UpdateBean updateBean = GsonUtils.getFromClass(s, UpdateBean.class);
            if (updateBean != null) {
                DataSaveUtils.getInstance().saveAppData(updateBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reads the data back from DataSaveUtils rather than using updateBean, so the model and
        // Constants get the same object that storage returns.
        UpdateBean appData = DataSaveUtils.getInstance().getUpdate();
        AppDataModel.getInstance().saveUpdate(appData);
        // Default users and cards must exist before initBaseDialogSP reads the shop-user table.
        initDatabase();
        initBaseDialogSP();
        Constants.vip = DataSaveUtils.getInstance().getVip();
        Constants.updateBean = DataSaveUtils.getInstance().getUpdate();
        // Constants.isout is left unchanged when no vip info is stored.
        if (DataSaveUtils.getInstance().getVip() != null) {
            Constants.isout = DataSaveUtils.getInstance().getVip().isIsout();
        }
        // Builds an &-terminated list of the switch codes whose val1 is 1, with "S02" removed. For
        // example, codes S0212 (val1 1) and S0213 (val1 2) give "12&". A null or empty list leaves
        // the stored value untouched.
        List<Swt> swt = DataSaveUtils.getInstance().getSwt();
        if (swt != null && swt.size() != 0) {
            StringBuilder s = new StringBuilder();
            for (Swt s1 : swt) {
                if (s1.getVal1() == 1) {
                    s.append(s1.getCode().replace("S02", ""));
                    s.append("&");
                }
            }
            SPUtil.put(mContext, "fun_vip_name", s.toString());
        }

        // The web-page decision is made only for non-VIP users; VIP users go straight to the
        // delayed jump.
        if (!DataSaveUtils.getInstance().isVip()) {
            String umengChannelName = CommonUtils.getChannelValue(this, "UMENG_CHANNEL");
            // Starts from the value remembered on an earlier launch, so a true result saved by the
            // HuaWei branch stays in force on later launches.
            BaseActivity.showWebPageByIpAddesss = SpUtils.getInstance().getBoolean("log_in_first_status", false);
            if (containsStrin(umengChannelName, "HuaWei")) {
                // log_in_first defaults to true and is cleared at once, so the HuaWei switch check
                // runs only on the first launch of that channel. After that, the stored status
                // decides.
                boolean first = SpUtils.getInstance().getBoolean("log_in_first", true);
                if (first) {
                    SpUtils.getInstance().putBoolean("log_in_first", false);
                    Log.e("caonima", "这是个华为包");
                    String version = Utils.getVersion(this);
                    List<Swt> swts = DataSaveUtils.getInstance().getSwt();
                    if (swts != null && swts.size() > 0) {
                        for (Swt swt1 : swts) {
                            // The flag is set and persisted only when switch S0290585 has val1 2
                            // and its val2 equals the running app version exactly.
                            if (swt1.getCode().equals("S0290585") && swt1.getVal1() == 2 && swt1.getVal2().equals(version)) {
                                BaseActivity.showWebPageByIpAddesss = true;
                                SpUtils.getInstance().putBoolean("log_in_first_status",true);

                                break;
                            }
                        }
                    }
                }
            } else {
                List<Swt> swts = DataSaveUtils.getInstance().getSwt();
                if (swts != null && swts.size() > 0) {
                    for (Swt swt1 : swts) {
                        // For other channels, any val1 other than 1 on switch S0290998 sets the
                        // flag for this run only; it is not persisted.
                        if (swt1.getCode().equals("S0290998")) {
                            if (swt1.getVal1() != 1) {
                                BaseActivity.showWebPageByIpAddesss = true;
                                break;
                            }
                        }
                    }
                }
            }
            if (!BaseActivity.showWebPageByIpAddesss) {// 确定显示不是网页
                // A cached location from an earlier successful lookup is reused, so the network
                // request is made only once. With no cache and no IP in the update data, the
                // activity moves on without a location check.
                String addressJson = SpUtils.getInstance().getString("ip_address", null);
                if (!TextUtils.isEmpty(addressJson)) {
                    MyHttpUtils httpUtils = MyHttpUtils.getInstance();
                    Addresss addresss = (Addresss) httpUtils.fromJson(addressJson, Addresss.class);
                    showHaveAddressView(addresss);
                } else {
                    String ip = DataSaveUtils.getInstance().getUpdate().getIp();
                    if (!TextUtils.isEmpty(ip)) {
                        getAddress(DataSaveUtils.getInstance().getIp());
                    } else {
                        showView();
                    }
                }
            } else {
                showView();
            }
        } else {
            showView();
        }
    }

    /**
     * Each helper inserts defaults when its table is empty and otherwise refreshes the existing
     * rows, so this is safe to run on every launch.
     */
    private void initDatabase() {
        initWxUserData();
        initZfbUserData();
        initBankCardData();
    }

    private void initBankCardData() {
        if (!UserDataUtils.hasBankDatas()) {
            UserDataUtils.setBankCards(this);
        } else {
            UserDataUtils.updateBankData();
        }
    }

    private void initZfbUserData() {
        if (!UserDataUtils.hasZfbUsers()) {
            UserDataUtils.setZfbUsers(this);
        } else {
            UserDataUtils.updateZfbUserIcon();
        }
    }

    //默认用户数据
    private void initWxUserData() {
        if (!UserDataUtils.hasWxUsers()) {
            UserDataUtils.setWxUsers(this);
        } else {
            UserDataUtils.updateWxUserIcon();
        }
    }

    private void showView() {
        // The task runs on the Timer's own background thread after 1500 ms, not on the UI thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                gotoMainActivity();
            }
        }, 1500);
    }

    private void gotoMainActivity() {
        // VIP status is checked again because the static flag may still be true from an earlier
        // decision.
        if (BaseActivity.showWebPageByIpAddesss && !DataSaveUtils.getInstance().isVip()) {
            Intent intent1 = new Intent(this, WebPageFragment.class);
            startActivity(intent1);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        // Cancelling ends the Timer's thread. Finishing keeps the splash screen out of the back
        // stack.
        if (timer != null) {
            timer.cancel();
        }
        finish();
    }

    /**
     * 用前两个用户初始化对话框的默认设置
     */
    private void initBaseDialogSP() {
        // The done flag is written only when at least two shop users exist. With fewer, this
        // repeats on every launch until two are present.
        boolean aBoolean = (boolean) SPUtil.get(mContext, "is_init_dialog_sp_new", false);
        if (!aBoolean) {
            List<ShopUserBean> shopUserBeans = SQLdaoManager.queryAllShopUser();
            if (shopUserBeans.size() > 1) {
                // Users 0 and 1 become person 1 and person 2, and person_group takes the first
                // user's id.
                SPUtil.put(mContext, "person_1_id", shopUserBeans.get(0).get_id());
                SPUtil.put(mContext, "person_1_n", shopUserBeans.get(0).getName());
                SPUtil.put(mContext, "person_1_i", shopUserBeans.get(0).getImage());
                SPUtil.put(mContext, "person_2_id", shopUserBeans.get(1).get_id());
                SPUtil.put(mContext, "person_2_n", shopUserBeans.get(1).getName());
                SPUtil.put(mContext, "person_2_i", shopUserBeans.get(1).getImage());
                SPUtil.put(mContext, "person_chat_b", "");
                SPUtil.put(mContext, "person_group", shopUserBeans.get(0).get_id());
                SPUtil.put(mContext, "is_init_dialog_sp_new", true);
            }
        }

    }

    /**
     * Loads the whole card table and matches on both name and last4. A null or empty table returns
     * false.
     */
    private boolean hasBankCard(BankCardBean bean) {
        List<BankCardBean> bankCardBeans = SQLdaoManager.queryAllBankCardBean();
        if (bankCardBeans != null && bankCardBeans.size() > 0) {
            for (BankCardBean bankCardBean : bankCardBeans) {
                if (bankCardBean.getName().equals(bean.getName()) && bankCardBean.getLast4().equals(bean.getLast4())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Matches on name only, so two users with the same name count as a duplicate.
     */
    private boolean hasWxUser(ShopUserBean bean) {
        List<ShopUserBean> personBeans = SQLdaoManager.queryAllShopUser();
        if (personBeans != null && personBeans.size() > 0) {
            for (ShopUserBean personBean : personBeans) {
                if (personBean.getName().equals(bean.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same name-only match as hasWxUser, but against the Zfb user table.
     */
    private boolean hasZfbUser(ZfbShopUserBean bean) {
        List<ZfbShopUserBean> personBeans = SQLdaoManager.queryALlZfbShopUser();
        if (personBeans != null && personBeans.size() > 0) {
            for (ZfbShopUserBean personBean : personBeans) {
                if (personBean.getName().equals(bean.getName())) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 获取当前IP的地址
     *
     * @param ip
     */
    public void getAddress(String ip) {

        Map<String, String> params = new HashMap<>();
        params.put("appkey", "YOUR_APPKEY");
        params.put("ip", ip);
        // Each outcome other than success continues through showView and leaves the web-page flag
        // as it was.
        MyHttpUtils.getInstance().post("https://api.jisuapi.com/ip/location", params, new BaseCallback<Addresss>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                showView();
            }

            @Override
            public void onSuccess(Response response, Addresss addresss) {
                try {
                    MyHttpUtils httpUtils = MyHttpUtils.getInstance();
                    String json = httpUtils.toJson(addresss);
                    // The location is cached as JSON under ip_address, which jumpToNext reads on
                    // later launches to skip this request.
                    SpUtils.getInstance().putString("ip_address", json);
                    showHaveAddressView(addresss);
                } catch (Exception e) {
                    // If caching or the decision throws, the app still moves on, so the launch
                    // never stalls here.
                    e.printStackTrace();
                    showView();
                }

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                showView();
            }
        });
    }

    /**
     * 根据地址决定是否显示网页，然后进入下一页
     *
     * @param addresss
     */
    private void showHaveAddressView(Addresss addresss) {
        // The result overwrites the flag for this run only; unlike the HuaWei case it is not
        // persisted.
        BaseActivity.showWebPageByIpAddesss = CommonUtils.isShowWebPageByIpAddesss(addresss, DataSaveUtils.getInstance().getUpdate().getRegion(), this);
        showView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending delayed jump so it cannot open a screen after this activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Returns false if either string is null or empty; otherwise it does a case-sensitive
     * substring test. For example, "HuaWei_01" with "HuaWei" gives true, but "huawei" gives false.
     */
    private boolean containsStrin(String string1, String string2) {
        if (TextUtils.isEmpty(string1) || TextUtils.isEmpty(string2)) {
            return false;
        }
        return string1.contains(string2);
    }

}
