package com.fensazo.wsjtds.model;

import android.content.Context;

import com.fensazo.wsjtds.app.BaseApplication;
import com.fensazo.wsjtds.bean.GroupCallUserBean;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The members of the group voice call, each a role with its call state (0 normal, 1 talking,
 * 2 connecting).
 */
public class GroupCallUserModel {
    private static GroupCallUserModel instance;

    public static synchronized GroupCallUserModel getInstance(Context context) {
        if (instance == null) {
            instance = new GroupCallUserModel();
        }
        return instance;
    }

    /** The members, attached to the session so that getUserBean() works. */
    public List<GroupCallUserBean> GetDatas() {
        return SQLdaoManager.queryAllGroupCallUserBean();
    }

    /** The members' roles, in the order of GetDatas(). */
    public List<ShopUserBean> getBaseShopList() {
        List<ShopUserBean> users = new ArrayList<>();
        for (GroupCallUserBean member : GetDatas()) {
            users.add(member.getUserBean());
        }
        return users;
    }

    public GroupCallUserBean GetDataByID(long id) {
        return BaseApplication.getDaoInstant().getGroupCallUserBeanDao().load(id);
    }

    public void Addbean(GroupCallUserBean bean) {
        SQLdaoManager.insert(bean);
    }

    public void Updata(GroupCallUserBean bean) {
        SQLdaoManager.update(bean);
    }

    public void DeleatBean(GroupCallUserBean bean) {
        SQLdaoManager.deleteGroupCallUser(bean.get_id());
    }
}
