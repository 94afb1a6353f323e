package com.fensazo.wsjtds;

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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QQTest {

    private static <T extends android.app.Activity> T open(long funId) {
        MainActivity main = AppRun.startAsNewUser();
        AppRun.acceptDisclaimer();
        return AppRun.openFunction(main, funId);
    }

    @Test
    public void aBalanceLeftEmptyIsRefused() {
        QQCountSetActivity set = open(31);
        set.findViewById(R.id.bt_previews).performClick();
        assertNull(Shadows.shadowOf(set).getNextStartedActivity());
    }

    @Test
    public void aTransferPreviewsItsAmountAndTheOthersName() {
        QQTransferSetActivity set = open(32);
        ((EditText) set.findViewById(R.id.et_transfer_name)).setText("小王");
        ((EditText) set.findViewById(R.id.et_transfer_charge)).setText("88.5");
        set.findViewById(R.id.rg_transfer_state_right).performClick();
        QQTransferPreviewActivity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        assertEquals("88.50", ((TextView) preview.findViewById(R.id.tv_transfercharger)).getText().toString());
        assertEquals("已转入 小王 的余额", ((TextView) preview.findViewById(R.id.tv_charge_tip)).getText().toString());
    }

    @Test
    public void aWithdrawalShowsItsDealNumberAndExpectedTimeFromItsTime() {
        QQMakeCashSetActivity set = open(33);
        ((EditText) set.findViewById(R.id.et_makecash_charge)).setText("200");
        ((EditText) set.findViewById(R.id.et_makecash_card)).setText("招商银行(8821)");
        ((EditText) set.findViewById(R.id.et_makecash_time)).setText("2023-05-06 14:20:00");
        QQMakeCashDealWithPreviewActivity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        assertEquals("05-07 23:59", ((TextView) preview.findViewById(R.id.tv_time3)).getText().toString());
        assertEquals("05-06 14:20", ((TextView) preview.findViewById(R.id.tv_time1)).getText().toString());
        assertTrue(((TextView) preview.findViewById(R.id.tv_dealnum)).getText().toString().startsWith("1000202305061420"));
        assertEquals("200.00元", ((TextView) preview.findViewById(R.id.tv_charge1)).getText().toString());
    }

    @Test
    public void aRedPacketShowsItsSenderWishAndAmount() {
        QQRedBagSetActivity set = open(34);
        AppRun.pickRole(set, R.id.ll_redbag_sender, 0);
        ((EditText) set.findViewById(R.id.et_redbag_charge)).setText("6.66");
        QQRedBagPreviewActivity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        String sender = ((TextView) set.findViewById(R.id.ll_redbag_sender_text)).getText().toString();
        assertEquals(sender + "的红包", ((TextView) preview.findViewById(R.id.tv_qqredbag_whoredbag)).getText().toString());
        assertEquals("6.66", ((TextView) preview.findViewById(R.id.tv_qqredbag_charge)).getText().toString());
        assertEquals("恭喜发财，大吉大利", ((TextView) preview.findViewById(R.id.tv_qqredbag_pre_wishtext)).getText().toString());
    }
}
