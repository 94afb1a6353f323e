/*
 * Process-wide cache of the user's account data, cards and coupon lists, stored in SpUtils
 * preferences as Gson JSON. Each field is loaded once when the single instance is built. Each save
 * method replaces the in-memory value and writes the JSON under its key, so memory and storage
 * stay in step only when changes go through these savers. The list getters return the cached list
 * itself, or a fresh empty list when nothing was stored.
 */
package com.fensazo.wsjtds.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.fensazo.wsjtds.bean.CdkeyGoods;
import com.fensazo.wsjtds.model.AppDataModel;
import com.fensazo.wsjtds.zt.bean.CditemBean;
import com.fensazo.wsjtds.zt.bean.CouponList;
import com.fensazo.wsjtds.zt.bean.DrpUserGetinfo;

import java.util.ArrayList;
import java.util.List;

public class AppDataSave {
    //存储数据的 Key
    private static final String APPDATA_Promotion_Code = "APPDATA_Promotion_Code";
    private static final String APPDATA_CdkeyGoods = "APPDATA_CdkeyGoods";
    private static final String APPDATA_IsUseCdkeyUsecd = "APPDATA_IsUseCdkeyUsecd";
    private static final String APPDATA_my_drpBankLists = "APPDATA_my_drpBankLists";
    private static final String APPDATA_used_drpBankLists = "APPDATA_used_drpBankLists";
    private static final String APPDATA_couponLists = "APPDATA_couponLists";
    private static AppDataSave instance;
    //将对象Json字符串保存到本地
    private Gson gson = new Gson();
    //用户信息 余额等数据
    private DrpUserGetinfo drpUserGetinfo = gson.fromJson(SpUtils.getInstance().getString(APPDATA_Promotion_Code), DrpUserGetinfo.class);
    //用户 卡券
    List<CdkeyGoods> cdkeyGoods = gson.fromJson(SpUtils.getInstance().getString(APPDATA_CdkeyGoods), new TypeToken<List<CdkeyGoods>>() {}.getType());
    //用户 我的 优惠券
    List<CditemBean> myCditemBean = gson.fromJson(SpUtils.getInstance().getString(APPDATA_my_drpBankLists),new TypeToken<List<CditemBean>>(){}.getType());
    //用户 优惠券 已使用
    List<CditemBean> usedCditemBean = gson.fromJson(SpUtils.getInstance().getString(APPDATA_used_drpBankLists),new TypeToken<List<CditemBean>>(){}.getType());
    //用户 优惠券 可用
    List<CouponList> couponLists = gson.fromJson(SpUtils.getInstance().getString(APPDATA_couponLists),new TypeToken<List<CouponList>>(){}.getType());

    /**
     * Defaults to false when the key has never been written.
     */
    private boolean isUse = SpUtils.getInstance().getBoolean(APPDATA_IsUseCdkeyUsecd,false);

    private AppDataSave() {
    }

    public static AppDataSave getInstance() {
        if (instance == null) {
            // The lock is on AppDataModel.class, not this class, so it shares a monitor with any
            // code that synchronizes on that class.
            synchronized (AppDataModel.class) {
                if (instance == null) {
                    instance = new AppDataSave();
                }
            }
        }
        return instance;
    }

    public void saveCdkeyGoods(List<CdkeyGoods> cdkeyGoods) {
        this.cdkeyGoods = cdkeyGoods;
        SpUtils.getInstance().putString(APPDATA_CdkeyGoods, gson.toJson(cdkeyGoods));
    }

    public List<CdkeyGoods> getCdkeyGoods() {
        // Returns the cached list by reference, so editing it changes memory but not storage until
        // saveCdkeyGoods is called again; the empty fallback is new on each call and is not kept.
        return cdkeyGoods != null ? cdkeyGoods : new ArrayList<>();
    }

    public void  saveUsedCditemBean(List<CditemBean> drpBankLists){
        this.usedCditemBean = drpBankLists;
        SpUtils.getInstance().putString(APPDATA_used_drpBankLists,gson.toJson(drpBankLists));
    }

    public List<CditemBean> getUsedCditemBean(){
        return usedCditemBean != null ? usedCditemBean : new ArrayList<>();
    }

    public void saveCouponList(List<CouponList> couponLists){
        this.couponLists = couponLists;
        SpUtils.getInstance().putString(APPDATA_couponLists,gson.toJson(couponLists));
    }

    public List<CouponList> getCouponList(){
        return couponLists != null ? couponLists : new ArrayList<>();
    }

    public void saveMyCditemBean(List<CditemBean> drpBankLists) {
        this.myCditemBean = drpBankLists;
        SpUtils.getInstance().putString(APPDATA_my_drpBankLists, gson.toJson(drpBankLists));
    }

    public List<CditemBean> getMyCditemBean() {
        return myCditemBean != null ? myCditemBean : new ArrayList<>();
    }

    public void saveDrpUserGetinfo(DrpUserGetinfo data) {
        this.drpUserGetinfo = data;
        SpUtils.getInstance().putString(APPDATA_Promotion_Code, gson.toJson(data));
    }

    public boolean isUseCdkeyUsecd() {
        return isUse;
    }

    public void saveIsUseCdkeyUsecd(boolean isUse){
        this.isUse = isUse;
        SpUtils.getInstance().putBoolean(APPDATA_IsUseCdkeyUsecd,isUse);
    }

    /**
     * Returns null when no user info has been saved, while getMoney and getAmount fall back to 0
     * in that case.
     */
    public DrpUserGetinfo getData() {
        return drpUserGetinfo;
    }

    public double getMoney() {
        return drpUserGetinfo != null ? drpUserGetinfo.getMoney() : 0;
    }

    public double getAmount() {
        return drpUserGetinfo != null ? drpUserGetinfo.getAmount() : 0;
    }
}
