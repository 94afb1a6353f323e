/*
 * Edits one row of the chat list. A chat_msg_id extra that matches a stored row loads it for
 * editing; otherwise a new, unstored row is built. The contact comes from a person pick. Text,
 * time and unread count come from the fields, and everything is written to storage only on save.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.MsgWxMainBean;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.model.ShopUserModel;
import com.fensazo.wsjtds.util.TimeToStringUtils;

/**
 * One row of the wx chat list ("chat_msg_id" to edit one): the contact, the last message, its
 * time and the unread count.
 */
public class WxMainPageItemSetActivity extends BaseActivity {
    private static final int REQUEST_PERSON = 1;
    private MsgWxMainBean mRow;
    private EditText mTextEdit, mTimeEdit, mUnreadEdit;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_main_page_item_set;
    }

    @Override
    protected void initView() {
        // The title action is the only way to store changes; leaving any other way discards them.
        setTitle("聊天", "保存", v -> save());
        mTextEdit = findViewById(R.id.et_item_text);
        mTimeEdit = findViewById(R.id.et_item_time);
        mUnreadEdit = findViewById(R.id.et_item_unread);
        findViewById(R.id.ll_item_person).setOnClickListener(v -> showUserEditDialog(null, REQUEST_PERSON));
        findViewById(R.id.bt_item_delete).setOnClickListener(v -> {
            // Deletes by the loaded row's id; the button is hidden for a row that was never
            // stored.
            SQLdaoManager.deleteMsgWxMainBean(mRow.get_id());
            finish();
        });
    }

    @Override
    protected void initData() {
        // -1 when the extra is missing. Every stored row is scanned and the last one whose id
        // matches is kept.
        long id = getIntent().getLongExtra("chat_msg_id", -1L);
        mRow = null;
        for (MsgWxMainBean row : SQLdaoManager.queryAllMsgWxMainBean()) {
            if (row.get_id() == id) {
                mRow = row;
            }
        }
        if (mRow == null) {
            // A fresh row of type WX_MAIN_ALONE, timed now as "HH:mm", with 0 unread and empty
            // text.
            mRow = new MsgWxMainBean(null, Constants.WX_MAIN_ALONE, null, null, "", "", TimeToStringUtils.getCurentTime("HH:mm"), 0);
            // A row built here has nothing stored to delete.
            findViewById(R.id.bt_item_delete).setVisibility(View.GONE);
        }
        mTextEdit.setText(mRow.getMsg_text());
        mTimeEdit.setText(mRow.getMsg_sendtime());
        mUnreadEdit.setText(String.valueOf(mRow.getMsg_num()));
        showPerson();
    }

    private void showPerson() {
        ((TextView) findViewById(R.id.ll_item_person_text)).setText(mRow.getMsg_name());
        // With no icon the view keeps its layout image.
        if (mRow.getMsg_icon() != null) {
            trySetImage((ImageView) findViewById(R.id.ll_item_person_image), mRow.getMsg_icon());
        }
    }

    private void save() {
        // A contact must be chosen first; a row with no uid shows a toast and is not stored.
        if (mRow.getUid() == null) {
            showToastShort(getString(R.string.user_notnull));
            return;
        }
        String unread = mUnreadEdit.getText().toString().trim();
        mRow.setMsg_text(mTextEdit.getText().toString());
        mRow.setMsg_sendtime(mTimeEdit.getText().toString().trim());
        // An empty unread field stores 0. The message text is stored untrimmed, while time and
        // unread are trimmed.
        mRow.setMsg_num(unread.isEmpty() ? 0 : Integer.parseInt(unread));
        // A row with no stored id is inserted; a loaded row is updated in place.
        if (mRow.get_id() == null) {
            SQLdaoManager.insert(mRow);
        } else {
            SQLdaoManager.update(mRow);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERSON && resultCode == RESULT_OK && data != null) {
            // Looks the picked person up by id. Name, icon and uid are copied into the row for
            // display, but stay unstored until save.
            ShopUserBean person = ShopUserModel.getInstanse(mContext).getUserById(data.getLongExtra("person_id", -1));
            if (person != null) {
                mRow.setUid(person.get_id());
                mRow.setMsg_name(person.getName());
                mRow.setMsg_icon(person.getImage());
                showPerson();
            }
        }
    }
}
