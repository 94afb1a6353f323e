/*
 * Shows the user's activation codes in two tabs, unused and used, and lets the user cycle through,
 * copy or share one unused code. initData gives each list its own adapter, then sends two
 * cdkeyCditem requests. Their callbacks refill unusedAC and usedAC, put the first unused code in
 * the large code text, and set ac so the "another" button continues from the second code. Clicks
 * on the header, tabs and action views all arrive in onViewClicked, which reads that text view and
 * the unused list. With no unused codes, an empty-state panel leads to the claim screen.
 */
package com.fensazo.wsjtds.zt;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.GTShareUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.BaseActivationDataBean;
import com.fensazo.wsjtds.util.HttpsUtils;
import com.fensazo.wsjtds.zt.adapter.UsedActivationCodeAdapter;
import com.fensazo.wsjtds.zt.adapter.UsedAdapter;
import com.fensazo.wsjtds.zt.bean.CditemBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class MyActivationCodeActivity extends BaseActivity {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_another)
    TextView tvAnother;
    @BindView(R.id.tv_share_invitation)
    TextView tvShareInvitation;
    @BindView(R.id.rv_my_actiation_code)
    RecyclerView rvMyActiationCode;
    @BindView(R.id.ll_activation_code)
    LinearLayout llActivationCode;
    @BindView(R.id.ll_no_activation_code)
    LinearLayout llNoActivationCode;
    @BindView(R.id.tv_unused)
    TextView tvUnused;
    @BindView(R.id.tv_used)
    TextView tvUsed;
    @BindView(R.id.rv_unused)
    RecyclerView rvUnused;
    @BindView(R.id.tv_activation_code_content)
    TextView tvActivationCodeContent;
    @BindView(R.id.tv_oneclick_copy)
    TextView tvOneclickCopy;
    /**
     * Adapter for the used tab; it is built around usedAC, which the type-2 request refills.
     */
    private UsedActivationCodeAdapter usedActivationCodeAdapter;
    /**
     * Adapter for the unused tab, despite its name: it is fed unusedAC, which the type-1 request
     * fills.
     */
    private UsedAdapter usedAdapter;
    /**
     * Codes from the type-1 request; index 0 is shown first, and the "another" branch of
     * onViewClicked cycles through the rest.
     */
    private List<CditemBean> unusedAC = new ArrayList<>();
    private List<CditemBean> usedAC = new ArrayList<>();
    /**
     * One progress dialog shared by both requests in initData; every callback shows or dismisses
     * this same instance.
     */
    private ProgressDialog dialog;
    /**
     * Index of the next unused code the "another" button will show; it starts at 0, and a
     * successful load sets it to 1 because index 0 is already on screen.
     */
    private int ac=0;
    @Override
    protected void initView() {
        // Binds the annotated fields and the onViewClicked handler to this activity's views.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColorTransform("#F66363").statusBarColor("#F66363").init();
    }

    @Override
    protected void initData() {
        dialog = new ProgressDialog(mContext);
        // The unused tab is the starting tab, matching what the tv_unused branch of onViewClicked
        // sets.
        rvUnused.setVisibility(View.VISIBLE);
        rvMyActiationCode.setVisibility(View.GONE);
        // Each RecyclerView gets its own LinearLayoutManager, because one manager cannot be
        // attached to two lists.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        rvMyActiationCode.setLayoutManager(linearLayoutManager2);
        usedActivationCodeAdapter = new UsedActivationCodeAdapter(R.layout.item_used_activation_code, usedAC);
        rvMyActiationCode.setAdapter(usedActivationCodeAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvUnused.setLayoutManager(linearLayoutManager);
        usedAdapter = new UsedAdapter(R.layout.item_used_code, unusedAC);
        rvUnused.setAdapter(usedAdapter);

        // Request type 1 fills the unused list and decides which panel is visible.
        HttpsUtils.cdkeyCditem(1, new BaseCallback<BaseActivationDataBean<List<CditemBean>>>() {
            @Override
            public void onRequestBefore() {
               dialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                dialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, BaseActivationDataBean<List<CditemBean>> result) {
                dialog.dismiss();
                // A null result leaves both panels and both lists as they were.
                if (result == null) return;
                List<CditemBean> data = result.getData();
                // Only a non-empty list counts as having codes; null or empty data shows the
                // empty-state panel instead.
                if (data != null && data.size() > 0) {
                    // Clearing and then adding keeps the same list object that the adapter was
                    // built with and that onViewClicked reads.
                    unusedAC.clear();
                    unusedAC.addAll(data);
                    llNoActivationCode.setVisibility(View.GONE);
                    llActivationCode.setVisibility(View.VISIBLE);
                    // Shows the first code. With three codes, ac becomes 1, so the next tap on
                    // "another" shows index 1.
                    tvActivationCodeContent.setText(data.get(0).getCd());
                    usedAdapter.replaceData(unusedAC);
                    ac = 1;
                } else {
                    llNoActivationCode.setVisibility(View.VISIBLE);
                    llActivationCode.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                dialog.dismiss();
            }
        });

        // Request type 2 fills the used tab only; it never changes the panels or the displayed
        // code.
        HttpsUtils.cdkeyCditem(2, new BaseCallback<BaseActivationDataBean<List<CditemBean>>>() {
            @Override
            public void onRequestBefore() {
                dialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                dialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, BaseActivationDataBean<List<CditemBean>> result) {
                dialog.dismiss();
                if (result == null) return;
                List<CditemBean> data = result.getData();
                if (data != null && data.size() >= 0) {
                    usedAC.clear();
                    usedAC.addAll(data);
                    usedActivationCodeAdapter.replaceData(usedAC);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_activation_code;
    }

    @OnClick({R.id.iv_return, R.id.tv_another, R.id.tv_share_invitation,R.id.ll_no_activation_code,R.id.tv_oneclick_copy,
    R.id.tv_unused,R.id.tv_used})
    public void onViewClicked(View view)  {
        switch (view.getId()) {
            case R.id.iv_return:        //返回
                finish();
                break;
            case R.id.tv_another:       //换一个
                // Cycling example with three codes and ac at 1: taps show index 1, then index 2.
                // On the next tap ac is 3, so it wraps to 0 and index 0 is shown again. With no
                // codes loaded, a tap only shows a toast.
                if (unusedAC != null && unusedAC.size() > 0) {
                    if(ac>=unusedAC.size()){
                        ac=0;
                    }
                    tvActivationCodeContent.setText(unusedAC.get(ac).getCd());
                    ac++;
                } else {
                    showToastLong("未找到可用激活码");
                }

                break;
            case R.id.tv_share_invitation:      //分享邀请
                // Shares the code currently shown, appended to the share URL taken from the saved
                // update data.
                String cdContent = tvActivationCodeContent.getText().toString();
                GTShareUtils.shareText(this,"",DataSaveUtils.getInstance().getUpdate().getShare_url()+"填写激活码："+cdContent+"即可激活会员");
                break;
            case R.id.tv_oneclick_copy://一键复制
               String  classificationContent = tvActivationCodeContent.getText().toString();
                // Nothing is copied when the code text is empty.
                if(TextUtils.isEmpty(classificationContent)){
                    showToastLong("激活码复制异常");
                    return;
                }
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
                cmb.setPrimaryClip(ClipData.newPlainText("content", classificationContent));
                showToastLong("内容已复制到剪切板");
                break;
            case R.id.ll_no_activation_code:    //没有激活码去申领
                // Opens the claim screen and finishes this one, so this screen is no longer on the
                // back stack.
                startActivityS(ActivationCodeActivity.class);
                finish();
                break;
            case R.id.tv_unused:
                // Tab switch: shows one list, hides the other, and swaps colors so the selected
                // tab has an lj_mac background with white text.
                rvUnused.setVisibility(View.VISIBLE);
                rvMyActiationCode.setVisibility(View.GONE);
                tvUnused.setBackgroundColor(getResources().getColor(R.color.lj_mac));
                tvUsed.setBackgroundColor(getResources().getColor(R.color.white));
                tvUnused.setTextColor(getResources().getColor(R.color.white));
                tvUsed.setTextColor(getResources().getColor(R.color.lj_mac));
                break;
            case R.id.tv_used:
                // Mirror of the unused-tab branch, selecting the used list instead.
                rvUnused.setVisibility(View.GONE);
                rvMyActiationCode.setVisibility(View.VISIBLE);
                tvUnused.setBackgroundColor(getResources().getColor(R.color.white));
                tvUsed.setBackgroundColor(getResources().getColor(R.color.lj_mac));
                tvUnused.setTextColor(getResources().getColor(R.color.lj_mac));
                tvUsed.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }


}
