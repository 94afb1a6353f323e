package com.fensazo.wsjtds.model;

import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.beans.Vip;
import com.fensazo.wsjtds.constant.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app data of this process and the membership's expiry check.
 */
public class AppDataModel {
    private static final AppDataModel INSTANCE = new AppDataModel();
    private UpdateBean updateBean;

    public static AppDataModel getInstance() {
        return INSTANCE;
    }

    public void saveUpdate(UpdateBean bean) {
        updateBean = bean;
        Constants.updateBean = bean;
        if (bean != null) {
            Constants.vip = bean.getVip();
        }
    }

    /**
     * True when the membership is out: no Vip, one marked out, or one whose time ("yyyy-MM-dd
     * HH:mm:ss") has passed or can't be read. Constants.isout follows the answer.
     */
    public boolean IsVipOutOffTime() {
        Vip vip = Constants.vip != null ? Constants.vip : updateBean == null ? null : updateBean.getVip();
        boolean out = true;
        if (vip != null && !vip.isIsout() && vip.getTime() != null) {
            try {
                Date end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(vip.getTime());
                out = end == null || !end.after(new Date());
            } catch (ParseException e) {
                out = true;
            }
        }
        Constants.isout = out;
        return out;
    }
}
