package com.fensazo.wsjtds.zt.bean;

/**
 * The server's plain reply: issucc, msg and code.
 */
public class BaseActivationBean {
    private boolean issucc;
    private String msg;
    private String code;

    public boolean isIssucc() {
        return issucc;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }
}
