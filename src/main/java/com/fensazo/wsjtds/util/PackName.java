/*
 * Holds fixed package names of related apps and builds the server and help-page addresses that the
 * app uses.
 */
package com.fensazo.wsjtds.util;

public class PackName {
    public static final String PACK_WSZTB = "com.jtdev5.zuotubao";
    public static final String PACK_ZGJT = "com.gtdev5.zgjt";
    public static final String PACK_WSJTB = "com.gtdev5.wsjtw";
    public static final String PACK_DHSCQJTSQ = "com.hehax.chat_create_shot";
    public static final String PACK_DHSCQ = "com.hehax.creater";
    public static final String PACK_WSDHSCQ = "com.junruy.wechat_creater";
    public static final String PACK_ZGJT2 = "com.xindihe.zgjt2";
    //资讯url
    public static String getZiXunUrl(long id) {
        // The long overload puts two hyphens before the id and the String overload puts one, so id
        // 7 ends in detail--7.html here and in detail-7.html below.
        return "http://app.example/h5/help/detail-" + "-" + id + ".html";
    }
    //资讯url
    public static String getZiXunUrl(String id) {
        return "http://app.example/h5/help/detail-" + id + ".html";
    }
    //接口地址
    public static String getApiUrl() {
        return "http://app.example/app/";
    }
    //轮播图ID
    public static String getBannerId() {
        return "152";
    }
    //开屏广告图ID
    public static String getSplashId() {
        return "151";
    }
    //用户操作手册
    public static String getUserAddr() {
        return "http://app.example/h5/help/detail-16-35.html";
    }
}
