package com.fensazo.wsjtds.zt.bean;

/**
 * The server's list reply {issucc, msg, items}.
 */
public class BaseActivationDataListBean<T> {
    private boolean issucc;
    private String msg;
    private T items;

    public boolean isIssucc() {
        return issucc;
    }

    public String getMsg() {
        return msg;
    }

    public T getItems() {
        return items;
    }
}
