/*
 * Wraps the app's server API as static methods, one per endpoint. Each method builds its request
 * parameters in one of two ways: with a MapsUtils helper when it has arguments, or with
 * MapUtils.getCurrencyMap when it has none. It then posts them through the shared HttpUtils
 * instance to the base URL joined with the endpoint's dotted name. Results arrive only through the
 * BaseCallback passed in, and no method returns anything. The public endpoint constants are
 * exposed for other classes; the methods here use the private ones.
 */
package com.fensazo.wsjtds.util;

import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class HttpsUtils {
    /**
     * Ends with a slash, so each endpoint name is appended directly with no separator; for
     * example, URL + URL_CDKEY_OD ends in "app/cdkey.od".
     */
    private final static String  URL="http://api.service.example/app/";
    /* 获取 */
    public static final String URL_GET_WATER_GROUP="water.group"; //分类
    public static final String URL_GET_TAG="water.tag"; //标签
    /* 名贴 */
    public static final String URL_GET_POSTER_GROUP="water.poster";//获取水印类型、标签
    private final static String URL_LIST_GOODS="water.get_goods";//列表
    private final static String URL_POST_GOODS="water.edit_goods";//新增或编辑商品
    /* 贴纸 */
    public static final String URL_GET_STICKER_GROUP="water.sticker";//获取贴纸类型、标签
    /*商品模版*/
    private final static String URL_GET_GROUP="water.poster.get_group";//个人模板获取模板分组
    private final static String URL_GET_GROUP_INFO="water.poster.get_poster";//个人模板获取模板列表
    private final static String URL_GET_USERINFO="water.get_userinfo";
    private final static String URL_SET_USERINFO="water.set_userinfo";
    //动态模板新闻
    private final static String URL_GET_NEWS="pub.weishang.getzixun_list";
    private final static String URL_CDKEY_OD ="cdkey.od"; //下单
    private final static String URL_CDKEY_CDITEM ="cdkey.cditem"; //充值
    private final static String URL_CDKEY_GOODS ="cdkey.goods"; //充值选项
    private final static String URL_CDKEY_USECD ="cdkey.usecd"; //兑换选项
    private final static String URL_CDKEY_ACT ="cdkey.act"; //核验激活码
    private final static String DRP_USER_GETINFO ="drp.user.getinfo"; //个人中心基本信息
    private final static String DRP_USER_SAVE ="drp.user.save"; //绑定邀请码
    private final static String DRP_COUPON_ITEMS ="drp.coupon.items"; //优惠券列表
    private final static String DRP_COUPON_GAIN ="drp.coupon.gain"; //领取优惠券
    private final static String DRP_PAY_ADD ="drp.pay.add"; //领取提现
    private final static String DRP_PAY_LIST ="drp.pay.list"; //提现列表
    private final static String DRP_USER_PROFIT ="drp.user.profit"; //累计收益
    private final static String DRP_OD="drp.od";//代理下单
    private final static String DRP_COUPON_LIST="drp.coupon.list";//优惠券列表
    private final static String DRP_BANK_DEL="drp.bank.del";//删除银行卡
    private final static String DRP_BANK_LIST="drp.bank.list";//列出银行卡
    private final static String DRP_BANK_SAVE="drp.bank.save";//新增银行卡

    /***
     * 名贴分类
     */
    public static void getGroup(String json,BaseCallback baseCallback){
        // The json string is handed straight to MapsUtils.getGroup, which decides how it becomes
        // parameters.
        Map<String, String> map = MapsUtils. getGroup(json);
        HttpUtils.getInstance().post(URL+URL_GET_GROUP,map,baseCallback);
    }
    /***
     * 名贴分类标签
     */
    public static void getGroupInfo(String type_id,int last_id,int pageSize,BaseCallback baseCallback){
        // The paging values go into the map exactly as MapsUtils.getGroupInfo builds it; this
        // method adds no checks of its own.
        Map<String, String> map = MapsUtils. getGroupInfo(type_id,last_id,pageSize);
        HttpUtils.getInstance().post(URL+URL_GET_GROUP_INFO,map,baseCallback);
    }
    /**
     * Posts to the cdkey order endpoint. postOrderDrp below posts to the agent order endpoint
     * instead and adds an rcode parameter.
     */
    public static void postOrder(int pid,int paway,BaseCallback baseCallback){
        Map<String, String> map = MapsUtils. postOrder(pid,paway);
        HttpUtils.getInstance().post(URL+ URL_CDKEY_OD,map,baseCallback);
    }
    public static void cdkeyCditem(int item,BaseCallback baseCallback){
        Map<String, String> map = MapsUtils. postCditem(item);
        HttpUtils.getInstance().post(URL+ URL_CDKEY_CDITEM,map,baseCallback);
    }
    public static void cdkeyGoods(BaseCallback baseCallback){
        // Endpoints without arguments send only the SDK's common parameter map. That map is typed
        // as HashMap, while the MapsUtils helpers return a Map.
        HashMap<String, String> map = MapUtils. getCurrencyMap();
        HttpUtils.getInstance().post(URL+ URL_CDKEY_GOODS,map,baseCallback);
    }
    public static void cdkeyUsecd(BaseCallback baseCallback){
        HashMap<String, String> map = MapUtils. getCurrencyMap();
        HttpUtils.getInstance().post(URL+ URL_CDKEY_USECD,map,baseCallback);
    }
    /**
     * The code string is passed to MapsUtils.postAct without any local validation.
     */
    public static void cdkeyAct(String cdkey,BaseCallback baseCallback){
        Map<String, String> map = MapsUtils. postAct(cdkey);
        HttpUtils.getInstance().post(URL+ URL_CDKEY_ACT,map,baseCallback);
    }
    public static void drpUserGetinfo(BaseCallback baseCallback){
        HashMap<String, String> map = MapUtils. getCurrencyMap();
        HttpUtils.getInstance().post(URL+ DRP_USER_GETINFO,map,baseCallback);
    }
    /**
     * Sends rcode to the bind-invitation-code endpoint through MapsUtils.drpUserSave.
     */
    public static void drpUserSave(String rcode,BaseCallback baseCallback){
        Map<String, String> map = MapsUtils. drpUserSave(rcode);
        HttpUtils.getInstance().post(URL+ DRP_USER_SAVE,map,baseCallback);
    }
    public static void drpCouponItems(BaseCallback baseCallback){
        HashMap<String, String> map = MapUtils. getCurrencyMap();
        HttpUtils.getInstance().post(URL+ DRP_COUPON_ITEMS,map,baseCallback);
    }
    public static void drpCouponGain(int item_id,BaseCallback baseCallback){
        Map<String, String> map = MapsUtils. drpCouponGain(item_id);
        HttpUtils.getInstance().post(URL+ DRP_COUPON_GAIN,map,baseCallback);
    }
    /**
     * pay_amount is taken as a String and handed to MapsUtils as is. No numeric parsing happens
     * here.
     */
    public static void drpPayAdd(String pay_amount,int pay_type,String pay_account,String pay_name,BaseCallback baseCallback){
        Map<String, String> map = MapsUtils. payAdd(pay_amount,pay_type,pay_account,pay_name);
        HttpUtils.getInstance().post(URL+ DRP_PAY_ADD,map,baseCallback);
    }

    /**
     * drpPayList and drpUserProfit build the same page and limit shape and differ only in the
     * endpoint they post to.
     */
    public static void drpPayList(int page,int limit,BaseCallback baseCallback){
        Map<String, String> map = MapsUtils. drpPayList(page,limit);
        HttpUtils.getInstance().post(URL+ DRP_PAY_LIST,map,baseCallback);
    }
    public static void drpUserProfit(int page,int limit,BaseCallback baseCallback){
        Map<String, String> map = MapsUtils. drpUserProfit(page,limit);
        HttpUtils.getInstance().post(URL+ DRP_USER_PROFIT,map,baseCallback);
    }
    /**
     * The three values pass to MapsUtils.postOrderDrp in the same order as received.
     */
    public static void postOrderDrp(int pid,int taocan,String rcode,BaseCallback baseCallback){
        Map<String, String> map = MapsUtils. postOrderDrp(pid, taocan, rcode);
        HttpUtils.getInstance().post(URL+DRP_OD,map,baseCallback);
    }
    /**
     * Posts to drp.coupon.list, an endpoint separate from the drp.coupon.items one used by
     * drpCouponItems.
     */
    public static void drpCouponList(BaseCallback baseCallback){
        HashMap<String, String> map = MapUtils.getCurrencyMap();
        HttpUtils.getInstance().post(URL+DRP_COUPON_LIST,map,baseCallback);
    }

}
