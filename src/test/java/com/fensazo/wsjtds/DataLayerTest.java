/*
 * Exercises the models and the SQLdaoManager store directly against Robolectric's application
 * context, with no screens. Script lines are written, read and updated. The group is built from
 * the seeded roles and a preference. Bills are folded into month groups with totals. Membership
 * expiry is judged from a Gson-built Vip, and role seeding is checked not to repeat. The tests
 * rely on starting with nothing stored, as theDefaultRolesAreSeededOnce asserts at its start.
 */
package com.fensazo.wsjtds;



import android.content.Context;

import com.gtdev5.geetolsdk.mylibrary.beans.Vip;
import com.fensazo.wsjtds.bean.MsgAloneBean;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.bean.ZfbBillBean;
import com.fensazo.wsjtds.bean.ZfbBillListAdapterBean;
import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.model.AppDataModel;
import com.fensazo.wsjtds.model.GroupInfoModel;
import com.fensazo.wsjtds.model.MsgAloneModel;
import com.fensazo.wsjtds.model.ZfbBillModel;
import com.fensazo.wsjtds.util.UserDataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aScriptLineIsStoredReadBackAndUpdated() {
        MsgAloneModel model = MsgAloneModel.getInstance(context);
        // The line is stored with number 1 under the text mold. The first row read back is taken
        // to be this line, so the test relies on the table starting empty.
        model.addAloneMsg(1, "[文本]", "你好");
        MsgAloneBean line = SQLdaoManager.queryAllMsgAloneBean().get(0);
        assertEquals("你好", model.getMsgStringById(line.get_id()));
        model.updata(line.get_id(), 2, "再见");
        MsgAloneBean updated = SQLdaoManager.queryAllMsgAloneBean().get(0);
        assertEquals(2, updated.getNum());
        assertEquals("再见", updated.getText());
    }

    @Test
    public void theGroupStartsWithTheOwnRoleAndLosesADeletedRole() {
        UserDataUtils.setWxUsers(context);
        List<ShopUserBean> roles = SQLdaoManager.queryAllShopUser();
        // The group's own role is chosen by storing the second seeded role's id under
        // PERSON_GROUP. The group then holds three members, with that role first.
        com.fensazo.wsjtds.util.SPUtil.put(context, Constants.PERSON_GROUP, roles.get(1).get_id());
        List<ShopUserBean> members = GroupInfoModel.getInstance(context).getShopUserList();
        assertEquals(3, members.size());
        assertEquals(roles.get(1).get_id(), members.get(0).get_id());
        // Removing the third member leaves two, read through a fresh getInstance call.
        GroupInfoModel.getInstance(context).removeGroupUser(members.get(2).get_id());
        assertEquals(2, GroupInfoModel.getInstance(context).getShopUserList().size());
    }

    @Test
    public void billsAreGroupedByMonthWithTheirTotals() {
        // Four bills span two months. Type 0 counts toward get_add, while types 2 and 3 count
        // toward get_rdu. The closed type 2 bill of 999 is listed in its month but left out of the
        // totals, so that month's get_rdu is 30.5 rather than 1029.5.
        bill("2023-05-02 10:00", 0, "100", "");
        bill("2023-05-20 10:00", 2, "30.5", "");
        bill("2023-05-21 10:00", 2, "999", "交易关闭");
        bill("2023-04-01 10:00", 3, "10", "");
        List<ZfbBillListAdapterBean> months = ZfbBillModel.getInstance(context).getPreviewDatas();
        // The later month comes first, and its label has no leading zero on the month.
        assertEquals(2, months.size());
        assertEquals("2023年5月", months.get(0).get_time());
        assertEquals(3, months.get(0).get_datainfos().size());
        assertEquals(100f, months.get(0).get_add(), 0.001);
        assertEquals(30.5f, months.get(0).get_rdu(), 0.001);
        assertEquals("2023年4月", months.get(1).get_time());
        assertEquals(10f, months.get(1).get_rdu(), 0.001);
    }

    /**
     * Stores a bill with only the fields the grouping reads: time, type, amount as text and deal
     * state. The state is empty for every bill except the closed one.
     */
    private void bill(String time, int type, String charge, String state) {
        ZfbBillBean bean = new ZfbBillBean();
        bean.setTime(time);
        bean.setBill_type(type);
        bean.setCharge(charge);
        bean.setDeal_state(state);
        SQLdaoManager.insert(bean);
    }

    @Test
    public void theMembershipIsOutOnceItsTimeHasPassed() {
        // Both Vip values have isout false, so the answer comes from comparing the time with now:
        // a past time is out and a far-future one is not.
        Vip vip = new com.google.gson.Gson().fromJson("{\"time\":\"2023-12-31 12:43:03\",\"isout\":false}", Vip.class);
        Constants.vip = vip;
        assertTrue(AppDataModel.getInstance().IsVipOutOffTime());
        Constants.vip = new com.google.gson.Gson().fromJson("{\"time\":\"2999-12-31 12:43:03\",\"isout\":false}", Vip.class);
        assertFalse(AppDataModel.getInstance().IsVipOutOffTime());
        // Constants.vip is static and shared across tests, so it is cleared at the end.
        Constants.vip = null;
    }

    @Test
    public void theDefaultRolesAreSeededOnce() {
        assertFalse(UserDataUtils.hasWxUsers());
        UserDataUtils.setWxUsers(context);
        int seeded = SQLdaoManager.queryAllShopUser().size();
        assertTrue(UserDataUtils.hasWxUsers());
        // Updating the icons must not add rows, so the count stays what seeding produced.
        UserDataUtils.updateWxUserIcon();
        assertEquals(seeded, SQLdaoManager.queryAllShopUser().size());
    }
}
