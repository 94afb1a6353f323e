/*
 * Sets up a group voice call: a grid of members loaded from GroupCallUserModel, a seek bar that
 * sets the call time label, and a preview button. initView wires the views and listeners, and
 * initData, which relies on initView having assigned sb_time and gridView, sets the seek range and
 * fills the grid from the model. onResume and the remove action both reload the members from the
 * model. Clicking the add cell opens WxGroupVoiceUserSetActivity for a new member, and clicking a
 * member opens a dialog to edit or remove it. The preview goes ahead only with the stored
 * disclaimer flag set and at least two members.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.GroupUserAdapter;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.GroupCallUserBean;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.model.GroupCallUserModel;
import com.fensazo.wsjtds.ui.activity.wxpreview.WxGroupCallPreviewActivity;
import com.fensazo.wsjtds.ui.dialog.BottomDialog;
import com.fensazo.wsjtds.util.TimeToStringUtils;
import com.fensazo.wsjtds.widget.MaxGridView;

import java.util.List;

public class WxGroupVoiceChatSetActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, AdapterView.OnItemClickListener {


    private TextView tv_time;
    private SeekBar sb_time;
    private MaxGridView gridView;
    private GroupCallUserModel callUserModel;
    /**
     * Member beans from the model; they back the size checks and the position lookups in the edit
     * dialog, and are replaced whenever the model is reloaded.
     */
    private List<GroupCallUserBean> listdatas;
    private GroupUserAdapter adapter;

    @Override
    protected void initView() {
        initStatuBar();
        setTitle(getString(R.string.shot_wx_groupcall));
        gridView = findViewById(R.id.gv_groupvoice);
        // This local adapter has no data and is not the adapter field; initData later puts the
        // adapter field, filled from the model, on the grid.
        GroupUserAdapter adapter = new GroupUserAdapter(mContext, null);
        gridView.setAdapter(adapter);
        ((TextView) findViewById(R.id.tv_include_sekbar_text)).setText(R.string.call_time);
        sb_time = findViewById(R.id.sb_include_sekbar);
        sb_time.setOnSeekBarChangeListener(this);
        tv_time = findViewById(R.id.tv_include_tv_time);
        gridView.setOnItemClickListener(this);

        findViewById(R.id.bt_previews).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //免责声明
                showDisclaimer();
                // The preview starts only when the stored disclaimer flag is already true;
                // otherwise the click ends after showDisclaimer.
                if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {
                    OnPreView();
                }

            }
        });
    }

    /**
     * Needs at least two members, so with one member only the toast shows. It passes the formatted
     * text in tv_time rather than the seek progress, plus the launching intent's fun_id, or -1
     * when that extra is absent.
     */
    private void OnPreView() {
        if (listdatas.size() < 2) {
            showToastShort(getString(R.string.group_call_notenough));
            return;
        }
        Intent intent = new Intent();
        intent.setClass(mContext, WxGroupCallPreviewActivity.class);
        intent.putExtra(FunctionCons.TIME, tv_time.getText().toString());
        intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
        startActivity(intent);
    }

    @Override
    protected void initData() {
        // Progress runs from 0 to 3599, and each value is formatted by TimeToStringUtils in
        // onProgressChanged.
        sb_time.setMax(3599);
        callUserModel = GroupCallUserModel.getInstance(mContext);
        // listdatas comes from GetDatas while the adapter is filled from getBaseShopList; the grid
        // positions are used as indexes into listdatas.
        listdatas = callUserModel.GetDatas();
        adapter = new GroupUserAdapter(mContext, callUserModel.getBaseShopList());
        gridView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the members each time the screen returns, so adds, edits and removes made in
        // WxGroupVoiceUserSetActivity show up in the grid and in the member checks.
        listdatas = callUserModel.GetDatas();
        adapter.setDatas(callUserModel.getBaseShopList());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_group_voice_chat_set;
    }


    /**
     * The position indexes listdatas. Editing passes the member's _id as "person_group", which
     * WxGroupVoiceUserSetActivity reads to load that member.
     */
    private void showUserEditDialog(int position) {

        BottomDialog dialog = new BottomDialog(mContext, R.layout.dialog_change_user_layout, new int[]{R.id.ll_group_edituser, R.id.ll_group_removeuser});
        dialog.setOnCenterClickListener((dialog1, view) -> {
            switch (view.getId()) {
                case R.id.ll_group_edituser:
                    Intent intent = new Intent(mContext, WxGroupVoiceUserSetActivity.class);
                    intent.putExtra("person_group", listdatas.get(position).get_id());
                    startActivity(intent);
                    break;
                case R.id.ll_group_removeuser:
                    // Removes the member from the model, then reloads the members and the adapter
                    // from the model so the grid matches it.
                    callUserModel.DeleatBean(listdatas.get(position));
                    listdatas = callUserModel.GetDatas();
                    adapter.setDatas(callUserModel.getBaseShopList());
                    adapter.notifyDataSetChanged();
                    break;
            }
        });
        dialog.show();
        // The dialog layout is shared, so after showing it the remove row is made visible and the
        // change row hidden.
        dialog.setViewVisible(R.id.ll_group_removeuser);
        dialog.setViewGone(R.id.ll_group_changeuser);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for user drags and for programmatic changes alike, so the label, which the preview
        // sends on, always shows the current progress.
        tv_time.setText(TimeToStringUtils.getTime(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // An item id of -1 is taken as the add cell. With 4 members size() > 3 holds and only the
        // full toast shows; with 3 the editor opens.
        if (id == -1) {
            //点击添加用户
            if (listdatas.size() > 3) {
                showToastShort(getString(R.string.group_call_full));
                return;
            }
            Intent intent1 = new Intent(mContext, WxGroupVoiceUserSetActivity.class);
            startActivity(intent1);
        } else {
            showUserEditDialog(position);
        }

    }

}
