/*
 * Stand-in for the maker's SDK (com.gtdev5.geetolsdk), which can't be had: keeps the app data
 * (UpdateBean) as JSON in SpUtils and answers from what was saved. isVip() is the billing check:
 * paid only while a saved Vip is not out and its time has not passed.
 */
package com.gtdev5.geetolsdk.mylibrary.util;

import com.gtdev5.geetolsdk.mylibrary.beans.Ads;
import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.beans.Vip;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DataSaveUtils {
    private static final String APP_DATA = "gt_app_data";
    private static final DataSaveUtils INSTANCE = new DataSaveUtils();

    public static DataSaveUtils getInstance() {
        return INSTANCE;
    }

    public void saveAppData(UpdateBean bean) {
        SpUtils.getInstance().putString(APP_DATA, GsonUtils.toJson(bean));
    }

    public UpdateBean getUpdate() {
        String json = SpUtils.getInstance().getString(APP_DATA);
        return Utils.isEmpty(json) ? null : GsonUtils.getFromClass(json, UpdateBean.class);
    }

    public Vip getVip() {
        UpdateBean bean = getUpdate();
        return bean == null ? null : bean.getVip();
    }

    public boolean isVip() {
        Vip vip = getVip();
        if (vip == null || vip.isIsout() || Utils.isEmpty(vip.getTime())) {
            return false;
        }
        try {
            Date end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(vip.getTime());
            return end != null && end.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    public List<Swt> getSwt() {
        UpdateBean bean = getUpdate();
        return bean == null || bean.getSwt() == null ? new ArrayList<>() : bean.getSwt();
    }

    public List<Gds> getAllGds() {
        UpdateBean bean = getUpdate();
        return bean == null || bean.getGds() == null ? new ArrayList<>() : bean.getGds();
    }

    public List<Ads> getAllAds() {
        UpdateBean bean = getUpdate();
        return bean == null || bean.getAds() == null ? new ArrayList<>() : bean.getAds();
    }

    public String getIp() {
        UpdateBean bean = getUpdate();
        return bean == null ? null : bean.getIp();
    }

    public String getWxId() {
        UpdateBean bean = getUpdate();
        return bean == null || bean.getConfig() == null ? null : bean.getConfig().getWxid();
    }
}
