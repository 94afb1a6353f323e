/*
 * Builds the parameter maps sent with the app's server requests. Each builder starts from a fresh
 * HashMap filled with the common parameters from MapUtils.getCurrencyMap(), then adds its own
 * keys, so a request key with the same name as a common one replaces it. Where a value is appended
 * to "", numbers become decimal text and a null String becomes the text "null" rather than a
 * missing value. init keeps the first Context it is given.
 */
package com.fensazo.wsjtds.util;

import android.content.Context;

import com.gtdev5.geetolsdk.mylibrary.util.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class MapsUtils {
    private static Context mContext;

    public static void init(Context context) {
        // The first call with a non-null context sets it, and later calls do not replace it.
        if (mContext == null) {
            mContext = context;
        }
    }

    //获取子分类信息
    public static Map<String, String> getGroup(String code) {
        Map<String, String> map = new HashMap<>();
        // Common parameters go in first, so the code added next wins over any common key of the
        // same name.
        map.putAll(MapUtils.getCurrencyMap());
        map.put("code", code);
        return map;
    }

    //获取分类产品信息
    public static Map<String, String> getGroupInfo(String goods_group_id, int page, int limit) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCurrencyMap());
        map.put("group_id", goods_group_id);
        // page and limit are sent as decimal text; for page 2 and limit 20 the map gets "2" and
        // "20".
        map.put("page", page + "");
        map.put("limit", limit + "");
        return map;
    }

    //获取产品列表
    public static Map<String, String> listGoods(String remai, String tag, int page, int limit) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCurrencyMap());
        // tag is stored as given, so a null tag stays a null value. remai goes through + "", so a
        // null remai becomes "null".
        map.put("tag", tag);
        map.put("page", page + "");
        map.put("limit", limit + "");
        map.put("remai", remai + "");
        return map;
    }

    //获取资讯列表
    public static Map<String, String> listNews(int page, int limit) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCurrencyMap());
        map.put("page", page + "");
        map.put("limit", limit + "");
        return map;
    }

    //提交订单
    public static Map<String, String> postOrder(int pid, int pway) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCurrencyMap());
        // pid and pway are also the keys postOrderDrp uses, so the two order requests share one
        // layout apart from cpid.
        map.put("pid", pid + "");
        map.put("pway", pway + "");
        return map;
    }

    //充值套餐项目提交订单
    public static Map<String, String> postCditem(int st) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCurrencyMap());
        map.put("st", st + "");
        return map;
    }

    //激活码处理
    public static Map<String, String> postAct(String cd) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCurrencyMap());
        map.put("cd", cd + "");
        return map;
    }

    //绑定推荐人
    public static Map<String, String> drpUserSave(String rcode) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCurrencyMap());
        map.put("rcode", rcode + "");
        return map;
    }

    //添加/编辑银行账户
    public static Map<String, String> bankSave(int id, int bank_type, int bank_default, String bank_account, String bank_name) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCurrencyMap());
        map.put("id", id + "");
        map.put("bank_type", bank_type + "");
        map.put("bank_default", bank_default + "");
        map.put("bank_account", bank_account + "");
        map.put("bank_name", bank_name + "");
        return map;
    }

    //删除银行账户
    public static Map<String, String> bankDel(int id) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCurrencyMap());
        map.put("id", id + "");
        return map;
    }

    //申请提现
    public static Map<String, String> payAdd(String pay_amount, int pay_type, String pay_account, String pay_name) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCurrencyMap());
        // pay_amount is passed through as text, so its number format is whatever the caller
        // supplies.
        map.put("pay_amount", pay_amount + "");
        map.put("pay_type", pay_type + "");
        map.put("pay_account", pay_account + "");
        map.put("pay_name", pay_name + "");
        return map;
    }

    //提现列表
    public static Map<String, String> drpPayList(int page, int limit) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCurrencyMap());
        map.put("page", page + "");
        map.put("limit", limit + "");
        return map;
    }

    //获取优惠券
    public static Map<String, String> drpCouponGain(int item_id) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCurrencyMap());
        map.put("item_id", item_id + "");
        return map;
    }

    //优惠券下单
    public static Map<String, String> postOrderDrp(int pid, int paway, String cpid) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCurrencyMap());
        map.put("pid", pid + "");
        // The paway argument is stored under the key pway, matching postOrder.
        map.put("pway", paway + "");
        map.put("cpid", cpid + "");
        return map;
    }

    //收益流水列表
    public static Map<String, String> drpUserProfit(int page, int limit) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCurrencyMap());
        // Uses the same page and limit layout as listNews and drpPayList.
        map.put("page", page + "");
        map.put("limit", limit + "");
        return map;
    }

}
