/*
 * Gives one shared model for the zfb roles, whose methods pass reads, inserts, updates and deletes
 * by id straight to the database.
 */
package com.fensazo.wsjtds.model;

import android.content.Context;

import com.fensazo.wsjtds.app.BaseApplication;
import com.fensazo.wsjtds.bean.ZfbShopUserBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;

import java.util.List;

/**
 * The zfb roles.
 */
public class ZfbShopUserModel {
    private static ZfbShopUserModel instance;

    public static synchronized ZfbShopUserModel getInstance(Context context) {
        if (instance == null) {
            instance = new ZfbShopUserModel();
        }
        return instance;
    }

    /** Null for a null id or one with no role. */
    public ZfbShopUserBean GetDataByID(Long id) {
        // A null id returns null without reaching the DAO.
        return id == null ? null : BaseApplication.getDaoInstant().getZfbShopUserBeanDao().load(id);
    }

    public List<ZfbShopUserBean> GetDatas() {
        return SQLdaoManager.queryALlZfbShopUser();
    }

    public void Addbean(ZfbShopUserBean bean) {
        SQLdaoManager.insert(bean);
    }

    public void Updata(ZfbShopUserBean bean) {
        SQLdaoManager.update(bean);
    }

    /**
     * Takes a primitive id, unlike GetDataByID, so a null cannot be passed here.
     */
    public void DeleatBeanById(long id) {
        SQLdaoManager.deleteZfbShopUser(id);
    }
}
