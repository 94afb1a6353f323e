/*
 * Drives the chat-script screens end to end under Robolectric on a fixed 360dp by 640dp xhdpi
 * screen. Lines are added or edited through their editor screens, the disclaimer is accepted, and
 * the preview screen is then checked. The preview is read in two ways: its adapter items give the
 * stored mold, text and sender, and its laid-out rows give side, height and text size. Each test
 * starts its own new user from the home screen. addLine is the shared step for any line that needs
 * only one typed field.
 */
package com.fensazo.wsjtds;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fensazo.wsjtds.bean.MsgAloneBean;
import com.fensazo.wsjtds.bean.MsgGroupBean;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.model.GroupInfoModel;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxAloneChatSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxFontSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxGroupChatSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxHongBaoActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxTextActivity;
import com.fensazo.wsjtds.ui.activity.wxpreview.WxAloneChatActivity;
import com.fensazo.wsjtds.ui.activity.wxpreview.WxGroupChatActivity;
import com.fensazo.wsjtds.util.WxFontUtils;
import com.fensazo.wsjtds.zt.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatTest {

    /**
     * Opens the editor the button leads to, types into the given field and confirms with the title
     * bar's right button. The editor finishing is taken as the line being accepted, since a
     * refused line leaves its editor open, as anEmptyTextOrRedPacketAmountIsRefused shows.
     */
    private static void addLine(WxAloneChatSetActivity set, int button, int input, String text) {
        android.app.Activity editor = AppRun.tapAndFollow(set, button);
        AppRun.type(editor, input, text);
        AppRun.tapTitleRight(editor);
        assertTrue(editor.isFinishing());
    }

    /** Where a row's avatar stands: the left or the right half of the list. */
    private static boolean onTheRight(ListView list, int position) {
        // Compares the avatar's x on screen with half the list's width. For a list 720 pixels
        // wide, an avatar starting at pixel 400 counts as right and one starting at pixel 20 as
        // left.
        int[] at = new int[2];
        list.getChildAt(position).findViewById(R.id.iv_userhead).getLocationOnScreen(at);
        return at[0] > list.getWidth() / 2;
    }

    @Test
    public void aScriptIsPreviewedInOrderOnItsSides() {
        MainActivity main = AppRun.startAsNewUser();
        WxAloneChatSetActivity set = AppRun.openFunction(main, 9);
        String friend = AppRun.text(set, R.id.ll_chat_friend_text);
        // Picking another role must change the friend label, which is checked against the text
        // read before the pick.
        AppRun.pickRole(set, R.id.ll_chat_friend, 2);
        AppRun.returnTo(set);
        assertFalse(friend.equals(AppRun.text(set, R.id.ll_chat_friend_text)));
        addLine(set, R.id.bt_add_text, R.id.et_addcontext, "晚上一起吃饭吗");
        // The reply is built by hand rather than with addLine because ll_setdata is tapped before
        // typing. The preview later shows this second line on the other side from the first (rows
        // 0 and 1 below).
        WxTextActivity reply = AppRun.tapAndFollow(set, R.id.bt_add_text);
        AppRun.tap(reply, R.id.ll_setdata);
        AppRun.type(reply, R.id.et_addcontext, "好啊");
        AppRun.tapTitleRight(reply);
        addLine(set, R.id.bt_add_time, R.id.et_time_text, "18:30");
        addLine(set, R.id.bt_add_redbag, R.id.et_rebag_change, "66");
        // A second red packet is added with radioButton set and no amount typed; the preview lists
        // it last, under the received mold.
        WxHongBaoActivity received = AppRun.tapAndFollow(set, R.id.bt_add_redbag);
        AppRun.tap(received, R.id.radioButton);
        AppRun.tapTitleRight(received);
        AppRun.acceptDisclaimer();
        WxAloneChatActivity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        ListView list = preview.findViewById(R.id.listview);
        assertEquals(5, list.getAdapter().getCount());
        // Five items in the order they were added: the two texts, the time, then the sent and the
        // received red packet.
        String[] molds = {"[文本]", "[文本]", "[时间]", "[发红包]", "[收红包]"};
        for (int i = 0; i < molds.length; i++) {
            assertEquals(molds[i], ((MsgAloneBean) list.getAdapter().getItem(i)).getMold());
        }
        assertEquals(1, ((MsgAloneBean) list.getAdapter().getItem(0)).getNum());
        // Row positions are read only after the list has laid out all five children, since
        // getChildAt gives nothing for a row not yet laid out.
        AppRun.waitFor(() -> list.getChildCount() == 5);
        assertTrue(onTheRight(list, 0));
        assertFalse(onTheRight(list, 1));
        // A row must be shorter than a quarter of the list, so a one-line text row is not
        // stretched.
        assertTrue(list.getChildAt(0).getHeight() < list.getHeight() / 4);
        AppRun.tap(preview, R.id.iv_dis);
        assertTrue(preview.isFinishing());
    }

    @Test
    public void editingALineChangesThePreview() {
        MainActivity main = AppRun.startAsNewUser();
        WxAloneChatSetActivity set = AppRun.openFunction(main, 9);
        addLine(set, R.id.bt_add_text, R.id.et_addcontext, "你好");
        AppRun.returnTo(set);
        ListView lines = set.findViewById(R.id.lv_chat_lines);
        // Tapping the stored line reopens the text editor with its text already filled in, which
        // the next assertion checks.
        AppRun.tapItem(lines, 0);
        WxTextActivity editor = AppRun.follow(set);
        assertEquals("你好", ((EditText) editor.findViewById(R.id.et_addcontext)).getText().toString());
        AppRun.type(editor, R.id.et_addcontext, "你好呀");
        AppRun.tapTitleRight(editor);
        AppRun.acceptDisclaimer();
        WxAloneChatActivity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        ListView list = preview.findViewById(R.id.listview);
        // Still one item: saving the reopened editor replaces the line instead of adding a second
        // one.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("你好呀", ((MsgAloneBean) list.getAdapter().getItem(0)).getText());
    }

    @Test
    public void anEmptyTextOrRedPacketAmountIsRefused() {
        MainActivity main = AppRun.startAsNewUser();
        WxAloneChatSetActivity set = AppRun.openFunction(main, 9);
        WxTextActivity editor = AppRun.tapAndFollow(set, R.id.bt_add_text);
        // Confirming with the text left empty keeps the editor open; the red packet screen below
        // behaves the same with no amount typed.
        AppRun.tapTitleRight(editor);
        assertFalse(editor.isFinishing());
        WxHongBaoActivity redPacket = AppRun.tapAndFollow(set, R.id.bt_add_redbag);
        AppRun.tapTitleRight(redPacket);
        assertFalse(redPacket.isFinishing());
    }

    @Test
    public void aGroupLineShowsItsMembersNameWhenNamesAreOn() {
        MainActivity main = AppRun.startAsNewUser();
        WxGroupChatSetActivity set = AppRun.openFunction(main, 11);
        WxTextActivity editor = AppRun.tapAndFollow(set, R.id.bt_add_text);
        AppRun.tap(editor, R.id.ll_setdata);
        // The sender is picked from a dialog listing the group's members. The third entry is
        // tapped, and its name is read back from the editor's tv_name.
        ListView members = AppRun.latestDialog().findViewById(R.id.lv_group_user);
        AppRun.tapItem(members, 2);
        String chosen = AppRun.text(editor, R.id.tv_name);
        AppRun.type(editor, R.id.et_addcontext, "大家好");
        AppRun.tapTitleRight(editor);
        AppRun.acceptDisclaimer();
        WxGroupChatActivity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        ListView list = preview.findViewById(R.id.listview);
        MsgGroupBean line = (MsgGroupBean) list.getAdapter().getItem(0);
        ShopUserBean sender = null;
        // The preview item holds only the sender's id, so the member is looked up in the group
        // list; the last member whose id matches is kept.
        for (ShopUserBean member : GroupInfoModel.getInstance(preview).getShopUserList()) {
            if (member.get_id().equals(line.getUid())) {
                sender = member;
            }
        }
        assertEquals(chosen, sender.getName());
        // getView with no recycled view builds a fresh row, so the name and content can be checked
        // without waiting for the list to lay out.
        android.view.View row = list.getAdapter().getView(0, null, list);
        TextView name = row.findViewById(R.id.tv_username);
        assertEquals(sender.getName(), name.getText().toString());
        assertEquals("大家好", ((TextView) row.findViewById(R.id.tv_chatcontent)).getText().toString());
    }

    @Test
    public void aChosenFontSizeChangesThePreviewText() {
        MainActivity main = AppRun.startAsNewUser();
        WxAloneChatSetActivity set = AppRun.openFunction(main, 9);
        addLine(set, R.id.bt_add_text, R.id.et_addcontext, "字体");
        AppRun.acceptDisclaimer();
        WxAloneChatActivity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        WxFontSetActivity font = AppRun.tapAndFollow(preview, R.id.iv_clear);
        ((android.widget.SeekBar) font.findViewById(R.id.sb_font_size)).setProgress(7);
        // With progress 7 set on the size bar above, confirming must make getWxFont return font8's
        // size.
        AppRun.tapTitleRight(font);
        assertEquals(WxFontUtils.font8().getTextSize(), WxFontUtils.getWxFont(font).getTextSize());
        // A fresh preview is opened from the set screen, so the saved size is applied when its
        // rows are built.
        WxAloneChatActivity again = AppRun.tapAndFollow(set, R.id.bt_previews);
        ListView list = again.findViewById(R.id.listview);
        TextView content = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_chatcontent);
        // The stored size is in scaled pixels, while getTextSize returns pixels, so it is
        // multiplied by scaledDensity. At xhdpi with the default font scale that factor is 2, so a
        // size of 17 would be expected as 34 pixels, with half a pixel allowed.
        float expected = WxFontUtils.font8().getTextSize() * again.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(expected, content.getTextSize(), 0.5);
    }
}
