/*
 * Builds a fixed table, once per process, that maps numeric function ids to FunctionBean entries.
 * Each entry holds a name string, an icon and the screen class to open. The private constructor
 * fills the table and nothing changes it afterwards, so any new function must be added there.
 * getFunctionList turns an "&"-joined id string into beans in the order given, and getIntent looks
 * up the screen for one id. Only ids 9, 11-16, 18-34 and 41 have entries; any other id is dropped
 * from lists and maps to a null screen.
 */
package com.fensazo.wsjtds.model;

import android.content.Context;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.bean.FunctionBean;
import com.fensazo.wsjtds.ui.activity.qqactivity.QQCountSetActivity;
import com.fensazo.wsjtds.ui.activity.qqactivity.QQMakeCashSetActivity;
import com.fensazo.wsjtds.ui.activity.qqactivity.QQRedBagSetActivity;
import com.fensazo.wsjtds.ui.activity.qqactivity.QQTransferSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxRedBagSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxTransferSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxChangeSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxChangeListSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxMakeCashSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxPaySuccessSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxPayNoticeSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxBillListSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxAloneChatSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxGroupChatSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxGroupVoiceChatSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxMainPageSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxMomentSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxShipinWaitingSetActivity;
import com.fensazo.wsjtds.ui.activity.wxpreview.WxNewFriendPreviewActivity;

import com.fensazo.wsjtds.ui.activity.zfbactivity.ZfbBillListSetActivity;
import com.fensazo.wsjtds.ui.activity.zfbactivity.ZfbBillSetActivity;
import com.fensazo.wsjtds.ui.activity.zfbactivity.ZfbMakeCashSetActivity;
import com.fensazo.wsjtds.ui.activity.zfbactivity.ZfbRedBagSetActivity;
import com.fensazo.wsjtds.ui.activity.zfbactivity.ZfbYuebaoSetActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The functions of the home screen's grids, each with the screen it opens: wx chat 9 and 11-17,
 * wx cash 18-25, zfb 26-30, 40 and 41, qq 31-34.
 */
public class FunctionModel {
    /**
     * Created lazily under the class lock and never reset, so the names stay in whatever language
     * the resources had at first use.
     */
    private static FunctionModel instance;
    /**
     * LinkedHashMap keeps insertion order, but callers only reach entries by id, and
     * getFunctionList follows the order of its input string.
     */
    private final Map<Long, FunctionBean> functions = new LinkedHashMap<>();

    public static synchronized FunctionModel getInstance(Context context) {
        if (instance == null) {
            // The application context is used only in the constructor to read strings; it is not
            // kept.
            instance = new FunctionModel(context.getApplicationContext());
        }
        return instance;
    }

