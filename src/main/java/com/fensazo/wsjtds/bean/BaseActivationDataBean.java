/*
 * Exposes the server envelope only through getters. T is the type of the data part, chosen
 * wherever the reply is read.
 */
package com.fensazo.wsjtds.bean;

/**
 * The server's reply envelope {issucc, msg, code, data}.
 */
public class BaseActivationDataBean<T> {
    private boolean issucc;
    private String msg;
    private String code;
    private T data;

    public boolean isIssucc() {
        return issucc;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
