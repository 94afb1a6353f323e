/*
 * Lists the moment entries held by the WxMomentModel singleton and routes to the screens that edit
 * them. initData builds the adapter from the model's data. onResume reloads that data and the
 * header user each time the screen returns from an editor. Clicks open WxMomentAddActivity (for a
 * new entry or by id), WxMomentBaseSetActivity, or the preview. initData uses lv_list, which
 * initView assigns, so initView must run first.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.WxMomentSetAdapter;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.model.ShopUserModel;
import com.fensazo.wsjtds.model.WxMomentModel;
import com.fensazo.wsjtds.ui.activity.wxpreview.WxMomentPreviewActivity;
import com.fensazo.wsjtds.ui.dialog.CenterDialog;

/**
 * 朋友圈详情主页
 */
public class WxMomentSetActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    private ListView lv_list;
    private WxMomentSetAdapter adapter;
    private TextView tv_name;
    private ImageView iv_usericon;
    /**
     * Shared model instance. The list, the header user (via getMy_uid) and the preview check all
     * read from it.
     */
    private WxMomentModel momentModel;

    @Override
    protected void initView() {
        initStatuBar();
        // The right-hand title action does not clear anything directly. It opens a confirmation
        // dialog first.
        setTitle("朋友圈", "清空", v -> {
            clearAllMoment();
        });
        TextView tv_include_type = findViewById(R.id.tv_include_type);
        tv_include_type.setText(R.string.momnet_set);

        // Passing null starts WxMomentAddActivity without a "chat_msg_id" extra.
        findViewById(R.id.bt_add_dialogue).setOnClickListener(v -> {
            GoToMomentSet(null);
        });
        lv_list = findViewById(R.id.list);
        tv_name = findViewById(R.id.tv_include_name);
        iv_usericon = findViewById(R.id.iv_include_image);
        // This header row leads to the base settings screen. The name and image it shows are
        // refreshed in onResume from the model's my_uid.
        findViewById(R.id.ll_setdata).setOnClickListener(v -> {
            GoToMomentBaseSet();
        });
        lv_list.setOnItemClickListener(this);
        findViewById(R.id.bt_previews).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is read right after showDisclaimer returns. The preview opens on
                // this tap only if "is_confirm_disclaimer" is already true at that moment.
                showDisclaimer();
                if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {
                    OnPreview();
                }
            }
        });
    }

    private void OnPreview() {
        // The model decides whether enough data exists to preview. If not, a toast is shown and
        // nothing starts.
        if (!momentModel.isCanPreView()) {
            showToastShort(R.string.please_momnetinfo_first);
            return;
        }
        Intent intent = new Intent(mContext, WxMomentPreviewActivity.class);
        // Forwards the fun_id this screen was started with. The default is -1L when the extra is
        // absent.
        intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1L));
        startActivity(intent);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_moment_set;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes entries added, edited or deleted in other screens appear
        // in the list.
        adapter.setAloneItems(momentModel.GetDatas());
        adapter.notifyDataSetChanged();
        // A uid of -1, or a uid with no matching user, leaves the header name and image as they
        // were.
        if (momentModel.getMy_uid() != -1) {
            ShopUserBean userById = ShopUserModel.getInstanse(mContext).getUserById(momentModel.getMy_uid());
            if (userById != null) {
                tv_name.setText(userById.getName());
                trySetImage(iv_usericon, userById.getImage());
            }
        }
    }

    private void GoToMomentBaseSet() {
        startActivity(new Intent(mContext, WxMomentBaseSetActivity.class));
    }

    /**
     * A null momentid opens the editor for a new entry. Otherwise the id goes in "chat_msg_id".
     */
    private void GoToMomentSet(Long momentid) {
        Intent intent = new Intent(mContext, WxMomentAddActivity.class);
        if (momentid == null) {
            startActivity(intent);
        } else {
            intent.putExtra("chat_msg_id", momentid);
            startActivity(intent);
        }
    }

    private void clearAllMoment() {
        CenterDialog centerDialog = new CenterDialog(mContext, R.layout.dialog_tip_2_bt_layout, new int[]{R.id.dialog_bt_dis, R.id.dialog_bt_ok});
        centerDialog.setOnCenterClickListener((dialog, view) -> {
            // Only the OK button acts. Any other click in the dialog is ignored by this listener.
            switch (view.getId()) {
                case R.id.dialog_bt_ok:
                    // After deleting everything, the adapter is given the model's now-current data
                    // and redrawn.
                    momentModel.deleteAllBean();
                    adapter.setAloneItems(momentModel.GetDatas());
                    adapter.notifyDataSetChanged();
                    break;
            }
        });
        centerDialog.show();
        centerDialog.setText(R.id.dialog_tv_title, "温馨提示");
        centerDialog.setText(R.id.dialog_tv_text, "此操作会清空全部朋友圈信息，若只修改部分对话可点击每个对话进行编辑");
        centerDialog.setText(R.id.dialog_bt_ok, "清除");
    }

    @Override
    protected void initData() {
        momentModel = WxMomentModel.getInstance(mContext);
        // This is the initial item set. Later refreshes replace it through setAloneItems.
        adapter = new WxMomentSetAdapter(mContext, momentModel.GetDatas());
        adapter.setItemDeleteListener(new WxMomentSetAdapter.ItemDeleteListener() {
            @Override
            public void DeleteOnClick(int position, Long msgbeanid) {
                // Removes the entry with this id from the model. The position argument is not used
                // here.
                momentModel.DeleatBeanById(msgbeanid);
            }
        });
        lv_list.setAdapter(adapter);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row id reported by WxMomentSetAdapter is autoboxed to a non-null Long, so the editor
        // always receives a "chat_msg_id" extra.
        GoToMomentSet(id);

    }
}