    private FunctionModel(Context context) {
        add(9, context.getString(R.string.fun_wx_alone_chat), R.mipmap.fun_wx_alone_chat, WxAloneChatSetActivity.class);
        add(11, context.getString(R.string.fun_wx_group_chat), R.mipmap.fun_wx_group_chat, WxGroupChatSetActivity.class);
        add(12, context.getString(R.string.fun_wx_moment), R.mipmap.fun_wx_moment, WxMomentSetActivity.class);
        // Ids 13 and 31 take their names from shot_ string resources rather than fun_ ones.
        add(13, context.getString(R.string.shot_wx_groupcall), R.mipmap.fun_wx_groupcall, WxGroupVoiceChatSetActivity.class);
        add(14, context.getString(R.string.fun_wx_new_friend), R.mipmap.fun_wx_new_friend, WxNewFriendPreviewActivity.class);
        add(15, context.getString(R.string.fun_wx_shipin), R.mipmap.fun_wx_shipin, WxShipinWaitingSetActivity.class);
        add(16, context.getString(R.string.fun_wx_main_page), R.mipmap.fun_wx_main_page, WxMainPageSetActivity.class);
        add(18, context.getString(R.string.fun_wx_red_bag), R.mipmap.fun_wx_red_bag, WxRedBagSetActivity.class);
        add(19, context.getString(R.string.fun_wx_transfer), R.mipmap.fun_wx_transfer, WxTransferSetActivity.class);
        add(20, context.getString(R.string.fun_wx_change), R.mipmap.fun_wx_change, WxChangeSetActivity.class);
        add(21, context.getString(R.string.fun_wx_change_list), R.mipmap.fun_wx_change_list, WxChangeListSetActivity.class);
        add(22, context.getString(R.string.fun_wx_make_cash), R.mipmap.fun_wx_make_cash, WxMakeCashSetActivity.class);
        add(23, context.getString(R.string.fun_wx_pay_success), R.mipmap.fun_wx_pay_success, WxPaySuccessSetActivity.class);
        add(24, context.getString(R.string.fun_wx_pay_notice), R.mipmap.fun_wx_pay_notice, WxPayNoticeSetActivity.class);
        add(25, context.getString(R.string.fun_wx_bill_list), R.mipmap.fun_wx_bill_list, WxBillListSetActivity.class);
        add(26, context.getString(R.string.fun_zfb_yuebao), R.mipmap.fun_zfb_yuebao, ZfbYuebaoSetActivity.class);
        add(27, context.getString(R.string.fun_zfb_red_bag), R.mipmap.fun_zfb_red_bag, ZfbRedBagSetActivity.class);
        add(28, context.getString(R.string.fun_zfb_make_cash), R.mipmap.fun_zfb_make_cash, ZfbMakeCashSetActivity.class);
        add(29, context.getString(R.string.fun_zfb_bill_list), R.mipmap.fun_zfb_bill_list, ZfbBillListSetActivity.class);
        // Ids 30 and 41 both open ZfbBillSetActivity, with different names and icons, so getIntent
        // returns the same class for both ids.
        add(30, context.getString(R.string.fun_zfb_get_bill), R.mipmap.fun_zfb_get_bill, ZfbBillSetActivity.class);
        add(31, context.getString(R.string.shot_qq_count), R.mipmap.fun_qq_count, QQCountSetActivity.class);
        add(32, context.getString(R.string.fun_qq_transfer), R.mipmap.fun_qq_transfer, QQTransferSetActivity.class);
        add(33, context.getString(R.string.fun_qq_make_cash), R.mipmap.fun_qq_make_cash, QQMakeCashSetActivity.class);
        add(34, context.getString(R.string.fun_qq_red_bag), R.mipmap.fun_qq_red_bag, QQRedBagSetActivity.class);
        add(41, context.getString(R.string.fun_zfb_transfer_bill), R.mipmap.fun_zfb_transfer_bill, ZfbBillSetActivity.class);
    }

    private void add(long id, String name, int icon, Class<?> screen) {
        // put replaces any earlier entry that has the same id.
        functions.put(id, new FunctionBean(id, name, icon, screen));
    }

    /** The functions of the "&"-joined ids, in that order; ids with no screen are left out. */
    public List<FunctionBean> getFunctionList(String ids) {
        List<FunctionBean> list = new ArrayList<>();
        // ids must not be null. split drops trailing empty pieces, so "9&11&" gives "9" and "11",
        // while an empty string gives one empty piece, which the next line skips.
        for (String id : ids.split("&")) {
            // Blank pieces, as in "9&&11", are skipped. A piece that is not a whole number, such
            // as "9a", makes Long.parseLong throw. For example, "12&99&9" yields the beans for 12
            // and 9, because 99 has no entry.
            FunctionBean bean = id.trim().isEmpty() ? null : functions.get(Long.parseLong(id.trim()));
            if (bean != null) {
                list.add(bean);
            }
        }
        return list;
    }

    /** The screen of a function; null when it has none. */
    public Class<?> getIntent(long id) {
        // An unknown id gives null, so callers must check the result before building an Intent.
        FunctionBean bean = functions.get(id);
        return bean == null ? null : bean.getF_cls();
    }
}
