/*
 * Robolectric tests that open each payment-screen editor through the AppRun helpers, fill in its
 * fields, press preview and check the text the preview activity renders. Each test starts from a
 * fresh user who has accepted the disclaimer, then opens one editor by its function id. The
 * preview activity is obtained by following the activity started from the editor's preview button.
 */
package com.fensazo.wsjtds;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.fensazo.wsjtds.ui.activity.qqactivity.QQCountSetActivity;
import com.fensazo.wsjtds.ui.activity.qqactivity.QQMakeCashSetActivity;
import com.fensazo.wsjtds.ui.activity.qqactivity.QQRedBagSetActivity;
import com.fensazo.wsjtds.ui.activity.qqactivity.QQTransferSetActivity;
import com.fensazo.wsjtds.ui.activity.qqpreview.QQMakeCashDealWithPreviewActivity;
import com.fensazo.wsjtds.ui.activity.qqpreview.QQRedBagPreviewActivity;
import com.fensazo.wsjtds.ui.activity.qqpreview.QQTransferPreviewActivity;
import com.fensazo.wsjtds.zt.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The native graphics mode and fixed screen qualifier give the layout a real size to measure
 * against, so picture picking and the view checks run on a consistent screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QQTest {

    /**
     * The generic return type is inferred from the variable each test assigns to, so an id that
     * opens a different activity fails with a ClassCastException at the call site.
     */
    private static <T extends android.app.Activity> T open(long funId) {
        MainActivity main = AppRun.startAsNewUser();
        // Keeps the order: fresh start, then disclaimer accepted, and only then the function
        // opened.
        AppRun.acceptDisclaimer();
        return AppRun.openFunction(main, funId);
    }

    @Test
    public void aBalanceNeedsAPictureAndIsPreviewedOnIt() {
        QQCountSetActivity set = open(31);
        AppRun.type(set, R.id.et_qqcount_yue, "1234.5");
        AppRun.tap(set, R.id.bt_previews);
        // Previewing before a picture is chosen must start nothing.
        assertNull(Shadows.shadowOf(set).getNextStartedActivity());
        // The picked picture is 360 by 640, matching the configured screen width and height.
        AppRun.pickPicture(set, R.id.ll_setdata, 360, 640);
        AppRun.type(set, R.id.et_qqcount_qcoin, "20");
        Activity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        // The balance is shown with two decimals, so 1234.5 becomes 1234.50.
        assertEquals("1234.50", AppRun.text(preview, R.id.tv_countcharge));
        assertEquals("20", AppRun.text(preview, R.id.tv_qqcoincharge));
        AppRun.onScreen(preview.findViewById(R.id.tv_countcharge));
    }

    @Test
    public void aTransferPreviewsItsAmountAndTheOthersName() {
        QQTransferSetActivity set = open(32);
        AppRun.type(set, R.id.et_transfer_name, "小王");
        AppRun.type(set, R.id.et_transfer_charge, "88.5");
        AppRun.tap(set, R.id.rg_transfer_state_right);
        QQTransferPreviewActivity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        // The amount is padded to two decimals, 88.5 shown as 88.50, and the tip embeds the typed
        // name.
        assertEquals("88.50", ((TextView) preview.findViewById(R.id.tv_transfercharger)).getText().toString());
        assertEquals("已转入 小王 的余额", ((TextView) preview.findViewById(R.id.tv_charge_tip)).getText().toString());
        AppRun.tap(preview, R.id.ll_qq_title_back);
        assertTrue(preview.isFinishing());
    }

    @Test
    public void aWithdrawalShowsItsDealNumberAndExpectedTimeFromItsTime() {
        QQMakeCashSetActivity set = open(33);
        AppRun.type(set, R.id.et_makecash_charge, "200");
        AppRun.type(set, R.id.et_makecash_card, "招商银行(8821)");
        AppRun.type(set, R.id.et_makecash_time, "2023-05-06 14:20:00");
        QQMakeCashDealWithPreviewActivity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        // From the typed time the preview derives 23:59 of the following day.
        assertEquals("05-07 23:59", ((TextView) preview.findViewById(R.id.tv_time3)).getText().toString());
        assertEquals("05-06 14:20", ((TextView) preview.findViewById(R.id.tv_time1)).getText().toString());
        // The deal number starts with a fixed four-digit prefix followed by the typed time's year,
        // month, day, hour and minute digits.
        assertTrue(((TextView) preview.findViewById(R.id.tv_dealnum)).getText().toString().startsWith("1000202305061420"));
        assertEquals("200.00元", ((TextView) preview.findViewById(R.id.tv_charge1)).getText().toString());
        AppRun.shows(preview, R.id.tv_charge1, R.id.tv_time1, R.id.tv_time2, R.id.tv_time3, R.id.tv_charge2, R.id.tv_bankcardinfo, R.id.tv_dealnum);
        AppRun.tap(preview, R.id.tv_finsh);
        assertTrue(preview.isFinishing());
    }

    @Test
    public void aRedPacketShowsItsSenderWishAndAmount() {
        QQRedBagSetActivity set = open(34);
        AppRun.pickRole(set, R.id.ll_redbag_sender, 0);
        AppRun.type(set, R.id.et_redbag_charge, "6.66");
        QQRedBagPreviewActivity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        // Reads the sender name from the editor after picking the first role, so the test does not
        // hard-code it.
        String sender = ((TextView) set.findViewById(R.id.ll_redbag_sender_text)).getText().toString();
        assertEquals(sender + "的红包", ((TextView) preview.findViewById(R.id.tv_qqredbag_whoredbag)).getText().toString());
        assertEquals("6.66", ((TextView) preview.findViewById(R.id.tv_qqredbag_charge)).getText().toString());
        // No wish was typed, so this is the text the preview falls back to.
        assertEquals("恭喜发财，大吉大利", ((TextView) preview.findViewById(R.id.tv_qqredbag_pre_wishtext)).getText().toString());
    }
}
