/*
 * Robolectric tests for the screens reached from the home screen's settings and membership
 * entries, plus the older home screen and the code login screen. Most tests start through
 * AppRun.startAsNewUser and move between screens with AppRun's tap helpers. They check which
 * screen opens, the toasts and dialogs shown, and the DataSaveUtils VIP flag.
 */
package com.fensazo.wsjtds;

import android.app.Activity;

import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.fensazo.wsjtds.add.activity.AddSettingActivity;
import com.fensazo.wsjtds.ui.activity.other.BrowserActivity;
import com.fensazo.wsjtds.ui.activity.other.VipActivity;
import com.fensazo.wsjtds.zt.ActivationCodeActivity;
import com.fensazo.wsjtds.ui.activity.main.AboutActivity;
import com.fensazo.wsjtds.zt.CodeLoginActivity;
import com.fensazo.wsjtds.zt.CouponListActivity;
import com.fensazo.wsjtds.zt.EnterActivationCodeActivity;
import com.fensazo.wsjtds.zt.InviteCodeActivity;
import com.fensazo.wsjtds.zt.MainActivity;
import com.fensazo.wsjtds.zt.MainActiviy;
import com.fensazo.wsjtds.zt.MyActivationCodeActivity;
import com.fensazo.wsjtds.zt.PromotionCodeActivity;
import com.fensazo.wsjtds.zt.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.fensazo.wsjtds.AppRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsTest {

    /**
     * Opens the settings screen from the home screen, going through AppRun.startAsNewUser again on
     * each call.
     */
    private static SettingActivity settings() {
        return AppRun.tapAndFollow(AppRun.startAsNewUser(), R.id.gerenxhongxing);
    }

    @Test
    public void eachSettingsRowOpensItsScreen() {
        SettingActivity settings = settings();
        // Each row pairs a view id with the screen class its tap must start. Two rows are expected
        // to open the browser screen.
        Object[][] rows = {{R.id.ll_discount_coupon, CouponListActivity.class}, {R.id.ll_enter_invitation_code, InviteCodeActivity.class},
                {R.id.ll_my_invitation_code, PromotionCodeActivity.class}, {R.id.ll_purchase_activation_code, ActivationCodeActivity.class},
                {R.id.ll_my_activation_code, MyActivationCodeActivity.class}, {R.id.ll_enter_activation_code, EnterActivationCodeActivity.class},
                {R.id.ll_system_settings, AddSettingActivity.class}, {R.id.ll_fenxiang, BrowserActivity.class}, {R.id.ll_logout, BrowserActivity.class}};
        for (Object[] row : rows) {
            // All rows are tapped on the same settings screen, which stays open between taps.
            Activity screen = AppRun.tapAndFollow(settings, (Integer) row[0]);
            assertEquals(row[1], screen.getClass());
        }
        // After all rows, the close icon must finish the settings screen.
        AppRun.tap(settings, R.id.iv_dis);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void membershipOpensOnTheBuiltInDataAndStaysUnpaid() {
        MainActivity main = AppRun.startAsNewUser();
        VipActivity vip = AppRun.tapAndFollow(main, R.id.huiyuanzhongxin);
        // With the built-in data, the wx payment choice is hidden. The zfb choice answers with a
        // toast that no package can be bought, and the user stays non-VIP.
        assertEquals(android.view.View.GONE, vip.findViewById(R.id.wx_zhifu_xuanzhe).getVisibility());
        AppRun.tap(vip, R.id.zfb_zhifu);
        assertEquals("暂无可购买的会员套餐", AppRun.latestToast());
        assertFalse(DataSaveUtils.getInstance().isVip());
    }

    @Test
    public void anActivationCodeIsCheckedThenRefusedByTheServer() {
        Activity enter = AppRun.tapAndFollow(settings(), R.id.ll_enter_activation_code);
        // With the field empty, the activate button is refused with a toast.
        AppRun.tap(enter, R.id.eac_activate_member);
        assertEquals("请先输入激活码", ShadowToast.getTextOfLatestToast());
        // Runs the main looper's queued work before the second attempt.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        type(enter, R.id.eac_activation_code_et, "ABCD-1234");
        AppRun.tap(enter, R.id.eac_activate_member);
        // A typed code gets past the empty check. The test waits for the failure toast and checks
        // that the user did not become VIP.
        AppRun.waitFor(() -> "激活会员失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(DataSaveUtils.getInstance().isVip());
    }

    @Test
    public void aWithdrawalOverTheBalanceIsRefused() {
        // The stored promotion data sets money 80, amount 200 and min_pay 10. A request of 100 is
        // refused while 50 opens a dialog. This fits money as the ceiling: 100 is under amount
        // 200, and 50 lies between 10 and 80.
        SpUtils.getInstance().putString("Promotion_Code", "{\"money\":80,\"amount\":200,\"min_pay\":10,\"rkey\":\"K9\"}");
        Activity promotion = AppRun.tapAndFollow(settings(), R.id.ll_my_invitation_code);
        Activity form = AppRun.tapAndFollow(promotion, R.id.tv_withdraw_immediately);
        type(form, R.id.et_account_number, "13800001111");
        type(form, R.id.et_name, "张三");
        type(form, R.id.et_withdrawal_amount, "100");
        AppRun.tap(form, R.id.tv_withdraw_immediately);
        assertEquals("提现金额不足", ShadowToast.getTextOfLatestToast());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Shown dialogs are counted first, so the accepted request is proven by exactly one new
        // dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        type(form, R.id.et_withdrawal_amount, "50");
        AppRun.tap(form, R.id.tv_withdraw_immediately);
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
    }

    /** The older home screen, still in the build: its title icon opens the side menu, whose rows open their screens. */
    @Test
    public void theOlderHomeOpensItsSideMenu() {
        AppRun.startAsNewUser();
        // The older home screen is built directly after a new-user start, not reached by
        // navigation.
        MainActiviy home = Robolectric.buildActivity(MainActiviy.class).setup().get();
        AppRun.tap(home, R.id.iv_title_right);
        androidx.drawerlayout.widget.DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // The drawer opens with an animation, so frames are drawn until it reports open at the END
        // edge.
        AppRun.drawUntil(home, () -> drawer.isDrawerOpen(androidx.core.view.GravityCompat.END));
        assertEquals(AboutActivity.class, AppRun.tapAndFollow(home, R.id.ll_set_about).getClass());
    }

    @Test
    public void theCodeLoginScreenChecksTheNumberBeforeAskingForACode() {
        // Five digits fail the phone-number check, so tapping the code button only shows a toast.
        Activity login = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        assertEquals("登录", AppRun.text(login, R.id.title));
        AppRun.type(login, R.id.et_tel, "12345");
        AppRun.tap(login, R.id.tv_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
    }
}
