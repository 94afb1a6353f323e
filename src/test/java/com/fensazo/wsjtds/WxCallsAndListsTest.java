/*
 * Robolectric tests that drive the group voice call, friend request, video waiting and chat list
 * editors the way a user would, then check the previews they open. Each test starts the app as a
 * new user and opens one function by its number through AppRun. It then fills the editor, taps the
 * preview button and follows the activity that button starts. Assertions read the preview's texts
 * and visibility. The friend request test also reads the stored rows through SQLdaoManager to see
 * the saved waiting flag.
 */
package com.fensazo.wsjtds;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.fensazo.wsjtds.bean.NewFriendBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxGroupVoiceChatSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxGroupVoiceUserSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxMainPageItemSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxMainPageSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxNewFriendAddActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxShipinWaitingSetActivity;
import com.fensazo.wsjtds.ui.activity.wxpreview.WxALoneShipinWaitingPreviewActivity;
import com.fensazo.wsjtds.ui.activity.wxpreview.WxGroupCallPreviewActivity;
import com.fensazo.wsjtds.ui.activity.wxpreview.WxMainPagePreviewActivity;
import com.fensazo.wsjtds.ui.activity.wxpreview.WxNewFriendPreviewActivity;
import com.fensazo.wsjtds.zt.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * One fixed screen of 360 by 640 dp at xhdpi, with native graphics, gives each test the same
 * laid-out views for its visibility checks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WxCallsAndListsTest {

    /**
     * Adds one call member: taps the grid's add cell, follows to the member editor, picks the
     * given state radio button, saves with the title's right action and comes back to the call
     * editor.
     */
    private static void addCallMember(WxGroupVoiceChatSetActivity set, int state) {
        GridView grid = set.findViewById(R.id.gv_groupvoice);
        // The add cell sits last, so its index is the count minus one; with two members already
        // in, the count is 3 and the tap goes to cell 2.
        int add = grid.getAdapter().getCount() - 1;
        AppRun.tapItem(grid, add);
        WxGroupVoiceUserSetActivity member = AppRun.follow(set);
        AppRun.tap(member, state);
        AppRun.tapTitleRight(member);
        AppRun.returnTo(set);
    }

    @Test
    public void aCallOfThreePreviewsThreeTilesAndItsTime() {
        WxGroupVoiceChatSetActivity set = AppRun.openFunction(AppRun.startAsNewUser(), 13);
        AppRun.acceptDisclaimer();
        addCallMember(set, R.id.rb_groupvoice_normal);
        AppRun.tap(set, R.id.bt_previews);
        // With only one member, the preview button starts no activity.
        assertNull(Shadows.shadowOf(set).getNextStartedActivity());
        addCallMember(set, R.id.rb_groupvoice_chating);
        addCallMember(set, R.id.rb_groupvoice_conectting);
        ((android.widget.SeekBar) set.findViewById(R.id.sb_include_sekbar)).setProgress(125);
        WxGroupCallPreviewActivity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        assertEquals("02:05", ((TextView) preview.findViewById(R.id.tv_call_time)).getText().toString());
        // With three members, rl_groupcall_2 shows and rl_groupcall_3 stays gone.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.rl_groupcall_2).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.rl_groupcall_3).getVisibility());

        AppRun.returnTo(set);
        GridView grid = set.findViewById(R.id.gv_groupvoice);
        AppRun.tapItem(grid, 0);
        android.app.Dialog member = AppRun.latestDialog();
        AppRun.tap(member.findViewById(R.id.ll_group_removeuser));
        assertFalse(member.isShowing());
        // Three members plus the add cell made four cells, so one removal leaves 3 and closes the
        // member's dialog.
        assertEquals(3, grid.getAdapter().getCount());
        AppRun.tapItem(grid, 0);
        AppRun.tap(AppRun.latestDialog().findViewById(R.id.ll_group_removeuser));
        assertEquals(2, grid.getAdapter().getCount());
        AppRun.tapItem(grid, 0);
        // Editing, unlike removing, leaves the grid as it is and opens the member editor, which
        // must show the name of the first cell.
        AppRun.tap(AppRun.latestDialog().findViewById(R.id.ll_group_edituser));
        assertFalse(AppRun.latestDialog().isShowing());
        WxGroupVoiceUserSetActivity edit = AppRun.follow(set);
        assertEquals(((TextView) grid.getChildAt(0).findViewById(R.id.group_g_tv)).getText().toString(), AppRun.text(edit, R.id.tv_include_name));
    }

    @Test
    public void aFriendRequestAddedThenAcceptedShowsSo() {
        WxNewFriendPreviewActivity list = AppRun.openFunction(AppRun.startAsNewUser(), 14);
        WxNewFriendAddActivity add = AppRun.tapAndFollow(list, R.id.tv_wx_title_righttext);
        AppRun.pickRole(add, R.id.ll_setdata, 1);
        AppRun.tapTitleRight(add);
        // Saving the new request stores it with its waiting flag set.
        NewFriendBean request = SQLdaoManager.queryAllNewFriendBean().get(0);
        assertTrue(request.getIs_wait());
        AppRun.returnTo(list);
        ListView rows = list.findViewById(R.id.list);
        // While the request waits, its row's button4 must be on screen.
        AppRun.onScreen(rows.getChildAt(0).findViewById(R.id.button4));
        AppRun.tapItem(rows, 0);
        WxNewFriendAddActivity edit = AppRun.follow(list);
        // Choosing the right-hand radio button and saving clears the stored waiting flag.
        AppRun.tap(edit, R.id.rb_include_right);
        AppRun.tapTitleRight(edit);
        assertFalse(SQLdaoManager.queryAllNewFriendBean().get(0).getIs_wait());
        AppRun.returnTo(list);
        View row = rows.getChildAt(0);
        AppRun.shows(list, R.id.textView30);
        // After acceptance the row shows textView30 in place of button4 and keeps the requester's
        // name.
        assertFalse(row.findViewById(R.id.button4).isShown());
        assertEquals(request.getUser().getName(), ((TextView) row.findViewById(R.id.textView23)).getText().toString());
    }

    @Test
    public void theWaitingScreenShowsTheChosenRole() {
        WxShipinWaitingSetActivity set = AppRun.openFunction(AppRun.startAsNewUser(), 15);
        AppRun.acceptDisclaimer();
        AppRun.pickRole(set, R.id.ll_waiting_person, 0);
        WxALoneShipinWaitingPreviewActivity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        String name = ((TextView) set.findViewById(R.id.ll_waiting_person_text)).getText().toString();
        // The picked role must have filled the name, so the equality below compares a real name
        // rather than two empty texts.
        assertFalse(name.isEmpty());
        assertEquals(name, ((TextView) preview.findViewById(R.id.tv_username)).getText().toString());
    }

    @Test
    public void aChatListRowPreviewsWithItsUnreadCount() {
        MainActivity main = AppRun.startAsNewUser();
        WxMainPageSetActivity set = AppRun.openFunction(main, 16);
        AppRun.acceptDisclaimer();
        WxMainPageItemSetActivity row = AppRun.tapAndFollow(set, R.id.bt_main_add);
        AppRun.pickRole(row, R.id.ll_item_person, 0);
        AppRun.type(row, R.id.et_item_text, "在吗");
        AppRun.type(row, R.id.et_item_unread, "3");
        AppRun.tapTitleRight(row);
        AppRun.type(set, R.id.et_main_unread, "5");
        AppRun.returnTo(set);
        WxMainPagePreviewActivity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        assertEquals("(5)", ((TextView) preview.findViewById(R.id.tv_msgnum)).getText().toString());
        ListView list = preview.findViewById(R.id.lv_datas);
        // Calling getView with no old view builds the first row fresh, without needing the list to
        // be laid out.
        View view = list.getAdapter().getView(0, null, list);
        assertEquals("在吗", ((TextView) view.findViewById(R.id.tv_row_text)).getText().toString());
        assertEquals("3", ((TextView) view.findViewById(R.id.tv_row_unread)).getText().toString());
    }
}
