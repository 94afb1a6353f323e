package com.fensazo.wsjtds.model;

import android.content.Context;

import com.fensazo.wsjtds.bean.BankCardBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;

import java.util.List;

/**
 * The bank cards that the zfb screens pick from.
 */
public class BankCardModel {
    private static BankCardModel instance;

    public static synchronized BankCardModel getInstance(Context context) {
        if (instance == null) {
            instance = new BankCardModel();
        }
        return instance;
    }

    public List<BankCardBean> GetDatas() {
        return SQLdaoManager.queryAllBankCardBean();
    }

    /** The card whose id is given as text; null when there is none. */
    public BankCardBean getCardById(String id) {
        for (BankCardBean card : GetDatas()) {
            if (String.valueOf(card.get_id()).equals(id)) {
                return card;
            }
        }
        return null;
    }
}
