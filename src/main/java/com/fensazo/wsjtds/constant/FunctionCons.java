/*
 * Holds only string constants, grouped by feature under Chinese headings. The screen that puts an
 * extra and the screen that reads it must use the same constant, because a misspelt literal on
 * either side makes the read fall back to the extra's default, such as null for a string.
 */
package com.fensazo.wsjtds.constant;

/**
 * Intent-extra keys that a set screen puts and its preview reads, each a distinct key, and the
 * markup of a moment comment.
 */
public class FunctionCons {
    //提现 (wx, qq)
    public static final String MAKECASH_CARDINFO = "makecash_cardinfo";
    /**
     * Most groups give every value the section's lower-case prefix, as these four do, so a new key
     * in a group should follow that prefix to stay apart from the others.
     */
    public static final String MAKECASH_CHARGE = "makecash_charge";
    public static final String MAKECASH_ISNEEDCHARGE = "makecash_isneedcharge";
    public static final String MAKECASH_TIME = "makecash_time";
    //朋友圈评论
    public static final String MOMENTSTRING = "momentstring";
    public static final String MOMENTSTRING_POSITION = "momentstring_position";
    //微信支付结果
    public static final String PAY_CHARGE = "pay_charge";
    public static final String PAY_GONGZHOGNHAO = "pay_gongzhognhao";
    public static final String PAY_NAME = "pay_name";
    public static final String PAY_PERSONID = "pay_personid";
    public static final String PAY_TYPE = "pay_type";
    //QQ余额
    public static final String QQCOUNT_BGPATH = "qqcount_bgpath";
    public static final String QQCOUNT_CHARGE = "qqcount_charge";
    public static final String QQCOUNT_QQCOIN = "qqcount_qqcoin";
    //红包 (wx, zfb)
    public static final String REDBAG_CHARGE = "redbag_charge";
    public static final String REDBAG_GETER_ID = "redbag_geter_id";
    public static final String REDBAG_HASGET = "redbag_hasget";
    public static final String REDBAG_ISSEND = "redbag_issend";
    public static final String REDBAG_NUMBER = "redbag_number";
    public static final String REDBAG_SENDER_ID = "redbag_sender_id";
    public static final String REDBAG_TIME = "redbag_time";
    public static final String REDBAG_WISH = "redbag_wish";
    //视频通话等待的背景
    public static final String SCREEN_MY = "screen_my";
    //群语音通话时长
    public static final String TIME = "time";
    //转账 (wx, qq)
    public static final String TRANSFER_CHARGE = "transfer_charge";
    public static final String TRANSFER_ISGET = "transfer_isget";
    public static final String TRANSFER_NAME = "transfer_name";
    public static final String TRANSFER_SENDTIME = "transfer_sendtime";
    public static final String TRANSFER_GETTIME = "transfer_gettime";
    //余额宝
    public static final String YEB_7_DAYSGET = "yeb_7_daysget";
    public static final String YEB_ALL_CHARGE = "yeb_all_charge";
    public static final String YEB_ALL_GETCHARGE = "yeb_all_getcharge";
    public static final String YEB_BG = "yeb_bg";
    //支付宝提现
    public static final String ZFBTX_BILLTYPE = "zfbtx_billtype";
    public static final String ZFBTX_CARDID = "zfbtx_cardid";
    public static final String ZFBTX_CHARGE = "zfbtx_charge";
    public static final String ZFBTX_GETTIME = "zfbtx_gettime";
    public static final String ZFBTX_ISNEEDREDUCE = "zfbtx_isneedreduce";
    public static final String ZFBTX_MAKETIME = "zfbtx_maketime";
    public static final String ZFBTX_NAME = "zfbtx_name";
    //支付宝账单
    public static final String ZFBZZ_BILLTYPE = "zfbzz_billtype";
    public static final String ZFBZZ_CHARGE = "zfbzz_charge";
    public static final String ZFBZZ_DEALSTATE = "zfbzz_dealstate";
    public static final String ZFBZZ_ISGET = "zfbzz_isget";
    public static final String ZFBZZ_ISSHOWRECORD = "zfbzz_isshowrecord";
    public static final String ZFBZZ_ISYHK = "zfbzz_isyhk";
    public static final String ZFBZZ_ORDER_NUMBER = "zfbzz_order_number";
    public static final String ZFBZZ_PAYTYPE = "zfbzz_paytype";
    public static final String ZFBZZ_PERSONID = "zfbzz_personid";
    public static final String ZFBZZ_REASON = "zfbzz_reason";
    public static final String ZFBZZ_TIME = "zfbzz_time";
    //浏览器页面, as every BrowserActivity caller puts them
    public static final String BROWSER_TITLE = "title";
    public static final String BROWSER_URL = "url";
    //朋友圈评论: a name between FONTSTART and FONTEND (FONTEND is split on as a regex)
    public static final String FONTSTART = "<font color='#576B95'>";
    public static final String FONTEND = "</font>";
}
