/*
 * Builds moments feeds through the set screens and the store, then checks the preview list.
 * feedWithProfile comes first in each test, because until a profile role is chosen on the base
 * settings screen the preview button starts nothing. Posts are made in two ways: through the add
 * screen, with likes and a reply handed back as delivered results, or by inserting them straight
 * into SQLdaoManager. The preview's RecyclerView rows are drawn before their views are read.
 */
package com.fensazo.wsjtds;

import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.bean.WxMomentBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxMomentAddActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxMomentBaseSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxMomentBaseSuggestAddActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxMomentSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxMomentSuggestSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxMomentZanSetActivity;
import com.fensazo.wsjtds.ui.activity.wxpreview.WxMomentPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MomentsTest {

    private static WxMomentSetActivity feedWithProfile() {
        WxMomentSetActivity set = AppRun.openFunction(AppRun.startAsNewUser(), 12);
        // The disclaimer is accepted first, so the null check below can only come from the missing
        // profile.
        AppRun.acceptDisclaimer();
        AppRun.tap(set, R.id.bt_previews);
        assertNull(Shadows.shadowOf(set).getNextStartedActivity());
        WxMomentBaseSetActivity base = AppRun.tapAndFollow(set, R.id.ll_setdata);
        AppRun.pickRole(base, R.id.ll_moment_my, 0);
        AppRun.tapTitleRight(base);
        return set;
    }

    @Test
    public void postsArePreviewedNewestFirstWithTheirLikesAndReplies() {
        WxMomentSetActivity set = feedWithProfile();
        WxMomentAddActivity add = AppRun.tapAndFollow(set, R.id.bt_add_dialogue);
        AppRun.pickRole(add, R.id.ll_setdata, 0);
        // Seven lines of text, one more than the six a collapsed post shows, so this post gets the
        // full-text toggle.
        AppRun.type(add, R.id.et_moment_text, "今天天气真好\n一\n二\n三\n四\n五\n六");
        WxMomentZanSetActivity zan = AppRun.tapAndFollow(add, R.id.tv_moment_zan);
        AppRun.type(zan, R.id.et_zan, "小明，李华");
        AppRun.tapTitleRight(zan);
        // deliverResult hands the likes screen's result back to the add screen. Each nested screen
        // below is closed the same way, innermost first.
        AppRun.deliverResult(zan);
        WxMomentSuggestSetActivity suggests = AppRun.tapAndFollow(add, R.id.tv_moment_suggest);
        WxMomentBaseSuggestAddActivity reply = AppRun.tapAndFollow(suggests, R.id.bt_add);
        // rb_include_right turns the comment into a reply, which needs a commenter and a person
        // replied to. Two different roles are picked, and the next assertion checks they differ.
        AppRun.tap(reply, R.id.rb_include_right);
        AppRun.pickRole(reply, R.id.cl_suggestuser, 1);
        AppRun.pickRole(reply, R.id.cl_suggestorder, 2);
        String from = AppRun.text(reply, R.id.tv_suggestuser);
        String to = AppRun.text(reply, R.id.tv_suggestorder);
        assertTrue(!from.isEmpty() && !to.isEmpty() && !from.equals(to));
        AppRun.type(reply, R.id.et_context, "羡慕");
        AppRun.tapTitleRight(reply);
        AppRun.deliverResult(reply);
        AppRun.tapTitleRight(suggests);
        AppRun.deliverResult(suggests);
        AppRun.tapTitleRight(add);

        // Three posts with three pictures each are inserted directly for the second role; each
        // picture entry is a resource id written as a string.
        ShopUserBean author = SQLdaoManager.queryAllShopUser().get(1);
        for (int i = 0; i < 3; i++) {
            SQLdaoManager.insert(new WxMomentBean(null, author.get_id(), "三张图", "2023-05-01 10:00", "",
                    new ArrayList<>(Arrays.asList(String.valueOf(R.mipmap.default_head_1), String.valueOf(R.mipmap.default_head_2),
                            String.valueOf(R.mipmap.default_head_3))), "", new ArrayList<>()));
        }

        WxMomentPreviewActivity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        RecyclerView list = preview.findViewById(R.id.list);
        // RecyclerView creates children only for rows it has laid out, so frames are drawn until
        // all four posts exist.
        AppRun.drawUntil(preview, () -> list.getChildCount() == 4);
        // The three stored posts come first, and the post made through the screens is the last
        // row.
        android.view.View newest = list.getChildAt(0);
        assertEquals("三张图", ((TextView) newest.findViewById(R.id.tv_momenttext)).getText().toString());
        assertEquals(3, ((android.widget.GridView) newest.findViewById(R.id.gv_9image)).getAdapter().getCount());
        assertTrue(preview.findViewById(R.id.tv_textbig).getVisibility() != android.view.View.VISIBLE);
        android.view.View older = list.getChildAt(3);
        ListView comments = older.findViewById(R.id.lv_suggest);
        // tv_textbig is not visible until the list is scrolled to the older post's comments.
        AppRun.onScreen(comments);
        assertTrue(preview.findViewById(R.id.tv_textbig).isShown());
        assertTrue(((TextView) older.findViewById(R.id.tv_zan)).getText().toString().contains("小明，李华"));
        // A reply is shown as the commenter, the reply word, the person replied to, a full-width
        // colon and the text.
        assertEquals(from + "回复" + to + "：羡慕", ((TextView) comments.getChildAt(0)).getText().toString());
        assertEquals("全文", ((TextView) older.findViewById(R.id.tv_moment_textmore)).getText().toString());
        // Collapsed, the text is held to six lines; once the toggle shows the collapse label, its
        // limit is 100.
        assertEquals(6, ((TextView) older.findViewById(R.id.tv_momenttext)).getMaxLines());
        AppRun.tap(older.findViewById(R.id.tv_moment_textmore));
        AppRun.drawUntil(preview, () -> "收起".equals(((TextView) list.getChildAt(3).findViewById(R.id.tv_moment_textmore)).getText().toString()));
        assertEquals(100, ((TextView) list.getChildAt(3).findViewById(R.id.tv_momenttext)).getMaxLines());
    }

    @Test
    public void aDeletedPostLeavesThePreview() {
        WxMomentSetActivity set = feedWithProfile();
        ShopUserBean author = SQLdaoManager.queryAllShopUser().get(0);
        SQLdaoManager.insert(new WxMomentBean(null, author.get_id(), "一", "10:00", "", new ArrayList<>(), "", new ArrayList<>()));
        SQLdaoManager.insert(new WxMomentBean(null, author.get_id(), "二", "11:00", "", new ArrayList<>(), "", new ArrayList<>()));
        // Returning to the set screen makes it list the two inserted posts. The looper is idled so
        // the list has its children before the first row's delete button is tapped.
        AppRun.returnTo(set);
        ListView posts = set.findViewById(R.id.list);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        AppRun.tap(posts.getChildAt(0).findViewById(R.id.iv_item_wxmain_delete));
        WxMomentPreviewActivity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        RecyclerView list = preview.findViewById(R.id.list);
        // Only the post that was not deleted reaches the preview.
        assertEquals(1, list.getAdapter().getItemCount());

        AppRun.returnTo(set);
        // The title bar's right button asks before clearing all posts. dialog_bt_dis closes the
        // question and keeps the remaining post, while dialog_bt_ok empties the list.
        AppRun.tapTitleRight(set);
        android.app.Dialog question = AppRun.latestDialog();
        AppRun.tap(question.findViewById(R.id.dialog_bt_dis));
        assertFalse(question.isShowing());
        assertEquals(1, posts.getAdapter().getCount());
        AppRun.tapTitleRight(set);
        AppRun.tap(AppRun.latestDialog().findViewById(R.id.dialog_bt_ok));
        assertEquals(0, posts.getAdapter().getCount());
    }
}
