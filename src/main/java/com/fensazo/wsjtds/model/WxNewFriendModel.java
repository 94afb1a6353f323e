/*
 * Reads and changes friend-request rows. Lists and changes go through SQLdaoManager, while single
 * lookups load directly from the DAO session that BaseApplication holds.
 */
package com.fensazo.wsjtds.model;

import android.content.Context;

import com.fensazo.wsjtds.app.BaseApplication;
import com.fensazo.wsjtds.bean.NewFriendBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;

import java.util.List;

/**
 * The friend requests of the "new friends" screen.
 */
public class WxNewFriendModel {
    private static WxNewFriendModel instance;

    /**
     * The context is not used; the single instance is created lazily under the class lock.
     */
    public static synchronized WxNewFriendModel getInstance(Context context) {
        if (instance == null) {
            instance = new WxNewFriendModel();
        }
        return instance;
    }

    /** The requests, attached to the session so that getUser() works. */
    public List<NewFriendBean> GetDatas() {
        return SQLdaoManager.queryAllNewFriendBean();
    }

    public NewFriendBean GetDataByID(Long id) {
        // A null id returns null before load is called, and load also returns null when no row has
        // the id.
        return id == null ? null : BaseApplication.getDaoInstant().getNewFriendBeanDao().load(id);
    }

    public void Addbean(NewFriendBean bean) {
        SQLdaoManager.insert(bean);
    }

    public void Updata(NewFriendBean bean) {
        SQLdaoManager.update(bean);
    }

    public void DeleatBeanById(Long id) {
        SQLdaoManager.deleteNewFriendBean(id);
    }
}
