/*
 * Robolectric tests for starting the app: the data seeded on a first start, the home grids, the
 * splash agreement dialogs, a repeat start, and how a home tile launches its screen.
 * AppRun.startAsNewUser performs the first start, and later starts build SplashActivity directly.
 */
package com.fensazo.wsjtds;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;

import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.ui.activity.main.SplashActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxMomentSetActivity;
import com.fensazo.wsjtds.zt.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Test
    public void firstStartSeedsTheRolesAndLandsOnTheHomeGrids() {
        MainActivity main = AppRun.startAsNewUser();
        // A first start must seed wx roles, zfb roles and bank cards in the database.
        assertFalse(SQLdaoManager.queryAllShopUser().isEmpty());
        assertFalse(SQLdaoManager.queryALlZfbShopUser().isEmpty());
        assertFalse(SQLdaoManager.queryAllBankCardBean().isEmpty());
        GridView chat = main.findViewById(R.id.gv_wx_chat);
        GridView cash = main.findViewById(R.id.gv_wx_cash);
        assertTrue(chat.getAdapter().getCount() > 0);
        // The cash grid only needs an adapter, which may be empty.
        assertTrue(cash.getAdapter() != null);
    }

    @Test
    public void decliningTwiceEndsTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog first = AppRun.latestDialog();
        // Tapping the left button of the first agreement dialog opens a second, different dialog.
        AppRun.tap(first.findViewById(R.id.tv_agreement_left));
        Dialog second = AppRun.latestDialog();
        assertNotSame(first, second);
        // The right button of the second dialog still leaves a dialog on screen. Two more left
        // taps then finish the splash.
        AppRun.tap(second.findViewById(R.id.tv_agreement_right));
        assertTrue(AppRun.latestDialog().isShowing());
        AppRun.tap(AppRun.latestDialog().findViewById(R.id.tv_agreement_left));
        AppRun.tap(AppRun.latestDialog().findViewById(R.id.tv_agreement_left));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSecondStartGoesStraightThroughTheSplash() {
        AppRun.startAsNewUser();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // There is no assertion here. The test passes only if AppRun.follow completes on the
        // second splash.
        AppRun.follow(again);
    }

    @Test
    public void aTileOpensItsScreenWithItsFunId() {
        MainActivity main = AppRun.startAsNewUser();
        GridView chat = main.findViewById(R.id.gv_wx_chat);
        // Stays -1 if no tile has item id 12. If several do, the last match wins.
        int position = -1;
        for (int i = 0; i < chat.getAdapter().getCount(); i++) {
            if (chat.getAdapter().getItemId(i) == 12) {
                position = i;
            }
        }
        AppRun.tapItem(chat, position);
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(WxMomentSetActivity.class.getName(), intent.getComponent().getClassName());
        // The tile's item id reaches the started screen as the long extra fun_id.
        assertEquals(12L, intent.getLongExtra("fun_id", -1));
    }
}
