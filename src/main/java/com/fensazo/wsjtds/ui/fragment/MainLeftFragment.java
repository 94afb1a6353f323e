/*
 * Runs the side menu. Each row opens a browser page, the about screen, a disclaimer dialog or a
 * contact dialog, and membership state pushed over EventBus is shown in two text views. initview
 * registers with the default EventBus and finds the views, UpDataVip rewrites the VIP texts on the
 * main thread for each MessageVip, and onDestroy unregisters. Browser pages are opened by passing
 * a URL and a title as extras to BrowserActivity.
 */
package com.fensazo.wsjtds.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.gtdev5.geetolsdk.mylibrary.beans.Vip;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseFragment;
import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.messageevent.MessageVip;
import com.fensazo.wsjtds.ui.activity.main.AboutActivity;
import com.fensazo.wsjtds.ui.activity.other.BrowserActivity;
import com.fensazo.wsjtds.widget.DisclaimerDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainLeftFragment extends BaseFragment implements View.OnClickListener {
    private static final String USER_DOC_URL = "http://app.appvendor.example/h5/help/detail-2-4.html";
    private TextView tv_login_state;
    private ImageView iv_user_image;
    private TextView tv_vip_state;
    private TextView tv_vip_data;

    /**
     * Holds the Vip from the most recent MessageVip.
     */
    private Vip vip;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_mainleft_layout;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpDataVip(MessageVip messageVip) {
        vip = messageVip.getVip();
        // A null vip, or one whose isIsout() returns true, shows 未开通 in both views; otherwise the
        // state shows 已开通 and the date view shows getTime().
        if (vip != null && !vip.isIsout()) {
            tv_vip_state.setText("已开通");
            tv_vip_data.setText(vip.getTime());
        } else {
            tv_vip_state.setText("未开通");
            tv_vip_data.setText("未开通");
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initview(View view) {
        // Paired with the unregister in onDestroy; EventBus throws if the same object is
        // registered twice without unregistering first.
        EventBus.getDefault().register(this);
        iv_user_image = (ImageView) view.findViewById(R.id.iv_userimage);
        iv_user_image.setOnClickListener(this);
        view.findViewById(R.id.ll_set_myvip).setOnClickListener(this);
        view.findViewById(R.id.ll_set_vipdata).setOnClickListener(this);
        view.findViewById(R.id.ll_set_userdoc).setOnClickListener(this);
        view.findViewById(R.id.ll_set_help).setOnClickListener(this);
        view.findViewById(R.id.ll_set_usersuggetion).setOnClickListener(this);
        view.findViewById(R.id.ll_set_about).setOnClickListener(this);
        view.findViewById(R.id.ll_set_exitlogin).setOnClickListener(this);

        // Failures while wiring these three rows are caught and dropped, so the view lookups below
        // still run.
        try {
            view.findViewById(R.id.ll_set_yszc).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), BrowserActivity.class);
                    // Opens a bundled asset page rather than a network address.
                    intent.putExtra("url", "file:///android_asset/help/yszc.html");
                    intent.putExtra("title", "隐私政策");
                    startActivity(intent);
                }
            });
            view.findViewById(R.id.ll_set_yhxy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), BrowserActivity.class);
                    intent.putExtra("url", "file:///android_asset/help/yhxy.html");
                    intent.putExtra("title", "用户协议");
                    startActivity(intent);
                }
            });
            view.findViewById(R.id.ll_set_mzsm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DisclaimerDialog disclaimerDialog = new DisclaimerDialog(getActivity());
                    // The disclaimer dialog closes whatever result it reports.
                    disclaimerDialog.setOnDialogClickListener(result -> {
                        disclaimerDialog.dismiss();
                    });
                    disclaimerDialog.show();
                }
            });
        } catch (Exception e) {
        }
        tv_login_state = (TextView) view.findViewById(R.id.tv_set_loginstate);
        tv_vip_state = (TextView) view.findViewById(R.id.tv_set_myvipstate);
        tv_vip_data = (TextView) view.findViewById(R.id.tv_set_vipdate);
        // The login state line is always hidden on this screen.
        tv_login_state.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Dispatches on the clicked view id; ids without a case here do nothing.
        switch (v.getId()) {
            case R.id.ll_set_about:
                Intent aboutIntent = new Intent(getActivity(), AboutActivity.class);
                getActivity().startActivity(aboutIntent);
                break;
            case R.id.ll_set_help:
                intent = new Intent(getActivity(), BrowserActivity.class);
                intent.putExtra("title", "新手帮助");
                intent.putExtra("url", "http://pay.appvendor.example/h5/help/detail-37-508.html");
                getActivity().startActivity(intent);
                break;
            case R.id.ll_set_userdoc:
                intent = new Intent(getActivity(), BrowserActivity.class);
                intent.putExtra("title",
                        "用户协议");
                // Also opens a bundled asset page, under the 用户协议 title.
                intent.putExtra("url", "file:///android_asset/help/01.html");

                getActivity().startActivity(intent);
                break;
            case R.id.ll_set_usersuggetion:
                try {
                    // Starts from a built-in default number, which is replaced only when the saved
                    // update data, its contract and a non-empty contract number are all present.
                    String qqNum = "100000000";
                    if (DataSaveUtils.getInstance().getUpdate() != null
                            && DataSaveUtils.getInstance().getUpdate().getContract() != null) {
                        if (!TextUtils.isEmpty(DataSaveUtils.getInstance().getUpdate().getContract().getNum()))
                            qqNum = DataSaveUtils.getInstance().getUpdate().getContract().getNum();
                    }
                    // Builds a deep-link URI that carries the number; the dialog shows the number,
                    // and its positive button tries to open that URI.
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNum;
                    String qqinf = "QQ:" + qqNum;
                    AlertDialog.Builder builder1;
                    builder1 = new AlertDialog.Builder(getActivity()).setTitle("联系客服").setMessage(qqinf);
                    final String finalUrl = url;
                    builder1.setPositiveButton("打开", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // If no installed app handles the URI, startActivity throws and the
                            // user gets a short toast instead.
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl)));
                            } catch (Exception e) {
                                Toast.makeText(getContext(), "未安装QQ", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    builder1.create().show();
                } catch (Exception e) {
                    String ss = e.getMessage();

                    Toast.makeText(getActivity(), "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 检查应用程序是否存在
     */
    public boolean checkApkExist(Context context, String packageName) {
        // A null or empty package name returns false without querying the package manager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // Throws NameNotFoundException when the package is unknown; the flag also matches
            // packages that were uninstalled but still have data kept.
            context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void startHelpPage() {
        // Shows a toast when no update data is loaded or its help URL is empty; otherwise opens
        // that URL, using the FunctionCons extra keys.
        if (Constants.updateBean == null || !Utils.isNotEmpty(Constants.updateBean.getHpurl())) {
            Toast.makeText(getActivity(), "暂无帮助内容", Toast.LENGTH_SHORT).show();
        } else {
            Intent helpIntent = new Intent(getActivity(), BrowserActivity.class);
            helpIntent.putExtra(FunctionCons.BROWSER_TITLE, "新手帮助");
            helpIntent.putExtra(FunctionCons.BROWSER_URL, Constants.updateBean.getHpurl());
            getActivity().startActivity(helpIntent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in initview.
        EventBus.getDefault().unregister(this);
    }
}
