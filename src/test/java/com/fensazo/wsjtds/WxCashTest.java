/*
 * Robolectric tests of the payment editors: red packet, transfer, change balance and its list,
 * withdrawal, merchant payment, payment notices and the monthly bill list. Each test goes through
 * open(), which starts the app as a new user, accepts the disclaimer and opens the editor by its
 * function number. The test then types or picks values, taps preview and checks the formatted
 * amounts, texts and grouping the preview shows. Several previews are also closed with their back
 * or finish control to check that they finish.
 */
package com.fensazo.wsjtds;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fensazo.wsjtds.bean.WxPaylistAdapterBean;
import com.fensazo.wsjtds.ui.activity.wxpreview.WxAloneRedBagPreviewActivity;
import com.fensazo.wsjtds.ui.activity.wxpreview.WxChangeListPreviewActivity;
import com.fensazo.wsjtds.ui.activity.wxpreview.WxChangePreviewActivity;
import com.fensazo.wsjtds.ui.activity.wxpreview.WxMakeCashPreviewActivity;
import com.fensazo.wsjtds.ui.activity.wxpreview.WxPaySuccessPreviewActivity;
import com.fensazo.wsjtds.ui.activity.wxpreview.WxTransferPreviewActivity;
import com.fensazo.wsjtds.zt.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static com.fensazo.wsjtds.AppRun.text;
import static com.fensazo.wsjtds.AppRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WxCashTest {

    /**
     * Accepts the disclaimer on the main screen before the function is opened; the returned type
     * is whatever activity the caller's variable expects.
     */
    private static <T extends Activity> T open(long funId) {
        MainActivity main = AppRun.startAsNewUser();
        AppRun.acceptDisclaimer();
        return AppRun.openFunction(main, funId);
    }

    @Test
    public void aRedPacketShowsItsSenderWishAndAmount() {
        Activity set = open(18);
        AppRun.pickRole(set, R.id.ll_redbag_sender, 0);
        AppRun.pickRole(set, R.id.ll_redbag_geter, 1);
        type(set, R.id.et_redbag_charge, "52");
        WxAloneRedBagPreviewActivity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        // No wish was typed, so the preview shows the default wish text, and the amount 52 comes
        // out with two decimals as 52.00.
        assertEquals("恭喜发财，大吉大利", text(preview, R.id.tv_wishtext));
        assertTrue(text(preview, R.id.tv_allcharge).contains("52.00"));
        AppRun.shows(preview, R.id.tv_name, R.id.tv_wishtext, R.id.tv_allcharge, R.id.tv_getname, R.id.tv_gettime, R.id.tv_getcharge);
        AppRun.tap(preview, R.id.iv_back);
        assertTrue(preview.isFinishing());
    }

    @Test
    public void aTransferShowsWhoGotItTheAmountAndTheTimes() {
        Activity set = open(19);
        AppRun.pickRole(set, R.id.ll_transfer_person, 0);
        type(set, R.id.et_transfer_charge, "100");
        type(set, R.id.et_transfer_sendtime, "2023-05-01 10:00:00");
        WxTransferPreviewActivity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        // The preview names the picked person with 已收款 appended.
        assertEquals(text(set, R.id.ll_transfer_person_text) + "已收款", text(preview, R.id.tv_whohasget));
        assertEquals("¥100.00", text(preview, R.id.tv_charge));
        // The send time is shown exactly as typed, after the 转账时间： label.
        assertEquals("转账时间：2023-05-01 10:00:00", text(preview, R.id.tv_sendtime));
        AppRun.tap(preview, R.id.iv_wx_titile_left);
        assertTrue(preview.isFinishing());
    }

    @Test
    public void theChangeBalanceOpensItsList() {
        Activity set = open(20);
        // With no balance typed, the preview button starts nothing.
        AppRun.tap(set, R.id.bt_previews);
        assertNull(Shadows.shadowOf(set).getNextStartedActivity());
        type(set, R.id.et_change_balance, "12345.6");
        WxChangePreviewActivity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        // 12345.6 is shown with a thousands separator and two decimals: ¥12,345.60.
        assertEquals("¥12,345.60", text(preview, R.id.tv_true_charge));
        AppRun.tapAndFollow(preview, R.id.tv_mingxi);
    }

    @Test
    public void theChangeListShowsItsRows() {
        Activity set = open(21);
        type(set, R.id.et_item_title, "发红包");
        type(set, R.id.et_item_time, "2023-05-01 10:00");
        type(set, R.id.et_item_charge, "8");
        type(set, R.id.et_item_balance, "92");
        // The right-hand state makes the row an expense, so 8 is shown as -8.00 and the balance as
        // 余额 92.00.
        AppRun.tap(set, R.id.rg_item_state_right);
        AppRun.tap(set, R.id.bt_item_add);
        WxChangeListPreviewActivity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        ListView list = preview.findViewById(R.id.lv_preview);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("发红包", ((TextView) row.findViewById(R.id.tv_item_wxmian_text1)).getText().toString());
        assertEquals("-8.00", ((TextView) row.findViewById(R.id.tv_paycharge)).getText().toString());
        assertEquals("余额 92.00", ((TextView) row.findViewById(R.id.tv_balance)).getText().toString());
    }

    @Test
    public void theWithdrawalFeeIsATenthOfAPercentWithItsMinimum() {
        Activity set = open(22);
        type(set, R.id.et_makecash_charge, "5000");
        type(set, R.id.et_makecash_card, "招商银行(8821)");
        WxMakeCashPreviewActivity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        // The fee is a thousandth of the amount: 5000 gives 5.00, while 50 would give 0.05 and is
        // raised to the 0.10 minimum checked below.
        assertEquals("¥5.00", text(preview, R.id.tv_little_charge));
        assertEquals("招商银行(8821)", text(preview, R.id.tv_cardinfo));
        // The editor is still open behind the first preview, so a new amount and a second tap on
        // preview give a second preview.
        type(set, R.id.et_makecash_charge, "50");
        WxMakeCashPreviewActivity small = AppRun.tapAndFollow(set, R.id.bt_previews);
        assertEquals("¥0.10", text(small, R.id.tv_little_charge));
        AppRun.tap(small, R.id.tv_finish);
        assertTrue(small.isFinishing());
    }

    @Test
    public void aMerchantPaymentShowsItsAmountAndName() {
        Activity set = open(23);
        type(set, R.id.et_pay_charge, "19.9");
        type(set, R.id.et_pay_name, "便利店");
        WxPaySuccessPreviewActivity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        // 19.9 is padded to two decimals behind the ¥ sign.
        assertEquals("¥19.90", text(preview, R.id.tv_charge));
        assertEquals("便利店", text(preview, R.id.tv_waitwho));
    }

    @Test
    public void aPaymentNoticeShowsItsCard() {
        Activity set = open(24);
        type(set, R.id.et_item_charge, "300");
        type(set, R.id.et_item_time, "2023-05-01 10:00");
        type(set, R.id.et_item_b, "招商银行(8821)");
        AppRun.tap(set, R.id.bt_item_add);
        Activity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        ListView list = preview.findViewById(R.id.lv_preview);
        View card = list.getAdapter().getView(0, null, list);
        // Notice cards put a space between ¥ and the amount, unlike the other previews here.
        assertEquals("¥ 300.00", ((TextView) card.findViewById(R.id.tv_charge)).getText().toString());
        assertEquals("招商银行(8821)", ((TextView) card.findViewById(R.id.tv_info_text_0)).getText().toString());
    }

    /** A reused card shows its own kind's amount font, not the one of the kind drawn in it before. */
    @Test
    public void aReusedNoticeCardKeepsItsOwnFont() {
        Activity set = open(24);
        type(set, R.id.et_item_charge, "300");
        // Each pass taps the notice type selector once, and the adds come after two taps and after
        // four taps, so the list gets two items of different kinds, both with amount 300.
        for (int kind = 0; kind < 5; kind++) {
            if (kind == 2 || kind == 4) {
                AppRun.tap(set, R.id.bt_item_add);
            }
            AppRun.tap(set, R.id.ll_notice_type);
        }
        Activity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        ListView list = preview.findViewById(R.id.lv_preview);
        View kind37 = list.getAdapter().getView(0, null, list);
        View kind39 = list.getAdapter().getView(1, null, list);
        // The two kinds start with different amount fonts, so the check after reuse can tell them
        // apart.
        assertTrue(((TextView) kind37.findViewById(R.id.tv_charge)).getTypeface() != ((TextView) kind39.findViewById(R.id.tv_charge)).getTypeface());
        // Rebinding the first item's view as item 1 must switch its font to item 1's.
        list.getAdapter().getView(1, kind37, list);
        assertEquals(((TextView) kind39.findViewById(R.id.tv_charge)).getTypeface(), ((TextView) kind37.findViewById(R.id.tv_charge)).getTypeface());
    }

    @Test
    public void theBillListIsGroupedByMonthWithItsTotals() {
        Activity set = open(25);
        // Two May rows and one April row; the fourth field picks the income or the expense state.
        String[][] rows = {{"工资", "2023-05-10 09:00", "5000", "in"}, {"超市", "2023-05-12 18:00", "120.5", "out"},
                {"房租", "2023-04-01 09:00", "2000", "out"}};
        for (String[] row : rows) {
            type(set, R.id.et_item_title, row[0]);
            type(set, R.id.et_item_time, row[1]);
            type(set, R.id.et_item_charge, row[2]);
            AppRun.tap(set.findViewById("in".equals(row[3]) ? R.id.rg_item_state_left : R.id.rg_item_state_right));
            AppRun.tap(set, R.id.bt_item_add);
        }
        Activity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        ListView list = preview.findViewById(R.id.lv_preview);
        // The three rows fall into two month groups.
        assertEquals(2, list.getAdapter().getCount());
        // May, the later month, comes first: its income total is 5000 and its expense total 120.5,
        // and April's single expense is 2000.
        WxPaylistAdapterBean may = (WxPaylistAdapterBean) list.getAdapter().getItem(0);
        assertEquals("2023年5月", may.get_time());
        assertEquals(5000f, may.get_add(), 0.001);
        assertEquals(120.5f, may.get_rdu(), 0.001);
        assertEquals(2000f, ((WxPaylistAdapterBean) list.getAdapter().getItem(1)).get_rdu(), 0.001);
    }
}
