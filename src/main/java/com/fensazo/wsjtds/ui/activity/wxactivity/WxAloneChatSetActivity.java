/*
 * Sets up a one-to-one chat script and opens its preview. Both people, the background path and the
 * two switches are written to shared preferences, and the lines are stored and read through
 * SQLdaoManager. Adding a line or tapping one opens the editor for its kind, tagged as a
 * one-to-one chat. onResume calls refresh, which reloads the people and the whole line list.
 * Changes made in an editor or a picker therefore show on return. onActivityResult tells the
 * person picks and the background pick apart by request code.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.AloneAdapter;
import com.fensazo.wsjtds.base.Base2Activity;
import com.fensazo.wsjtds.bean.MsgAloneBean;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.model.ShopUserModel;
import com.fensazo.wsjtds.ui.activity.wxpreview.WxAloneChatActivity;
import com.fensazo.wsjtds.util.SPUtil;

/**
 * The one-to-one chat script: the two people, the background, the mute and earpiece marks, and
 * the lines (text, time, system notice, red packet), each edited in its editor; then the preview.
 */
public class WxAloneChatSetActivity extends Base2Activity {
    /**
     * The request codes tell onActivityResult which pick came back: the first person, the second
     * person or the background.
     */
    private static final int REQUEST_ME = 1;
    private static final int REQUEST_FRIEND = 2;
    private static final int REQUEST_BG = 3;
    /**
     * Built in initData and used by refresh, so refresh relies on initData having run before the
     * first onResume.
     */
    private AloneAdapter mAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_alone_chat_set;
    }

    @Override
    protected void initView() {
        // The title action deletes every stored one-to-one line, then reloads the screen so the
        // list empties at once.
        setTitle("微信单聊", "清空", v -> {
            SQLdaoManager.deleteAllAloneMsgBean();
            refresh();
        });
        // The two rows pass user1 and user2 with their own request codes, so one result handler
        // can write to the right person_1 or person_2 keys.
        findViewById(R.id.ll_chat_me).setOnClickListener(v -> showUserEditDialog(user1, REQUEST_ME));
        findViewById(R.id.ll_chat_friend).setOnClickListener(v -> showUserEditDialog(user2, REQUEST_FRIEND));
        findViewById(R.id.ll_chat_bg).setOnClickListener(v -> getMediaImage(REQUEST_BG));
        // The add buttons pass -1 as the line id, meaning no stored line; a tap on the list passes
        // the real id.
        findViewById(R.id.bt_add_text).setOnClickListener(v -> openEditor(WxTextActivity.class, -1L));
        findViewById(R.id.bt_add_time).setOnClickListener(v -> openEditor(WxTimeActivity.class, -1L));
        findViewById(R.id.bt_add_system).setOnClickListener(v -> openEditor(WxSystemActivity.class, -1L));
        findViewById(R.id.bt_add_redbag).setOnClickListener(v -> openEditor(WxHongBaoActivity.class, -1L));
        findViewById(R.id.bt_previews).setOnClickListener(v -> {
            // showDisclaimer runs on every tap, but the preview opens only if the
            // is_confirm_disclaimer flag is already true when checked. The preview gets this
            // screen's own fun_id, or -1 if none came in.
            showDisclaimer();
            if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {
                startActivity(new Intent(mContext, WxAloneChatActivity.class).putExtra("fun_id", getIntent().getLongExtra("fun_id", -1)));
            }
        });
        SwitchCompat mute = findViewById(R.id.sc_chat_mute);
        // Each switch starts from its stored value (default false) and writes every toggle at
        // once, so there is no separate save step. The one named mute reads and writes
        // WX_CHAT_USE_SOUND.
        mute.setChecked((boolean) SPUtil.get(mContext, Constants.WX_CHAT_USE_SOUND, false));
        mute.setOnCheckedChangeListener((b, checked) -> SPUtil.put(mContext, Constants.WX_CHAT_USE_SOUND, checked));
        SwitchCompat earpiece = findViewById(R.id.sc_chat_earpiece);
        // The one named earpiece is bound to WX_CHAT_WITH_NO_TIP.
        earpiece.setChecked((boolean) SPUtil.get(mContext, Constants.WX_CHAT_WITH_NO_TIP, false));
        earpiece.setOnCheckedChangeListener((b, checked) -> SPUtil.put(mContext, Constants.WX_CHAT_WITH_NO_TIP, checked));
    }

    @Override
    protected void initData() {
        ListView lines = findViewById(R.id.lv_chat_lines);
        // The three trailing nulls leave the adapter without images at first; refresh supplies
        // both avatars before the list is shown.
        mAdapter = new AloneAdapter(mContext, SQLdaoManager.queryAllMsgAloneBean(), null, null, null);
        // Only the stored line is deleted here; the next refresh reloads the list from storage.
        mAdapter.setItemDeleteListener((position, id) -> SQLdaoManager.deleteMsgAloneBean(id));
        lines.setAdapter(mAdapter);
        lines.setOnItemClickListener((parent, view, position, id) -> {
            MsgAloneBean line = (MsgAloneBean) mAdapter.getItem(position);
            // The line's mold picks the editor and its id opens that exact line for editing.
            openEditor(editorOf(line.getMold()), line.get_id());
        });
    }

    /** The editor of a line of that kind. */
    static Class<?> editorOf(String mold) {
        // Shared with the group chat screen. For example, MSG_SENDREDBAG and MSG_GETREDBAG both
        // open WxHongBaoActivity. Any mold not listed, text included, falls to WxTextActivity.
        switch (mold) {
            case Constants.MSG_TIME:
                return WxTimeActivity.class;
            case Constants.MSG_TIPS:
                return WxSystemActivity.class;
            case Constants.MSG_SENDREDBAG:
            case Constants.MSG_GETREDBAG:
                return WxHongBaoActivity.class;
            default:
                return WxTextActivity.class;
        }
    }

    private void openEditor(Class<?> editor, long id) {
        // CHAT_TYPE tells the shared editors which chat the line belongs to; the group screen
        // sends CHAT_WX_GROUP instead.
        startActivity(new Intent(mContext, editor).putExtra(Constants.CHAT_TYPE, Constants.CHAT_WX_ALONE).putExtra(Constants.CHAT_MSG_ID, id));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from an editor or picker lands here, so saved lines and chosen people appear
        // without more calls.
        refresh();
    }

    private void refresh() {
        showPerson(R.id.ll_chat_me_image, R.id.ll_chat_me_text, user1);
        showPerson(R.id.ll_chat_friend_image, R.id.ll_chat_friend_text, user2);
        // The avatars are handed to the adapter before the lines are reloaded, so each row is
        // drawn with the current images.
        mAdapter.setImage1(getUserImage(user1));
        mAdapter.setImage2(getUserImage(user2));
        mAdapter.setAloneItems(SQLdaoManager.queryAllMsgAloneBean());
        mAdapter.notifyDataSetChanged();
    }

    private void showPerson(int imageId, int nameId, ShopUserBean user) {
        ((TextView) findViewById(nameId)).setText(getUserName(user));
        trySetImage((ImageView) findViewById(imageId), getUserImage(user));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no data, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_BG) {
            // The background is stored only as the picked image's path, under
            // PERSON_CHAT_BACKGROUND.
            SPUtil.put(mContext, Constants.PERSON_CHAT_BACKGROUND, getImagePath(data));
            return;
        }
        // An id of -1 is used when the result carries no person_id; an id with no matching user is
        // ignored.
        ShopUserBean user = ShopUserModel.getInstanse(mContext).getUserById(data.getLongExtra("person_id", -1));
        if (user == null) {
            return;
        }
        // Every code other than REQUEST_ME writes the second person. For example, REQUEST_FRIEND
        // writes person_2_id, person_2_n and person_2_i. Android calls onResume after this, so
        // refresh shows the new name and image.
        String prefix = requestCode == REQUEST_ME ? "person_1" : "person_2";
        SPUtil.put(mContext, prefix + "_id", user.get_id());
        SPUtil.put(mContext, prefix + "_n", user.getName());
        SPUtil.put(mContext, prefix + "_i", user.getImage());
    }

    @Override
    protected void savaData() {
    }

    @Override
    public void onClick(View v) {
    }
}
