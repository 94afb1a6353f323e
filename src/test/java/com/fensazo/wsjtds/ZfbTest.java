/*
 * Robolectric tests of the bill, transfer, red packet, withdrawal, bill list and fund balance
 * editors and their previews. As in the cash tests, open() starts a new user, accepts the
 * disclaimer and opens the editor by its function number. Each test then fills values, taps
 * preview and checks the texts, visibility and amounts. The bill list test also reads the grouped
 * data from ZfbBillModel and compares the screen positions of the header and the list.
 */
package com.fensazo.wsjtds;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.fensazo.wsjtds.bean.ZfbBillListAdapterBean;
import com.fensazo.wsjtds.model.ZfbBillModel;
import com.fensazo.wsjtds.zt.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static com.fensazo.wsjtds.AppRun.text;
import static com.fensazo.wsjtds.AppRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ZfbTest {

    private static <T extends Activity> T open(long funId) {
        MainActivity main = AppRun.startAsNewUser();
        AppRun.acceptDisclaimer();
        return AppRun.openFunction(main, funId);
    }

    @Test
    public void aMoneyReceivedBillShowsItsAmountAndState() {
        Activity set = open(30);
        AppRun.pickRole(set, R.id.ll_bill_person, 0);
        type(set, R.id.et_bill_charge, "520");
        Activity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        // A received amount is signed + and shown with two decimals, and rl_tousu stays gone.
        assertEquals("+520.00", text(preview, R.id.tv_charge));
        assertEquals("交易成功", text(preview, R.id.tv_bill_state));
        assertEquals("对方账户", text(preview, R.id.tv_dfzh));
        assertEquals(View.GONE, preview.findViewById(R.id.rl_tousu).getVisibility());
    }

    @Test
    public void aTransferBillToAPersonMasksTheRealName() {
        Activity set = open(41);
        AppRun.pickRole(set, R.id.ll_bill_person, 0);
        type(set, R.id.et_bill_charge, "66");
        Activity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        // The same function 41 shows the paid amount with a minus sign.
        assertEquals("-66.00", text(preview, R.id.tv_charge));
        String name = text(set, R.id.ll_bill_person_text);
        // The preview masks the real name: it starts with the picked name followed by (*.
        assertTrue(text(preview, R.id.tv_username).startsWith(name + "(*"));
        AppRun.shows(preview, R.id.tv_username, R.id.tv_charge, R.id.tv_bill_state, R.id.tv_paydeal_type, R.id.tv_othercount,
                R.id.tv_deal_type, R.id.tv_make_time);
        AppRun.tap(preview, R.id.iv_back);
        assertTrue(preview.isFinishing());
    }

    @Test
    public void aTransferBillToACardShowsTheCardAndTheFee() {
        Activity set = open(41);
        AppRun.pickRole(set, R.id.ll_bill_person, 0);
        type(set, R.id.et_bill_charge, "5000");
        type(set, R.id.et_bill_time, "2023-05-06 14:20");
        // Turning on the card switch shows a card as the other account and adds a fee; 5.00 on
        // 5000 is a thousandth of the amount.
        AppRun.tap(set, R.id.sc_bill_card);
        Activity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        assertTrue(text(preview, R.id.tv_othercount).startsWith("中国工商银行 ( 6218 )"));
        assertEquals("5.00", text(preview, R.id.tv_needreducecharge));
        // The typed time loses its year in the preview: 2023-05-06 14:20 becomes 05-06 14:20.
        assertEquals("05-06 14:20", text(preview, R.id.tv_sendtime));
    }

    @Test
    public void theBillListShowsItsMonthsAndTotals() {
        Activity set = open(29);
        String[][] rows = {{"0", "2023-05-10 09:00", "300"}, {"2", "2023-05-12 18:00", "45.5"}, {"2", "2023-04-01 09:00", "20"}};
        for (String[] row : rows) {
            // Taps the type selector until its label is the one row[0] indexes in this array, so 0
            // means 收入 and 2 means 支出.
            while (!text(set, R.id.ll_item_type_text).equals(new String[]{"收入", "其他", "支出"}[Integer.parseInt(row[0])])) {
                AppRun.tap(set, R.id.ll_item_type);
            }
            type(set, R.id.et_item_title, "账单");
            type(set, R.id.et_item_time, row[1]);
            type(set, R.id.et_item_charge, row[2]);
            AppRun.tap(set, R.id.bt_item_add);
        }
        Activity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        ListView list = preview.findViewById(R.id.list);
        // Two May rows and one April row make two month groups.
        assertEquals(2, list.getAdapter().getCount());
        ZfbBillListAdapterBean may = ZfbBillModel.getInstance(preview).getPreviewDatas().get(0);
        // May's group sums an income of 300 and an expense of 45.5.
        assertEquals(300f, may.get_add(), 0.001);
        assertEquals(45.5f, may.get_rdu(), 0.001);
        int[] header = new int[2];
        int[] top = new int[2];
        preview.findViewById(R.id.cl_allzfbtopview).getLocationOnScreen(header);
        list.getLocationOnScreen(top);
        // The header view must start at the same screen height as the list.
        assertEquals(top[1], header[1]);
        AppRun.shows(preview, R.id.tv_alltime, R.id.tv_allinfo);
        ListView bills = list.getChildAt(0).findViewById(R.id.lv_maxlist);
        View reused = bills.getAdapter().getView(0, null, bills);
        // Rebinding the first bill's view as bill 1 must leave view_topline visible on the reused
        // view.
        bills.getAdapter().getView(1, reused, bills);
        assertEquals(View.VISIBLE, reused.findViewById(R.id.view_topline).getVisibility());
    }

    @Test
    public void aClaimedRedPacketShowsWhoTookIt() {
        Activity set = open(27);
        AppRun.pickRole(set, R.id.ll_redbag_sender, 0);
        AppRun.pickRole(set, R.id.ll_redbag_geter, 1);
        type(set, R.id.et_redbag_charge, "8.8");
        Activity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        // One taker and 8.8 give the summary 1人已领取，共8.80元.
        assertEquals("1人已领取，共8.80元", text(preview, R.id.tv_geter_info));
        assertEquals(text(set, R.id.ll_redbag_geter_text), text(preview, R.id.tv_geter_name));
    }

    @Test
    public void aWithdrawalShowsItsCardAmountAndFee() {
        Activity set = open(28);
        type(set, R.id.et_makecash_name, "张三");
        type(set, R.id.et_makecash_charge, "1000");
        AppRun.tap(set, R.id.sc_makecash_fee);
        Activity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        // The card line joins the bank, the card's last digits and the typed name, and 1000 gets a
        // thousands separator.
        assertEquals("中国工商银行 (6218) 张三", text(preview, R.id.tv_bankcardinfo));
        assertEquals("1,000.00", text(preview, R.id.tv_cash_charge));
        // Switching sc_makecash_fee on makes the fee row cl_is_need_reducecharge visible.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.cl_is_need_reducecharge).getVisibility());
    }

    @Test
    public void theFundBalanceShowsYesterdaysGainFromTheTotalAndTheRate() {
        Activity set = open(26);
        type(set, R.id.et_yeb_all, "36500");
        type(set, R.id.et_yeb_get, "120");
        type(set, R.id.et_yeb_rate, "2");
        Activity preview = AppRun.tapAndFollow(set, R.id.bt_previews);
        // Yesterday's gain comes from the total and the yearly rate, not from the 120 typed in
        // et_yeb_get: 36500 × 2% / 365 = 2.00.
        assertEquals("2.00", text(preview, R.id.tv_yestoday_get));
        assertEquals("36,500.00", text(preview, R.id.tv_all_charge));
    }
}
