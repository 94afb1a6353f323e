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
import com.fensazo.wsjtds.ui.activity.wxactivity.WxTimeActivity;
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

    private static void addLine(WxAloneChatSetActivity set, int button, int input, String text) {
        android.app.Activity editor = AppRun.tapAndFollow(set, button);
        AppRun.type(editor, input, text);
        AppRun.tapTitleRight(editor);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aScriptIsPreviewedInOrderOnItsSides() {
        MainActivity main = AppRun.startAsNewUser();
        WxAloneChatSetActivity set = AppRun.openFunction(main, 9);
        addLine(set, R.id.bt_add_text, R.id.et_addcontext, "晚上一起吃饭吗");
        addLine(set, R.id.bt_add_time, R.id.et_time_text, "18:30");
        addLine(set, R.id.bt_add_redbag, R.id.et_rebag_change, "66");
        AppRun.acceptDisclaimer();
        WxAloneChatActivity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        ListView list = preview.findViewById(R.id.listview);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("[文本]", ((MsgAloneBean) list.getAdapter().getItem(0)).getMold());
        assertEquals("[时间]", ((MsgAloneBean) list.getAdapter().getItem(1)).getMold());
        assertEquals("[发红包]", ((MsgAloneBean) list.getAdapter().getItem(2)).getMold());
        assertEquals(1, ((MsgAloneBean) list.getAdapter().getItem(0)).getNum());
    }

    @Test
    public void editingALineChangesThePreview() {
        MainActivity main = AppRun.startAsNewUser();
        WxAloneChatSetActivity set = AppRun.openFunction(main, 9);
        addLine(set, R.id.bt_add_text, R.id.et_addcontext, "你好");
        AppRun.returnTo(set);
        ListView lines = set.findViewById(R.id.lv_chat_lines);
        AppRun.tapItem(lines, 0);
        WxTextActivity editor = AppRun.follow(set);
        assertEquals("你好", ((EditText) editor.findViewById(R.id.et_addcontext)).getText().toString());
        AppRun.type(editor, R.id.et_addcontext, "你好呀");
        AppRun.tapTitleRight(editor);
        AppRun.acceptDisclaimer();
        WxAloneChatActivity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        ListView list = preview.findViewById(R.id.listview);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("你好呀", ((MsgAloneBean) list.getAdapter().getItem(0)).getText());
    }

    @Test
    public void anEmptyTextLineIsRefused() {
        MainActivity main = AppRun.startAsNewUser();
        WxAloneChatSetActivity set = AppRun.openFunction(main, 9);
        WxTextActivity editor = AppRun.tapAndFollow(set, R.id.bt_add_text);
        AppRun.tapTitleRight(editor);
        assertFalse(editor.isFinishing());
    }

    @Test
    public void aGroupLineShowsItsMembersNameWhenNamesAreOn() {
        MainActivity main = AppRun.startAsNewUser();
        WxGroupChatSetActivity set = AppRun.openFunction(main, 11);
        WxTextActivity editor = AppRun.tapAndFollow(set, R.id.bt_add_text);
        AppRun.type(editor, R.id.et_addcontext, "大家好");
        AppRun.tapTitleRight(editor);
        AppRun.acceptDisclaimer();
        WxGroupChatActivity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        ListView list = preview.findViewById(R.id.listview);
        MsgGroupBean line = (MsgGroupBean) list.getAdapter().getItem(0);
        ShopUserBean sender = null;
        for (ShopUserBean member : GroupInfoModel.getInstance(preview).getShopUserList()) {
            if (member.get_id().equals(line.getUid())) {
                sender = member;
            }
        }
        android.view.View row = list.getAdapter().getView(0, null, list);
        TextView name = row.findViewById(R.id.tv_username);
        if (sender != null && !sender.get_id().equals(GroupInfoModel.getInstance(preview).getShopUserList().get(0).get_id())) {
            assertEquals(sender.getName(), name.getText().toString());
        }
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
        AppRun.tapTitleRight(font);
        assertEquals(WxFontUtils.font8().getTextSize(), WxFontUtils.getWxFont(font).getTextSize());
        WxAloneChatActivity again = AppRun.tapAndFollow(set, R.id.bt_previews);
        ListView list = again.findViewById(R.id.listview);
        TextView content = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_chatcontent);
        float expected = WxFontUtils.font8().getTextSize() * again.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(expected, content.getTextSize(), 0.5);
    }
}
