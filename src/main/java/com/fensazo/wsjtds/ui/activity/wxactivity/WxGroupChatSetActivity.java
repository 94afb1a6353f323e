/*
 * Sets up a group chat script and opens its preview. The name and member count live in text fields
 * and are written to shared preferences only when preview is tapped. The three switches write each
 * toggle at once. Members are added through a person pick, and duplicates are skipped. Lines are
 * stored through SQLdaoManager and edited in the same editors as the one-to-one chat, tagged as a
 * group chat. onResume reloads the member names and lines.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.GroupAdapter;
import com.fensazo.wsjtds.base.Base2Activity;
import com.fensazo.wsjtds.bean.MsgGroupBean;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.model.GroupInfoModel;
import com.fensazo.wsjtds.ui.activity.wxpreview.WxGroupChatActivity;
import com.fensazo.wsjtds.util.SPUtil;

/**
 * The group chat script: the group's name, member count, members, background and switches, and
 * the lines each sent by a member; then the preview.
 */
public class WxGroupChatSetActivity extends Base2Activity {
    private static final int REQUEST_MEMBER = 1;
    private static final int REQUEST_BG = 2;
    private GroupAdapter mAdapter;
    private EditText mNameEdit, mNumEdit;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_group_chat_set;
    }

    @Override
    protected void initView() {
        // Deletes every stored group line and reloads, so the list empties at once.
        setTitle("微信群聊", "清空", v -> {
            SQLdaoManager.deleteAllGroupMsgBean();
            refresh();
        });
        mNameEdit = findViewById(R.id.et_group_name);
        mNumEdit = findViewById(R.id.et_group_num);
        // Defaults are "群聊" for the name and 3 for the count when nothing is stored.
        mNameEdit.setText((String) SPUtil.get(mContext, Constants.GROUP_CHAT_NAME, "群聊"));
        mNumEdit.setText(String.valueOf((int) SPUtil.get(mContext, Constants.GROUP_CHAT_NUM, 3)));
        // Passes no current person; the pick is handled as a new member under REQUEST_MEMBER.
        findViewById(R.id.ll_group_members).setOnClickListener(v -> showUserEditDialog(null, REQUEST_MEMBER));
        findViewById(R.id.ll_group_bg).setOnClickListener(v -> getMediaImage(REQUEST_BG));
        // Groups offer text, time and system lines only, with -1 meaning no stored line.
        findViewById(R.id.bt_add_text).setOnClickListener(v -> openEditor(WxTextActivity.class, -1L));
        findViewById(R.id.bt_add_time).setOnClickListener(v -> openEditor(WxTimeActivity.class, -1L));
        findViewById(R.id.bt_add_system).setOnClickListener(v -> openEditor(WxSystemActivity.class, -1L));
        findViewById(R.id.bt_previews).setOnClickListener(v -> {
            // Name and count are saved first, before the disclaimer, so the preview reads the
            // current field values.
            saveSettings();
            showDisclaimer();
            if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {
                startActivity(new Intent(mContext, WxGroupChatActivity.class).putExtra("fun_id", getIntent().getLongExtra("fun_id", -1)));
            }
        });
        // Name display defaults to on; the other two switches default to off.
        bindSwitch(R.id.sc_group_show_name, Constants.GROUP_CHAT_SHOW_NAME, true);
        bindSwitch(R.id.sc_group_mute, Constants.GROUP_CHAT_NO_TIP, false);
        bindSwitch(R.id.sc_group_earpiece, Constants.GROUP_CHAT_USE_SOUND, false);
    }

    private void bindSwitch(int id, String key, boolean defValue) {
        SwitchCompat switchCompat = findViewById(id);
        switchCompat.setChecked((boolean) SPUtil.get(mContext, key, defValue));
        // Each toggle is stored at once under the given key.
        switchCompat.setOnCheckedChangeListener((b, checked) -> SPUtil.put(mContext, key, checked));
    }

    private void saveSettings() {
        String num = mNumEdit.getText().toString().trim();
        SPUtil.put(mContext, Constants.GROUP_CHAT_NAME, mNameEdit.getText().toString().trim());
        // An empty count stores 3, matching the default read in initView; any other text is parsed
        // as an int.
        SPUtil.put(mContext, Constants.GROUP_CHAT_NUM, num.isEmpty() ? 3 : Integer.parseInt(num));
    }

    @Override
    protected void initData() {
        ListView lines = findViewById(R.id.lv_chat_lines);
        mAdapter = new GroupAdapter(mContext, SQLdaoManager.queryAllMsgGroupBean());
        mAdapter.setItemDeleteListener((position, id) -> SQLdaoManager.deleteMsgGroupBean(id));
        lines.setAdapter(mAdapter);
        lines.setOnItemClickListener((parent, view, position, id) -> {
            MsgGroupBean line = (MsgGroupBean) mAdapter.getItem(position);
            // Reuses the one-to-one screen's mapping from mold to editor, so both screens open the
            // same editor for a kind.
            openEditor(WxAloneChatSetActivity.editorOf(line.getMold()), line.get_id());
        });
    }

    private void openEditor(Class<?> editor, long id) {
        // CHAT_WX_GROUP tells the shared editor to load and save group lines.
        startActivity(new Intent(mContext, editor).putExtra(Constants.CHAT_TYPE, Constants.CHAT_WX_GROUP).putExtra(Constants.CHAT_MSG_ID, id));
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        StringBuilder names = new StringBuilder();
        for (ShopUserBean member : GroupInfoModel.getInstance(mContext).getShopUserList()) {
            // Joins member names with "、", with no separator before the first. For example,
            // members A, B and C give "A、B、C"; no members give empty text.
            names.append(names.length() == 0 ? "" : "、").append(member.getName());
        }
        ((TextView) findViewById(R.id.ll_group_members_text)).setText(names);
        // Lines are re-queried, so edits saved in an editor appear on return.
        mAdapter.setAloneItems(SQLdaoManager.queryAllMsgGroupBean());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_BG) {
            // Only the picked image's path is stored, under GROUP_CHAT_BACKGROUND.
            SPUtil.put(mContext, Constants.GROUP_CHAT_BACKGROUND, getImagePath(data));
        } else if (requestCode == REQUEST_MEMBER) {
            // Falls back to -1 when the result carries no person_id.
            long id = data.getLongExtra("person_id", -1);
            for (ShopUserBean member : GroupInfoModel.getInstance(mContext).getShopUserList()) {
                // A person who is already a member is not added again.
                if (member.get_id() == id) {
                    return;
                }
            }
            GroupInfoModel.getInstance(mContext).addGroupUser(id);
        }
    }

    @Override
    protected void savaData() {
    }

    @Override
    public void onClick(View v) {
    }
}
