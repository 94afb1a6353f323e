/*
 * Thin access to the one-to-one chat lines stored through SQLdaoManager, for inserting, updating
 * and reading by id. Each by-id reader loads the row again on every call and returns a default
 * when no row has that id.
 */
package com.fensazo.wsjtds.model;

import android.content.Context;

import com.fensazo.wsjtds.bean.MsgAloneBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;

/**
 * The lines of the one-to-one chat script. num is the side: 1 the own side, any other the friend's.
 */
public class MsgAloneModel {
    private static MsgAloneModel instance;

    /**
     * The context argument is not used; the instance holds no state.
     */
    public static synchronized MsgAloneModel getInstance(Context context) {
        if (instance == null) {
            instance = new MsgAloneModel();
        }
        return instance;
    }

    public void addAloneMsg(int num, String mold, String text) {
        SQLdaoManager.insert(new MsgAloneBean(null, num, mold, text));
    }

    public void addMsgAloneBean(MsgAloneBean bean) {
        SQLdaoManager.insert(bean);
    }

    public void updata(MsgAloneBean bean) {
        SQLdaoManager.update(bean);
    }

    public void updata(long id, int num, String text) {
        // Changes only the side and text of an existing row; an unknown id does nothing.
        MsgAloneBean bean = getMsgBeanById(id);
        if (bean != null) {
            bean.setNum(num);
            bean.setText(text);
            SQLdaoManager.update(bean);
        }
    }

    public MsgAloneBean getMsgBeanById(long id) {
        return SQLdaoManager.queryMsgAloneById(id);
    }

    public String getMsgStringById(long id) {
        MsgAloneBean bean = getMsgBeanById(id);
        // An unknown id gives an empty string, whereas getMsgOtherStringById gives null.
        return bean == null ? "" : bean.getText();
    }

    public String getMsgOtherStringById(long id) {
        MsgAloneBean bean = getMsgBeanById(id);
        return bean == null ? null : bean.getOtherString();
    }

    public boolean getHasReadById(long id) {
        MsgAloneBean bean = getMsgBeanById(id);
        // False both for an unknown id and for a row that is not marked read.
        return bean != null && bean.getHasread();
    }
}
