/*
 * Inserts, updates and reads group chat lines through SQLdaoManager. Each reader loads the row by
 * id on every call and answers with a default when the row is missing. getMsgSendUserById follows
 * a line's uid to the role that sent it.
 */
package com.fensazo.wsjtds.model;

import android.content.Context;

import com.fensazo.wsjtds.bean.MsgGroupBean;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;

/**
 * The lines of the group chat script; a line's uid is the member who sends it (null: own side).
 */
public class MsgGroupModel {
    private static MsgGroupModel instance;

    public static synchronized MsgGroupModel getInstance(Context context) {
        if (instance == null) {
            instance = new MsgGroupModel();
        }
        return instance;
    }

    public void addMsgGroupBean(MsgGroupBean bean) {
        SQLdaoManager.insert(bean);
    }

    public void updata(MsgGroupBean bean) {
        SQLdaoManager.update(bean);
    }

    public String getMsgStringById(long id) {
        MsgGroupBean bean = SQLdaoManager.queryMsgGroupById(id);
        // A missing line gives an empty string, whereas getMsgOtherStringById gives null.
        return bean == null ? "" : bean.getText();
    }

    public String getMsgOtherStringById(long id) {
        MsgGroupBean bean = SQLdaoManager.queryMsgGroupById(id);
        return bean == null ? null : bean.getOther();
    }

    public boolean getHasReadById(long id) {
        MsgGroupBean bean = SQLdaoManager.queryMsgGroupById(id);
        return bean != null && bean.getHasread();
    }

    public ShopUserBean getMsgSendUserById(long id) {
        MsgGroupBean bean = SQLdaoManager.queryMsgGroupById(id);
        // Null for a missing line, for an own-side line with no uid, or for a uid whose role has
        // been deleted.
        return bean == null || bean.getUid() == null ? null : SQLdaoManager.queryShopUserById(bean.getUid());
    }
}
